// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** Metadata handed to Il; Il only keeps it. */
public final class Mr {
}
