/*
 * Lets the user swipe a saved list's row away in either horizontal direction: the row is taken out
 * of the adapter, and then the list is deleted from ChoreStore.
 */
package swipe;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.checklist.ListAdapter;
import common.ChoreStore;
import model.ChoreList;

/**
 * Swipe a saved list's row left or right to delete the list; rows are not dragged.
 */
public final class ChoreSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final Context context;
    public final ListAdapter adapter;

    public ChoreSwipeCallback(Context context, ListAdapter adapter) {
        // Drag directions of 0 turn dragging off, while swipes both left and right are enabled.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The row is removed from the adapter's items and announced first, so it leaves with its
        // animation; the store deletion then calls ChoreStore's listeners. The item at that
        // position must be a ChoreList, or the cast throws.
        int position = viewHolder.getAdapterPosition();
        ChoreList list = (ChoreList) adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        ChoreStore.getInstance().deleteChoreList(context, list.id);
    }
}
