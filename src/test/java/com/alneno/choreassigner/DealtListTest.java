/*
 * Drives MainActivity under Robolectric through the Screens helpers to test a dealt chore list:
 * editing its title, shuffling, leaving by back or cancel, and reopening a saved list. Ticks and
 * saves are checked both on the fragment's ChoreList and through ChoreStore, whose preferences
 * carry over between activities started within one test.
 */
package com.alneno.choreassigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.chores.fragments.BaseChoreListFragment;
import app.chores.fragments.ChoreAddFragment;
import app.chores.fragments.ChoreSwipeFragment;
import app.chores.fragments.MainChoreListFragment;
import app.chores.fragments.TitleEditDialogFragment;
import com.alneno.choreassigner.activities.MainActivity;
import common.ChoreStore;
import model.Chore;
import model.ChoreGroup;
import model.ChoreList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DealtListTest {

    /**
     * Builds a new list of two participants and three chores, presses the done menu item and
     * returns the fragment shown afterwards.
     */
    private static BaseChoreListFragment dealt(MainActivity activity) {
        Screens.newList(activity, new String[]{"Bob", "Ann"}, new String[]{"c1", "c2", "c3"});
        Screens.menu(activity, R.id.done_button, 1010);
        return (BaseChoreListFragment) Screens.shown(activity);
    }

    private static CheckBox firstCheckBox(BaseChoreListFragment list) {
        Screens.idle(0);
        // Adapter position 1 is the row whose check box ticks the first group's first chore, as
        // the shuffle test confirms through groups.get(0).chores.get(0).
        return ((RecyclerView) list.binding.list).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.checkBox);
    }

    private static List<String> chores(ChoreList list) {
        List<String> names = new ArrayList<>();
        for (ChoreGroup group : list.groups) {
            for (Chore chore : group.chores) {
                names.add(chore.name);
            }
        }
        // Sorting by natural order ignores which group got which chore, so any deal of c1, c2 and
        // c3 gives [c1, c2, c3].
        names.sort(null);
        return names;
    }

    @Test
    public void editTitleSavesOnlyTextThatIsNotBlank() {
        MainActivity activity = Screens.start().get();
        BaseChoreListFragment list = dealt(activity);
        Screens.menu(activity, R.id.edit_title_button, 0);
        TitleEditDialogFragment dialog = (TitleEditDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("TITLE_DIALOG_FRAGMENT");
        EditText input = dialog.alertDialog.findViewById(R.id.title_input);
        Button save = dialog.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Save starts disabled while the field is empty and stays disabled for whitespace only.
        assertFalse(save.isEnabled());
        input.setText("   ");
        assertFalse(save.isEnabled());
        input.setText("Week");
        assertTrue(save.isEnabled());
        save.performClick();
        Screens.idle(0);
        // The new title must reach both the list and the action bar.
        assertEquals("Week", list.choreList.title);
        assertEquals("Week", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void shuffleKeepsEveryChoreOnceAndUnticksThem() {
        MainActivity activity = Screens.start().get();
        BaseChoreListFragment list = dealt(activity);
        firstCheckBox(list).performClick();
        assertTrue(list.choreList.groups.get(0).chores.get(0).checked);
        Screens.menu(activity, R.id.shuffle_button, 0);
        // Every chore appears exactly once after shuffling, the first group is Ann, and every
        // tick, including the one just made, is cleared.
        assertEquals(Arrays.asList("c1", "c2", "c3"), chores(list.choreList));
        assertEquals("Ann", list.choreList.groups.get(0).name);
        for (ChoreGroup group : list.choreList.groups) {
            for (Chore chore : group.chores) {
                assertFalse(chore.checked);
            }
        }
        assertFalse(firstCheckBox(list).isChecked());

        // a tick on a row that the shuffle is rebinding is dropped
        CheckBox box = firstCheckBox(list);
        // Triggered through the shadow rather than Screens.menu, and then box, which was fetched
        // before the shuffle, is clicked straight away.
        Shadows.shadowOf(activity).clickMenuItem(R.id.shuffle_button);
        box.performClick();
        assertFalse(firstCheckBox(list).isChecked());
    }

    @Test
    public void backSavesTheNewListAndCancelDoesNot() {
        MainActivity activity = Screens.start().get();
        dealt(activity);
        // Cancel on a list that was never saved leaves the store empty and returns to the add
        // screen.
        Screens.menu(activity, R.id.cancel_button, 0);
        assertTrue(ChoreStore.getInstance().loadChoreLists(activity).isEmpty());
        assertTrue(Screens.shown(activity) instanceof ChoreAddFragment);

        // A second activity in the same test; the cancel above left the store empty, so saved
        // holds only this list.
        activity = Screens.start().get();
        BaseChoreListFragment list = dealt(activity);
        // Back saves the list under its own id and shows the saved lists screen.
        activity.onBackPressed();
        ArrayList<ChoreList> saved = ChoreStore.getInstance().loadChoreLists(activity);
        assertEquals(1, saved.size());
        assertEquals(list.choreList.id, saved.get(0).id);
        assertTrue(Screens.shown(activity) instanceof ChoreSwipeFragment);
    }

    @Test
    public void savedListKeepsTicksAndItsCancelDeletesIt() {
        ChoreList saved = Screens.list("Week", "Ann:Dishes:Laundry");
        MainActivity activity = Screens.start().get();
        // Saved after the activity has started; the test then expects the saved lists screen with
        // this list at position 0.
        ChoreStore.getInstance().saveChoreList(saved, activity);
        ChoreSwipeFragment lists = (ChoreSwipeFragment) Screens.shown(activity);
        Screens.tap(((RecyclerView) lists.binding.list).findViewHolderForAdapterPosition(0).itemView, 0);
        MainChoreListFragment opened = (MainChoreListFragment) Screens.shown(activity);
        firstCheckBox(opened).performClick();
        // Back must store the tick, which is read below from a fresh load.
        activity.onBackPressed();
        Screens.idle(0);
        assertTrue(ChoreStore.getInstance().loadChoreLists(activity).get(0).groups.get(0).chores.get(0).checked);

        lists = (ChoreSwipeFragment) Screens.shown(activity);
        Screens.tap(((RecyclerView) lists.binding.list).findViewHolderForAdapterPosition(0).itemView, 0);
        opened = (MainChoreListFragment) Screens.shown(activity);
        assertTrue(firstCheckBox(opened).isChecked());
        // Cancel on a list that was already saved deletes it from the store.
        Screens.menu(activity, R.id.cancel_button, 0);
        assertTrue(ChoreStore.getInstance().loadChoreLists(activity).isEmpty());
        assertTrue(Screens.shown(activity) instanceof ChoreAddFragment);
    }
}
