// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package com.google.android.gms.internal.ads;

/**
 * Kind 0: the future a has completed, so the callback c runs. Kind 25: settings were stored, so
 * the future c completes with them.
 */
public final class Qw implements Runnable {
    private final int kind;
    private final Object c;

    public Qw(Object a, int kind, Object c) {
        this.kind = kind;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> ((Runnable) c).run();
            case 25 -> ((Ud) c).b(b1.p_2.B.g.d().t().e);
            default -> throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
