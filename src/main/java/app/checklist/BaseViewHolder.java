package app.checklist;

import android.view.View;

import recycler.RowHolder;

/**
 * Shared parent of the kind 2 rows, so bind can tell them apart with instanceof.
 */
public abstract class BaseViewHolder extends RowHolder {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
