/*
 * Copies an edit row's text into its model entry after every change: kind 0 sets the name of the
 * Chore at the holder's position, and any other kind sets the name of the ChoreGroup there. The
 * entry is looked up through the holder at event time, so a recycled holder writes to whichever
 * entry it is bound to. Only afterTextChanged acts; the other two callbacks do nothing.
 */
package app.checklist;

import android.text.Editable;
import android.text.TextWatcher;

import model.Chore;
import model.ChoreGroup;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final ViewHolder holder;
    public final Adapter adapter;

    public TextChangeWatcher(ViewHolder holder, Adapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    private final void onTextInserted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onTextRemoved(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onTextReplaced(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onTextCleared(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Each change replaces the whole name with the full current text, e.g. typing "s" after
        // "Dishe" stores "Dishes".
        switch (this.kind) {
            default: {
                try {
                    ((ChoreGroup) ((ChecklistAdapter) this.adapter).items.get(((NameViewHolder) this.holder).getAdapterPosition())).name = editable.toString();
                    return;
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    return;
                }
            }
            case 0:
                try {
                    ((Chore) ((ChecklistAdapter) this.adapter).items.get(((ChoreViewHolder) this.holder).getAdapterPosition())).name = editable.toString();
                }
                catch (ArrayIndexOutOfBoundsException e) {}
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
