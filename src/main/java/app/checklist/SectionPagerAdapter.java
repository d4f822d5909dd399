package app.checklist;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.chores.fragments.BaseListFragment;
import app.chores.fragments.ChoreListFragment;
import app.chores.fragments.ParticipantListFragment;

import java.util.ArrayList;

public final class SectionPagerAdapter extends FragmentStateAdapter {
    public ParticipantListFragment participantFragment;
    public final ArrayList<BaseListFragment> fragments;
    public ChoreListFragment choreFragment;

    /**
     * Picks up fragments already held by the manager: a ParticipantListFragment goes to index 0
     * and a ChoreListFragment after it.
     */
    public SectionPagerAdapter(final FragmentManager manager, final Lifecycle lifecycle) {
        super(manager, lifecycle);
        this.fragments = new ArrayList<>();
        for (final Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ParticipantListFragment) {
                this.fragments.add(0, this.participantFragment = (ParticipantListFragment)fragment);
            }
            else {
                if (!(fragment instanceof ChoreListFragment)) {
                    continue;
                }
                // Appended, so it also goes in when found first or alone; a participant page
                // found later still goes in before it.
                this.fragments.add(this.choreFragment = (ChoreListFragment)fragment);
            }
        }
    }

    @NonNull
    @Override
    public final Fragment createFragment(final int position) {
        // Page 0 lists the participants and page 1 the chores, kept as on a restore.
        if (position == 0) {
            this.fragments.remove(this.participantFragment);
            this.fragments.add(0, this.participantFragment = new ParticipantListFragment());
            return this.participantFragment;
        }
        this.fragments.remove(this.choreFragment);
        this.fragments.add(this.choreFragment = new ChoreListFragment());
        return this.choreFragment;
    }

    @Override
    public final int getItemCount() {
        // Always two pages, whatever fragments were found.
        return 2;
    }
}
