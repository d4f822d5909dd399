package app.chores.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Buttons of the title dialog: action 0 sends the title to the target fragment, any other
 * action cancels the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * action is fixed when the listener is built (0 for Save). The button index passed to onClick
     * is ignored.
     */
    public final TitleEditDialogFragment dialog;
    public final int action;

    public DialogButtonListener(TitleEditDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action){
            case 0:

                // If getTargetFragment() yields null, nothing is sent and the dialog stays open.
                if (dialog.getTargetFragment() != null) {
                    Intent intent = new Intent();
                    // The title is sent untrimmed. Blank titles are kept out only by the disabled
                    // Save button.
                    intent.putExtra("CHORE_LIST_TITLE", dialog.binding.editText.getText().toString());
                    Fragment targetFragment = dialog.getTargetFragment();
                    targetFragment.onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, intent);
                    dialog.dismiss();
                }
                break;
            default:
                dialog.getDialog().cancel();
                break;
        }
    }
}
