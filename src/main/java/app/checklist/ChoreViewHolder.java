/*
 * Holder for an editable chore name row, keeping the time of its last handled delete tap.
 */
package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.EditRowBinding;

public final class ChoreViewHolder extends ViewHolder {
    public EditRowBinding binding;
    public long lastClickTime;

    public ChoreViewHolder(View itemView) {
        super(itemView);
    }
}
