// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package v2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future whose listeners run on their executor once it completes. */
public interface a_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
