// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package c1;

/** Callback handed to G0_2.f; the stand-in never calls it. */
public final class F0_2 {
    public F0_2(G0_2 manager, int kind) {
    }
}
