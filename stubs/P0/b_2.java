// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package P0;

import com.google.android.gms.ads.AdView;

/** The ad listener of an AdView; keeps that view. */
public final class b_2 {
    public final AdView a;

    public b_2(AdView a) {
        this.a = a;
    }
}
