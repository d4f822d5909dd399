package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * View binding of the title dialog.
 */
public final class ChoreSwipeBinding {
    public final LinearLayout root;
    public final EditText editText;

    public ChoreSwipeBinding(LinearLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }
}
