// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/** Listener holders whose queued events are flushed by message 1 on b.a (handled by ll). */
public final class im {
    public final CopyOnWriteArraySet<Zl> d = new CopyOnWriteArraySet<>();
    public final Dispatcher c;
    public final Sender b;

    public im(Looper looper, Dispatcher c) {
        this.c = c;
        this.b = new Sender(new Handler(looper, new ll(this)));
    }

    public static final class Sender {
        public final Handler a;

        Sender(Handler a) {
            this.a = a;
        }
    }

    /** Delivers one holder's flushed events to its listener. */
    public interface Dispatcher {
        void e(Object listener, OG events);
    }
}
