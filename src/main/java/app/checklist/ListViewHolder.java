/*
 * Holder for a list row that opens the tapped list through a click listener set on the row's root
 * view.
 */
package app.checklist;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import layouts.ListRowBinding;

public final class ListViewHolder extends ViewHolder {
    public final ListRowBinding binding;

    public ListViewHolder(final ListRowBinding binding, final ListAdapter listAdapter) {
        super(binding.root);
        this.binding = binding;
        binding.root.setOnClickListener(new OpenListClickListener(this, listAdapter));
    }
}
