/*
 * Keeps one ChoreList on screen as a flat checklist, with each group followed by its chores, and
 * leaves the choice of where the title lives to subclasses through getTitle and setTitle. onCreate
 * takes the list from saved state, then from the CHORE_LIST argument, and otherwise starts an
 * empty one. It then sorts the groups and fills flatItems. onCreateView gives that same flatItems
 * list to the adapter, so a later rebuild only needs notifyDataSetChanged. The title dialog
 * reports back through onActivityResult with request code 1, and onPause writes the list to
 * ChoreStore whenever choreList is still set.
 */
package app.chores.fragments;

import app.checklist.ChecklistAdapter;
import common.ChoreStore;
import layouts.ChoreListBinding;
import model.Chore;
import model.ChoreGroup;
import model.ChoreList;
import sorting.ChoreOrderComparator;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneno.choreassigner.R;

import java.util.ArrayList;
import java.util.Collections;

public abstract class BaseChoreListFragment extends Fragment {

    /**
     * Holds the action bar title read when the view is built; onDestroyView puts it back, so the
     * host's title returns once this fragment's view is gone.
     */
    public String savedTitle;
    public ChoreList choreList;
    public ChoreListBinding binding;
    /**
     * Holds groups and chores mixed in display order. The adapter keeps this same list, so it must
     * be refilled in place rather than reassigned, or the adapter keeps showing the old one.
     */
    public ArrayList flatItems;
    public ChecklistAdapter adapter;

    public abstract String getTitle();
    public abstract void setTitle(String title);

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showTitleDialog sets on the dialog, so only a result from the
        // title dialog renames the list; a null intent leaves the title unchanged.
        if(requestCode == 1 && data != null) {
            choreList.title = data.getStringExtra("CHORE_LIST_TITLE");
            setTitle(choreList.title);
        }
    }

    @Override
    public final void onCreate(final Bundle state) {
        super.onCreate(state);

        // Report that this fragment has an options menu
        setHasOptionsMenu(true);

        // Saved state takes priority over arguments, so a recreated fragment keeps the list as it
        // was saved rather than reverting to its original argument.
        if (state != null) {
            choreList = state.getParcelable("CHORE_LIST");
        }
        else {

            Bundle args = getArguments();
            if(args != null) {
                choreList = args.getParcelable("CHORE_LIST");
            }

            // Covers both a fragment with no arguments and arguments that have no CHORE_LIST
            // entry.
            if(choreList == null) {
                choreList = new ChoreList();
            }
        }

        flatItems = new ArrayList<>();
        // Groups are sorted before flattening so rows appear in comparator order; shuffleChores
        // applies the same sort after dealing.
        Collections.sort(choreList.groups, new ChoreOrderComparator(1));
        rebuildFlatList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.chore_list, container, false);

        RecyclerView view = (RecyclerView) fragmentView.findViewById(R.id.checklist);
        if (view == null) {
            String missingId = fragmentView.getResources().getResourceName(R.id.checklist);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new ChoreListBinding((ConstraintLayout) fragmentView, view);

        //Destroy the input fragment if it is still open
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager != null) {
            Fragment inputFragment;
            if ((inputFragment = fragmentManager.findFragmentByTag("INPUT_FRAGMENT")) != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(inputFragment);
                transaction.commit();
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.list.getContext(), DividerItemDecoration.VERTICAL);
        binding.list.addItemDecoration(itemDecoration);

        // The adapter keeps a reference to flatItems, which rebuildFlatList clears and refills in
        // place.
        adapter = new ChecklistAdapter(2, flatItems);
        binding.list.setAdapter(adapter);

        // Reads the host's current title before it is replaced, so that onDestroyView can restore
        // it.
        savedTitle = getTitle();
        setTitle(choreList.title);

        return binding.root;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("CHORE_LIST", choreList);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        setTitle(savedTitle);
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both checks matter: a detached fragment has no context, and the cancel actions in the
        // subclasses set choreList to null to stop this save.
        if (getContext() != null && choreList != null) {
            ChoreStore.getInstance().saveChoreList(choreList, getContext());
        }
    }

    public final void shuffleChores() {
        ArrayList<Chore> chores = new ArrayList<>();
        // Shuffling the groups first decides which groups get the extra chores when the chore
        // count does not divide evenly among them.
        Collections.shuffle(choreList.groups);
        // Take every chore out of its group and reset it
        for (ChoreGroup group : choreList.groups) {
            for (Chore chore : group.chores) {
                chore.checked = false;
                chores.add(chore);
            }
        }
        for (ChoreGroup group : choreList.groups) {
            group.chores.clear();
        }
        Collections.shuffle(chores);
        // Deal the chores back out to the groups in turn
        for (int index = 0; index < chores.size(); index++) {
            ArrayList<ChoreGroup> groups = choreList.groups;
            // This deals the chores round robin. With 5 chores and 2 groups, indices 0, 2 and 4 go
            // to the first group and 1 and 3 to the second, so group sizes differ by at most one.
            // With no groups there are no chores either, so the modulo never runs.
            groups.get(index % groups.size()).chores.add(chores.get(index));
        }
        Collections.sort(choreList.groups, new ChoreOrderComparator(1));
        rebuildFlatList();
        // adapter is created in onCreateView, so this needs the view to exist already.
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing is shown when the fragment manager is null.
     */
    public final void showTitleDialog() {
        String currentTitle = choreList.title;
        TitleEditDialogFragment dialog = new TitleEditDialogFragment();
        Bundle args = new Bundle();
        args.putString("CURRENT_TITLE", currentTitle);
        dialog.setArguments(args);
        dialog.setTargetFragment(this, 1);
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "TITLE_DIALOG_FRAGMENT");
        }
    }

    public final void rebuildFlatList() {
        // Clearing first keeps repeated calls from duplicating rows; each group is added as a
        // header row just before its own chores.
        flatItems.clear();
        for (ChoreGroup group : choreList.groups) {
            flatItems.add(group);
            flatItems.addAll(group.chores);
        }
    }
}
