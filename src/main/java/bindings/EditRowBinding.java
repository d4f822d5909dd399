/*
 * Holds one editable row's root layout, text field and delete button, and can build all three by
 * inflating the edit_row layout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.alneno.choreassigner.R;

/**
 * View binding of an editable row: a text field and its delete button.
 */
public final class EditRowBinding {
    public final LinearLayout root;
    public final EditText input;
    public final ImageButton deleteButton;

    public EditRowBinding(LinearLayout root, EditText input, ImageButton deleteButton) {
        this.root = root;
        this.input = input;
        this.deleteButton = deleteButton;
    }

    /**
     * Inflates without attaching to parent, so the caller adds the root itself; parent only
     * supplies layout params. The layout's root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static EditRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.edit_row, parent, false);
        return new EditRowBinding(root, root.findViewById(R.id.input), root.findViewById(R.id.delete_button));
    }
}
