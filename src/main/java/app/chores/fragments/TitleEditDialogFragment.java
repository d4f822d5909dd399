package app.chores.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.databinding.TitleDialogBinding;

import com.alneno.choreassigner.R;

/**
 * Dialog for editing the chore list title. The save button is disabled while the title is
 * empty; the entered title is sent to the target fragment.
 */
public class TitleEditDialogFragment extends DialogFragment {
    /**
     * Created in onCreateDialog. The text watcher and onStart read its positive button, so both rely on it having run.
     */
    public AlertDialog alertDialog;

    public String currentTitle;
    public TitleDialogBinding binding;

    @Override
    public final void onStart() {
        super.onStart();

        // Only a completely empty title disables Save here. Whitespace-only text stays enabled
        // until the first edit.
        if(binding.editText.getText().toString().isEmpty()) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        }
    }



    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        final View root = this.requireActivity().getLayoutInflater().inflate(R.layout.title_dialog, null, false);

        // A missing edit text throws NullPointerException naming the resource.
        int id = R.id.title_input;
        EditText editText = (EditText) root.findViewById(id);
        if (editText == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new TitleDialogBinding((LinearLayout) root, editText);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        dialogBuilder.setView(binding.root);

        DialogButtonListener listener = new DialogButtonListener(this, 0);
        dialogBuilder.setPositiveButton("Save", listener);

        DialogButtonListener listener2 = new DialogButtonListener(this, 1);
        dialogBuilder.setNegativeButton("Cancel", listener2);

        dialogBuilder.setTitle("Edit title");
        // create the dialog with the title, the layout and the buttons
        alertDialog = dialogBuilder.create();

        final EditText title = binding.editText;

        // currentTitle is null when no arguments were given, and setText(null) shows an empty
        // field.
        title.setText(currentTitle);

        return alertDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // If there are no arguments, currentTitle stays null.
            currentTitle = getArguments().getString("CURRENT_TITLE");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final EditText title = binding.editText;
        // The watcher is attached here, so the binding from onCreateDialog must already exist. No view is
        // returned; the dialog shows the layout set in onCreateDialog.
        title.addTextChangedListener(new TitleTextWatcher(this));

        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding is released, so later reads of binding.editText throw.
        binding = null;
    }
}
