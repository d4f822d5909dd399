// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package b1;

/** Shared services. */
public final class p_2 {
    public static final p_2 B = new p_2();

    /** Il only checks that it is there. */
    public final Object j = new Object();
    public final Settings g = new Settings();

    public static final class Settings {
        private final f1.H_2 holder = new f1.H_2();

        public f1.H_2 d() {
            return holder;
        }
    }
}
