// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package A0;

/** Builder of an ad request. */
public final class r_2 {
    private final int value;

    public r_2(int value) {
        this.value = value;
    }
}
