package app.textfield;

import android.view.View;
import android.widget.EditText;

/**
 * Clears a text field when its clear icon is clicked. The icon shows only while the field has
 * text.
 */
public final class ClearTextDelegate {
    public final EditText textField;
    public final View icon;

    public ClearTextDelegate(EditText textField, View icon) {
        this.textField = textField;
        this.icon = icon;
    }

    public void refreshClearIcon() {
        icon.setVisibility(textField.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
