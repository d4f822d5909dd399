package app.checklist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.H_2;
import androidx.fragment.app.q_2;

import host.HostActivity;
import model.ChoreList;
import app.chores.fragments.MainChoreListFragment;

public final class OpenListClickListener implements View.OnClickListener {
    public final ListViewHolder holder;
    public final ListAdapter adapter;

    public OpenListClickListener(ListViewHolder listViewHolder, ListAdapter listAdapter){
        this.holder = listViewHolder;
        this.adapter = listAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The row's list is taken from the holder's position at click time.
        ChoreList choreList = (ChoreList) this.adapter.items.get(this.holder.getAdapterPosition());
        final HostActivity activity = this.adapter.callbacks.getHostActivity();
        // When getHostActivity returns null the click is ignored.
        if (activity != null) {
            final H_2 manager = activity.l();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            q_2 fragment = new MainChoreListFragment();
            Bundle bundle = new Bundle();
            // The opened fragment reads the list under the key "CHORE_LIST".
            bundle.putParcelable("CHORE_LIST", choreList);
            fragment.O(bundle);
            transaction.f(2131230861, fragment, null, 1);
            transaction.c();
            transaction.e(false);
        }
    }
}
