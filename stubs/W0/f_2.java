// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package W0;

/** An ad request, built from an A0.r_2. */
public final class f_2 {
    private final A0.r_2 builder;

    public f_2(A0.r_2 builder) {
        this.builder = builder;
    }
}
