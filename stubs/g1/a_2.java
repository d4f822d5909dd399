// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package g1;

/** Version information; Il compares j with the R7.Q1 threshold. */
public final class a_2 {
    public final int j;

    public a_2(int j) {
        this.j = j;
    }
}
