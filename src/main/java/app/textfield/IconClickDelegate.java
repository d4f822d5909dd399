package app.textfield;

import android.widget.AutoCompleteTextView;

/**
 * Opens or closes the suggestion list of a dropdown text field when its icon is clicked.
 */
public final class IconClickDelegate {
    public final AutoCompleteTextView dropdownField;

    public IconClickDelegate(AutoCompleteTextView dropdownField) {
        this.dropdownField = dropdownField;
    }

    public void handleIconClick() {
        if (dropdownField.isPopupShowing()) {
            dropdownField.dismissDropDown();
        } else {
            dropdownField.showDropDown();
        }
    }
}
