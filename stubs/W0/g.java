// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package W0;

import android.content.Context;
import android.util.TypedValue;

/** An ad size; n is the standard 50dp banner. */
public final class g {
    public static final g n = new g(50);

    private final int heightDp;

    private g(int heightDp) {
        this.heightDp = heightDp;
    }

    /** Height in pixels for the context's display density. */
    public int a(Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp,
                context.getResources().getDisplayMetrics()));
    }
}
