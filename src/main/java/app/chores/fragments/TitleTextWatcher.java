/*
 * Keeps the title dialog's Save button enabled only while the text is not blank after trimming. It
 * reads dialog.alertDialog, so it works only once onCreateDialog has built the dialog.
 */
package app.chores.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class TitleTextWatcher implements TextWatcher {
    public final TitleEditDialogFragment dialog;

    public TitleTextWatcher(TitleEditDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Button positiveBtn = dialog.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveBtn.setEnabled(!editable.toString().trim().isEmpty());
    }

    @Override
    public final void beforeTextChanged(CharSequence c, int start, int count, int after) {
        // This checks the text before the edit, but afterTextChanged runs after each edit, so the
        // button ends up matching the new text.
        Button positiveBtn = dialog.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveBtn.setEnabled(!c.toString().trim().isEmpty());
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
