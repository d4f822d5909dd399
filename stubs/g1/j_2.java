// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package g1;

import android.util.Log;

/** Logging. */
public final class j_2 {
    private static final String TAG = "Ads";

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
