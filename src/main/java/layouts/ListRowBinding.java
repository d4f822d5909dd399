/*
 * Holds a saved list's row: its root and three text views for the title, the names and the
 * progress, all set once by the constructor.
 */
package layouts;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a saved list's row.
 */
public final class ListRowBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final TextView namesText;
    public final TextView progressText;

    public ListRowBinding(LinearLayout root, TextView titleText, TextView namesText, TextView progressText) {
        this.root = root;
        this.titleText = titleText;
        this.namesText = namesText;
        this.progressText = progressText;
    }
}
