/*
 * Handles the delete button of an edit row by removing the row's entry from a ChecklistAdapter's
 * items, or by clearing the row's text when it is the only entry. kind 0 casts the holder to
 * ChoreViewHolder and any other kind to NameViewHolder; the two paths are otherwise the same.
 */
package app.checklist;

import android.view.View;

import bindings.EditRowBinding;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewHolder holder;
    public final Adapter adapter;
    public final EditRowBinding binding;

    public DeleteClickListener(ViewHolder holder, Adapter adapter, EditRowBinding binding, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final ChoreViewHolder choreHolder = (ChoreViewHolder) this.holder;
                // Ignore taps that follow the previous one within 500 ms
                if (System.currentTimeMillis() - choreHolder.lastClickTime > 500) {
                    // lastClickTime starts at 0, so the first tap passes, and it is updated only
                    // when a tap is handled. Example: after a tap handled at 1000 ms, a tap at
                    // 1300 ms is dropped (300 is not over 500) and one at 1600 ms is handled.
                    int position = choreHolder.getAdapterPosition();
                    final ChecklistAdapter target = (ChecklistAdapter) this.adapter;
                    // At least one entry is kept. With a single entry its input is cleared
                    // instead, and the text watcher on that input then sets the entry's name to
                    // the empty string.
                    if (target.items.size() > 1) {
                        target.items.remove(position);
                        target.notifyItemRemoved(position);
                    } else {
                        this.binding.input.setText("");
                    }
                    choreHolder.lastClickTime = System.currentTimeMillis();
                }
                break;
            default:
                final NameViewHolder nameHolder = (NameViewHolder) this.holder;
                // Same debounce and removal rules as kind 0, using the name holder's own
                // lastClickTime.
                if (System.currentTimeMillis() - nameHolder.lastClickTime > 500) {
                    int namePosition = nameHolder.getAdapterPosition();
                    final ChecklistAdapter nameTarget = (ChecklistAdapter) this.adapter;
                    if (nameTarget.items.size() > 1) {
                        nameTarget.items.remove(namePosition);
                        nameTarget.notifyItemRemoved(namePosition);
                    } else {
                        this.binding.input.setText("");
                    }
                    nameHolder.lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }
}
