package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Masks or shows a password field when its toggle icon is clicked. The icon is activated while
 * the text is masked.
 */
public final class PasswordToggleDelegate {
    public final EditText passwordField;
    public final View icon;

    public PasswordToggleDelegate(EditText passwordField, View icon) {
        this.passwordField = passwordField;
        this.icon = icon;
    }

    public void refreshToggleIcon() {
        icon.setActivated(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
