// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** a forces Il's fallback path: off. */
public final class z8 {
    public static final r8 a = new r8(Boolean.FALSE);
}
