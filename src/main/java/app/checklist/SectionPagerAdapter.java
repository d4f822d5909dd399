package app.checklist;

import androidx.fragment.app.H_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.t_2;

import app.chores.fragments.ChoreListFragment;
import app.chores.fragments.ParticipantListFragment;

import java.util.ArrayList;
import java.util.List;

public final class SectionPagerAdapter extends androidx.viewpager2.adapter.d {
    public ParticipantListFragment choreFragment;
    public final ArrayList fragments;
    public ChoreListFragment memberFragment;

    /**
     * Picks up fragments already held by the manager: a ParticipantListFragment goes to index 0
     * and a ChoreListFragment to index 1.
     */
    public SectionPagerAdapter(final H_2 manager, final t_2 lifecycle) {
        super(manager, lifecycle);
        this.fragments = new ArrayList();
        for (final q_2 fragment : (List<q_2>) manager.c.n()) {
            if (fragment instanceof ParticipantListFragment) {
                this.fragments.add(0, this.choreFragment = (ParticipantListFragment)fragment);
            }
            else {
                if (!(fragment instanceof ChoreListFragment)) {
                    continue;
                }
                // Inserting at index 1 needs one element already present; on an empty list this
                // throws IndexOutOfBoundsException.
                this.fragments.add(1, this.memberFragment = (ChoreListFragment)fragment);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Always two pages, whatever fragments were found.
        return 2;
    }
}
