/*
 * Checklist chore row holder; the adapter assigns its binding right after construction.
 */
package app.checklist;

import android.view.View;

import bindings.ChoreRowBinding;

public final class CheckableViewHolder extends BaseViewHolder {
    public ChoreRowBinding binding;

    public CheckableViewHolder(final View view) {
        super(view);
    }
}
