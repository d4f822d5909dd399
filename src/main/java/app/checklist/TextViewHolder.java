package app.checklist;

import android.view.View;

import bindings.HeaderRowBinding;

/**
 * Row showing a ChoreGroup name as a header in kind 2 lists.
 */
public final class TextViewHolder extends BaseViewHolder {
    public HeaderRowBinding binding;

    public TextViewHolder(final View view) {
        super(view);
    }
}
