// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package g1;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Background executors. */
public final class c_2 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
