/*
 * Chores page of the assignment pager. It keeps the chore rows in chores, shows them through a
 * ChecklistAdapter built with 0, and saves and restores them under "CHORES". The add button's
 * ClickDispatcher, with action 0, inserts blank chores at the top, and AssignmentFragment reads
 * chores directly to build the assignment.
 */
package app.chores.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checklist.ChecklistAdapter;
import model.Chore;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ChoreListFragment extends BaseListFragment {
    /**
     * Raw list holding Chore items; the adapter shows it, and ClickDispatcher and
     * AssignmentFragment read it.
     */
    public ArrayList chores;
    public ChecklistAdapter choreAdapter;

    @Override
    public final void setupFab() {
        FloatingActionButton fab = (FloatingActionButton) binding.first;
        fab.setOnClickListener(new ClickDispatcher(this, 0));
    }

    @Override
    public final void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        final RecyclerView choresRecyclerView = (RecyclerView) binding.second;
        choresRecyclerView.setHasFixedSize(true);
        choresRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets this same list, so inserts into chores appear once the adapter is
        // notified.
        choreAdapter = new ChecklistAdapter(0, chores);
        choresRecyclerView.setAdapter(choreAdapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null) { //recreated fragment: restore the saved chores
            // The "CHORES" key must match the one written in onSaveInstanceState. A fresh page starts with one blank
            // chore so there is a row to type into.
            chores = savedInstanceState.getParcelableArrayList("CHORES");
        } else {
            chores = new ArrayList<>();
            chores.add(new Chore());
        }
    }

    @Override
    public final void refreshList() {
        // Redraws every row; choreAdapter exists only after setupRecyclerView has run from
        // onCreateView.
        choreAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves every row, blank ones included.
        outState.putParcelableArrayList("CHORES", chores);
    }
}
