// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package c1;

import com.google.android.gms.internal.ads.r8;

/** Flag access: d.c.a(flag) reads a flag's fixed value. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(r8 flag) {
            return flag.s();
        }
    }
}
