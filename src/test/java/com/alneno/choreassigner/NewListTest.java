/*
 * Drives the new-list screens of MainActivity through the Screens helpers: tapping the add button,
 * typing rows on the participant and chore pages, pressing done and dragging the pager. Each test
 * starts a fresh activity and reads both the fragments' public fields and the shown views. Taps
 * and menu presses first wait on the wall clock for the app's tap guards, so these tests run
 * slowly.
 */
package com.alneno.choreassigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.checklist.SectionPagerAdapter;
import app.chores.fragments.AssignmentFragment;
import app.chores.fragments.ChoreAddFragment;
import app.chores.fragments.ChoreListFragment;
import app.chores.fragments.ParticipantListFragment;
import app.chores.fragments.ToolbarChoreListFragment;
import com.alneno.choreassigner.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;
import model.Chore;
import model.ChoreGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewListTest {

    @Test
    public void addButtonOpensTabsForParticipantsAndChores() {
        MainActivity activity = Screens.start().get();
        // After the tap on ChoreAddFragment's fab, the newest fragment in the manager is the
        // AssignmentFragment.
        Screens.tap(((ChoreAddFragment) Screens.shown(activity)).binding.fab, 1010);
        AssignmentFragment assignment = (AssignmentFragment) Screens.shown(activity);
        TabLayout tabs = (TabLayout) assignment.binding.first;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Participants", tabs.getTabAt(0).getText().toString());
        assertEquals("Chores", tabs.getTabAt(1).getText().toString());
        // A new list opens with one participant row already present.
        assertEquals(1, assignment.pagerAdapter.participantFragment.participants.size());
    }

    @Test
    public void rowsAreAddedTypedAndDeleted() {
        MainActivity activity = Screens.start().get();
        AssignmentFragment assignment = Screens.newList(activity, new String[]{"Ann", "Bob"}, new String[]{"Dishes"});
        ParticipantListFragment participants = assignment.pagerAdapter.participantFragment;
        ChoreListFragment chores = assignment.pagerAdapter.choreFragment;
        // Screens.enter puts each further name in a new row at the top, so Bob, typed second, is
        // at index 0 and Ann at index 1.
        assertEquals("Bob", ((ChoreGroup) participants.participants.get(0)).name);
        assertEquals("Ann", ((ChoreGroup) participants.participants.get(1)).name);
        assertEquals("Dishes", ((Chore) chores.chores.get(0)).name);

        // Deleting the only chore row leaves one row behind, with both its model name and its
        // input cleared.
        Screens.tap(Screens.row(chores, 0, R.id.delete_button), 0);
        assertEquals(1, chores.chores.size());
        assertEquals("", ((Chore) chores.chores.get(0)).name);
        assertEquals("", ((EditText) Screens.row(chores, 0, R.id.input)).getText().toString());

        ((TabLayout) assignment.binding.first).getTabAt(0).select();
        Screens.tap(Screens.row(participants, 0, R.id.delete_button), 0);
        assertEquals(1, participants.participants.size());
        assertEquals("Ann", ((ChoreGroup) participants.participants.get(0)).name);
    }

    @Test
    public void doneNamesWhatIsMissing() {
        MainActivity activity = Screens.start().get();
        Screens.tap(((ChoreAddFragment) Screens.shown(activity)).binding.fab, 1010);
        AssignmentFragment assignment = (AssignmentFragment) Screens.shown(activity);
        View content = activity.findViewById(android.R.id.content);
        // With nothing typed, done shows both_missing; each step below fills one side and checks
        // that the message changes.
        Screens.menu(activity, R.id.done_button, 1010);
        Screens.idle(300); // the bar before it slides out first
        assertTrue(Screens.texts(content).contains(activity.getString(R.string.both_missing)));

        Screens.enter(assignment.pagerAdapter.participantFragment, "Ann");
        Screens.menu(activity, R.id.done_button, 1010);
        Screens.idle(300); // the bar before it slides out first
        assertTrue(Screens.texts(content).contains(activity.getString(R.string.chores_missing)));

        ((EditText) Screens.row(assignment.pagerAdapter.participantFragment, 0, R.id.input)).setText(" ");
        ((TabLayout) assignment.binding.first).getTabAt(1).select();
        // Running the queue after the tab switch lets the chore page lay out its rows before enter
        // looks them up.
        Screens.idle(0);
        Screens.enter(assignment.pagerAdapter.choreFragment, "Dishes");
        Screens.menu(activity, R.id.done_button, 1010);
        Screens.idle(300); // the bar before it slides out first
        assertTrue(Screens.texts(content).contains(activity.getString(R.string.participants_missing)));
        // While a side is missing, the assignment screen stays shown.
        assertTrue(Screens.shown(activity) instanceof AssignmentFragment);
    }

    @Test
    public void doneDealsEveryChoreOnceRoundRobin() {
        MainActivity activity = Screens.start().get();
        // Seven chores among three participants: 7 = 3 + 2 + 2, so the sorted counts must be 2, 2,
        // 3 whichever participant gets the third.
        String[] chores = {"c1", "c2", "c3", "c4", "c5", "c6", "c7"};
        Screens.newList(activity, new String[]{"Cy", "Ann", "Bob"}, chores);
        Screens.menu(activity, R.id.done_button, 1010);
        ToolbarChoreListFragment dealt = (ToolbarChoreListFragment) Screens.shown(activity);

        List<String> dealtChores = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (ChoreGroup group : dealt.choreList.groups) {
            counts.add(group.chores.size());
            for (Chore chore : group.chores) {
                dealtChores.add(chore.name);
            }
        }
        assertEquals(7, dealtChores.size());
        // Seven names matching the set of seven distinct chores shows that each chore was dealt
        // exactly once.
        assertEquals(new HashSet<>(Arrays.asList(chores)), new HashSet<>(dealtChores));
        counts.sort(null);
        assertEquals(Arrays.asList(2, 2, 3), counts);

        List<String> names = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (ChoreGroup group : dealt.choreList.groups) {
            names.add(group.name);
            expected.add(group.name);
            for (Chore chore : group.chores) {
                expected.add(chore.name);
            }
        }
        // Participants typed Cy, Ann, Bob come back ordered by name.
        assertEquals(Arrays.asList("Ann", "Bob", "Cy"), names);
        List<String> shown = Screens.texts(dealt.binding.root);
        // Blank texts are dropped. Only the first shown.size() entries of expected are compared,
        // because the screen may not lay out every row. Needing more than three texts rules out a
        // screen that shows only a few names.
        shown.removeAll(Arrays.asList(""));
        assertTrue(shown.size() > 3);
        assertEquals(expected.subList(0, shown.size()), shown);
    }

    @Test
    public void draggingThePagesHidesTheAddButtons() {
        MainActivity activity = Screens.start().get();
        AssignmentFragment assignment = Screens.newList(activity, new String[]{"Ann"}, new String[]{"Dishes"});
        ViewPager2 pager = assignment.viewPager;
        // A 100-pixel fake drag leaves the pager mid-scroll, which hides the add button on both
        // pages.
        pager.beginFakeDrag();
        pager.fakeDragBy(100);
        assertEquals(View.INVISIBLE, assignment.pagerAdapter.participantFragment.binding.first.getVisibility());
        assertEquals(View.INVISIBLE, assignment.pagerAdapter.choreFragment.binding.first.getVisibility());
        pager.endFakeDrag();
        // Once the drag ends and the queue runs, the button of the chore page, which was the
        // current page, shows again.
        Screens.idle(0);
        assertEquals(View.VISIBLE, assignment.pagerAdapter.choreFragment.binding.first.getVisibility());

        // a page whose view is released is passed over
        assignment.getChildFragmentManager().beginTransaction().detach(assignment.pagerAdapter.choreFragment).commitNow();
        pager.beginFakeDrag();
        pager.fakeDragBy(100);
        assertEquals(View.INVISIBLE, assignment.pagerAdapter.participantFragment.binding.first.getVisibility());
        pager.endFakeDrag();
    }

    @Test
    public void pagesAlreadyHeldAreTakenUpParticipantsFirst() {
        MainActivity activity = Screens.start().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        ChoreListFragment chores = new ChoreListFragment();
        manager.beginTransaction().add(chores, null).commitNow();
        // An adapter built after a chore page is already in the manager takes that page as its
        // own.
        assertEquals(Arrays.asList(chores), new SectionPagerAdapter(manager, activity.getLifecycle()).fragments);

        ParticipantListFragment participants = new ParticipantListFragment();
        manager.beginTransaction().add(participants, null).commitNow();
        // The participant page, though added second, comes first.
        assertEquals(Arrays.asList(participants, chores), new SectionPagerAdapter(manager, activity.getLifecycle()).fragments);
    }
}
