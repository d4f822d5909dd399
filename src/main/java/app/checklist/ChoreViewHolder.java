package app.checklist;

import android.view.View;

import bindings.EditRowBinding;
import recycler.RowHolder;

/**
 * lastClickTime is in epoch milliseconds, starts at 0 and is kept by DeleteClickListener.
 */
public final class ChoreViewHolder extends RowHolder {
    public EditRowBinding binding;
    public long lastClickTime;

    public ChoreViewHolder(View itemView) {
        super(itemView);
    }
}
