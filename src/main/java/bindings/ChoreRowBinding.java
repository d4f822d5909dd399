package bindings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a chore row: its check box and label.
 */
public final class ChoreRowBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final TextView label;

    public ChoreRowBinding(LinearLayout root, CheckBox checkBox, TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }
}
