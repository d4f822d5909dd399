package app.checklist;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import model.Chore;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckableViewHolder holder;
    public final ChecklistAdapter adapter;

    public CheckChangeListener(CheckableViewHolder holder, ChecklistAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The item is looked up at event time, and non-Chore items such as group headers are
        // ignored, as is a row that is being rebound and so has no position.
        if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        Object entry = this.adapter.items.get(this.holder.getAdapterPosition());
        if (entry instanceof Chore) {
            ((Chore) entry).checked = isChecked;
        }
    }
}
