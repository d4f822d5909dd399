package app.checklist;

import android.view.View;

import bindings.EditRowBinding;
import recycler.RowHolder;

/**
 * lastClickTime is in epoch milliseconds, starts at 0 and is kept by DeleteClickListener.
 */
public final class NameViewHolder extends RowHolder {
    public EditRowBinding binding;
    public long lastClickTime;

    public NameViewHolder(View itemView) {
        super(itemView);
    }
}
