/*
 * Holds the title dialog's root layout and its text field, both set once by the constructor and
 * final afterwards.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * View binding of the title dialog.
 */
public final class TitleDialogBinding {
    public final LinearLayout root;
    public final EditText editText;

    public TitleDialogBinding(LinearLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }
}
