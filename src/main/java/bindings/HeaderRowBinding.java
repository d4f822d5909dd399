/*
 * Holds a header row's root layout and the text view inside it, both final and given by the
 * caller.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a participant's header row.
 */
public final class HeaderRowBinding {
    public final LinearLayout root;
    public final TextView textView;

    public HeaderRowBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
