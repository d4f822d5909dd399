// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** One listener and the events queued for it. */
public final class Zl {
    public final Object a;
    /** Events queued since the last flush. */
    public J.i_2 b = new J.i_2();
    /** Has queued events to flush. */
    public boolean c;
    /** Released: gets no more events. */
    public boolean d;

    public Zl(Object a) {
        this.a = a;
    }
}
