// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package P0;

/** Initialisation-complete listener; run once when initialisation completes. The app needs nothing then. */
public final class a_2 implements Runnable {
    @Override
    public void run() {
    }
}
