package app.chores.fragments;

import app.checklist.ListAdapter;
import common.ChoreStore;
import swipe.ChoreSwipeCallback;
import viewbinding.ChoreSwipeBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneno.choreassigner.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * Lists every stored chore list and attaches swipe handling to the RecyclerView.
 */
public class ChoreSwipeFragment extends Fragment {

    public ChoreSwipeBinding binding;
    public long createdTime;
    /**
     * Stays null until onResume loads the stored lists.
     */
    public ArrayList choreLists;
    /**
     * The swipe helper attached by the last onResume, detached by the next one.
     */
    public ItemTouchHelper swipeHelper;

    public ChoreSwipeFragment() {
        super();
        createdTime = System.currentTimeMillis();
        choreLists = null;
    }

    /**
     * Needs the binding set by onCreateView. Each call reloads the lists and builds a new adapter and swipe
     * helper.
     */
    @Override
    public final void onResume() {
        super.onResume();
        choreLists = ChoreStore.getInstance().loadChoreLists(getContext());

        binding.fab.setOnClickListener(new ClickDispatcher(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(layoutManager);
        RecyclerView recyclerView = binding.list;
        // The divider stays on the view, so a view that is resumed again has it already.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
        ListAdapter adapter = new ListAdapter(choreLists, this, getContext());
        binding.list.setAdapter(adapter);
        if (swipeHelper != null) {
            swipeHelper.attachToRecyclerView(null);
        }
        ItemTouchHelper helper = new ItemTouchHelper(new ChoreSwipeCallback(getContext(), adapter));

        // Attach the swipe helper to the list, detaching it from any previous one
        helper.attachToRecyclerView(binding.list);
        swipeHelper = helper;
    }

    /**
     * The fab is checked before the list. The first missing ID is named in the exception.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.chore_swipe, container, false);

        int id;
        FloatingActionButton fab = (FloatingActionButton) fragmentView.findViewById(R.id.fab);
        if (fab != null) {
            RecyclerView rec = (RecyclerView) fragmentView.findViewById(R.id.checklist);
            if (rec != null) {
                binding = new ChoreSwipeBinding((ConstraintLayout) fragmentView, fab, rec);
                return (ConstraintLayout) fragmentView;
            }
            id = R.id.checklist;
        }
        else {
            id = R.id.fab;
        }
        String missingId = fragmentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this the binding is null until the view is inflated again.
        binding = null;
    }
}
