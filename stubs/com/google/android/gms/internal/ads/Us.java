// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** Future helpers. */
public final class Us {
    /** Returns a future already completed with value. */
    public static v2.a_2 C(Object value) {
        Ud future = new Ud();
        future.b(value);
        return future;
    }
}
