package app.chores.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.strictmode.StrictModeChecker;
import app.strictmode.StrictModePolicy;
import app.strictmode.TargetRequestCodeViolation;

/**
 * Buttons of the title dialog: action 0 sends the title to the target fragment, any other
 * action cancels the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * which is fixed when the listener is built (0 for Save). The button index passed to onClick
     * is ignored.
     */
    public final TitleEditDialogFragment dialog;
    public final int which;

    public DialogButtonListener(TitleEditDialogFragment dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog1, int which1) {
        switch (which){
            case 0:

                // If dialog.l(true) yields null, nothing is sent and the dialog stays open.
                if (dialog.l(true) != null) {
                    Intent intent = new Intent();
                    // The title is sent untrimmed. Blank titles are kept out only by the disabled
                    // Save button.
                    intent.putExtra("CHORE_LIST_TITLE", ((EditText) dialog.binding.editText).getText().toString());
                    Fragment targetFragment = dialog.l(true);
                    StrictModePolicy policy = StrictModeChecker.defaultPolicy;
                    // The strict-mode violation is reported every time, before the result is
                    // delivered.
                    StrictModeChecker.onViolation(new TargetRequestCodeViolation(dialog,
                            "Attempting to get target request code from fragment " + dialog));
                    StrictModeChecker.nearestPolicy(dialog);
                    targetFragment.onActivityResult(dialog.p, Activity.RESULT_OK, intent);
                    dialog.Q(false, false);
                }
                break;
            default:
                dialog.m0.cancel();
                break;
        }
    }
}
