// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package c1;

import android.content.Context;

/** Runs G0_2.b(context) on whatever executor runs it; kind only says which executor that is. */
public final class E0_2 implements Runnable {
    private final G0_2 manager;
    private final Context context;

    public E0_2(G0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.b(context);
    }
}
