// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Flags read through c1.r_2.d.c. */
public final class R7 {
    /** Lowest version that takes Il's full start-up path. */
    public static final r8 Q1 = new r8(0);
    /** Seconds Il waits before its start-up times out. */
    public static final r8 S1 = new r8(30L);
    /** Allows background initialisation: off. */
    public static final r8 Wa = new r8(Boolean.FALSE);

    /** The flags are fixed, so there is nothing to load. */
    public static void a(Context context) {
    }
}
