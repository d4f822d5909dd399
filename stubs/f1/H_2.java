// Stands in for the Mobile Ads SDK, which is not available here: no network, no ad content.
package f1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the stored settings; the stand-in never receives any, so they stay empty. */
public final class H_2 {
    /** Callbacks to run when settings arrive. */
    public final List<Runnable> c = new CopyOnWriteArrayList<>();
    private final Stored stored = new Stored();

    public Stored t() {
        return stored;
    }

    public static final class Stored {
        /** The stored settings string. */
        public final String e = "";
    }
}
