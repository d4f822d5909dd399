package app.checklist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import model.ChoreList;
import app.chores.fragments.MainChoreListFragment;

import com.alneno.choreassigner.R;

public final class OpenListClickListener implements View.OnClickListener {
    public final ListViewHolder holder;
    public final ListAdapter adapter;

    public OpenListClickListener(ListViewHolder listViewHolder, ListAdapter listAdapter){
        this.holder = listViewHolder;
        this.adapter = listAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The row's list is taken from the holder's position at click time. A row that is being
        // removed or rebound has no position, and its click is ignored.
        if (this.holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        ChoreList choreList = (ChoreList) this.adapter.items.get(this.holder.getAdapterPosition());
        final FragmentActivity activity = this.adapter.fragment.getActivity();
        // When getActivity returns null the click is ignored.
        if (activity != null) {
            final FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = new MainChoreListFragment();
            Bundle bundle = new Bundle();
            // The opened fragment reads the list under the key "CHORE_LIST".
            bundle.putParcelable("CHORE_LIST", choreList);
            fragment.setArguments(bundle);
            transaction.add(R.id.main_container, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
