/*
 * Participants page of the assignment pager. It keeps ChoreGroup rows in participants, shows them
 * through a ChecklistAdapter built with 1, and saves and restores them under "PARTICIPANTS". The
 * add button's ClickDispatcher, with action 1, inserts blank groups at the top. AssignmentFragment
 * filters these same ChoreGroup objects and clears and refills their chores lists when it deals.
 */
package app.chores.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checklist.ChecklistAdapter;
import model.ChoreGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class ParticipantListFragment extends BaseListFragment {
    /**
     * Raw list holding ChoreGroup items; the adapter, ClickDispatcher and AssignmentFragment all
     * use this one instance.
     */
    public ArrayList participants;
    public ChecklistAdapter participantAdapter;

    @Override
    public final void setupFab() {
        FloatingActionButton fab = (FloatingActionButton) binding.first;
        fab.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final void setupRecyclerView() {


        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        final RecyclerView participantsRecyclerView = (RecyclerView) binding.second;
        participantsRecyclerView.setHasFixedSize(true);
        participantsRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets this same list, so inserts show up once it is notified.
        participantAdapter = new ChecklistAdapter(1,participants);
        participantsRecyclerView.setAdapter(participantAdapter);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null) {
            // Key must match the "PARTICIPANTS" key written in onSaveInstanceState. A fresh page starts with one
            // blank row.
            participants = savedInstanceState.getParcelableArrayList("PARTICIPANTS");
        } else {
            participants = new ArrayList<>();
            participants.add(new ChoreGroup());
        }
    }

    @Override
    public final void refreshList() {
        // Redraws every row; participantAdapter exists only after setupRecyclerView has run from
        // onCreateView.
        participantAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves every row, blank ones included.
        outState.putParcelableArrayList("PARTICIPANTS", participants);
    }
}
