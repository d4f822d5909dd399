/*
 * Handler callback that, on any message, walks manager.d. For each entry with d false and c true,
 * it takes the events from b, swaps in a fresh J.i_2, clears c and passes a and the events to
 * manager.c.e.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ll implements Handler.Callback {
    public final im h;

    @Override
    public final boolean handleMessage(Message message) {
        im manager = this.h;

        for (Zl listenerHolder : (CopyOnWriteArraySet<Zl>) manager.d) {
            if (!listenerHolder.d && listenerHolder.c) {
                OG events = listenerHolder.b.d();
                listenerHolder.b = new J.i_2();
                listenerHolder.c = false;
                manager.c.e(listenerHolder.a, events);
            }

            // Stops early while message 1 is waiting, so the remaining entries are left for that
            // message.
            if (manager.b.a.hasMessages(1)) { // There is a new message in queue.
                break;
            }
        }
        return true;
    }

    public ll(im manager) {
        this.h = manager;
    }
}
