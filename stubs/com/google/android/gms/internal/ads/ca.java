// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** An adapter's initialisation status. */
public final class ca {
    /** Adapter class name. */
    public final String h;
    /** State. */
    public final int j;
    /** Reason for the state. */
    public final String k;
    /** Set when the fallback path initialised it. */
    public final boolean i;

    public ca(String h, int j, String k, boolean i) {
        this.h = h;
        this.j = j;
        this.k = k;
        this.i = i;
    }
}
