// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** Value handed to G0_2.f.G2; carries nothing. */
public final class Ta {
}
