// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** Started by Il's full start-up path. */
public interface Ji {
    void c();
}
