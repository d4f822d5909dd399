// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** Runs when Il's settings arrive. There are no adapters to start, so it does nothing. */
public final class Qt implements Runnable {
    public Qt(Il il, int kind) {
    }

    @Override
    public void run() {
    }
}
