// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/** Il's start-up steps: kind 0 is the timeout, kind 1 runs once Il.e has completed. */
public final class El implements Runnable {
    private final Il il;
    private final int kind;

    public El(Il il, int kind) {
        this.il = il;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> il.e.b(Boolean.FALSE); // no effect if e has already completed
            case 1 -> il.b = true;
            default -> throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
