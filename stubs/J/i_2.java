// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package J;

import com.google.android.gms.internal.ads.OG;

import java.util.ArrayList;

/** Events being queued. */
public final class i_2 extends ArrayList<Object> {
    /** The queued events, as a fixed list. */
    public OG d() {
        return new OG(this);
    }
}
