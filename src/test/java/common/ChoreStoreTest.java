/*
 * Checks three things with Robolectric's application context and real shared preferences.
 * ChoreStore must save, read back, replace and delete lists. ChoreList must survive a Parcel round
 * trip whole. ChoreOrderComparator must order participants by name.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import model.Chore;
import model.ChoreGroup;
import model.ChoreList;
import sorting.ChoreOrderComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoreStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a list with one participant holding one chore.
     */
    private static ChoreList list(String title, String participant, String chore, boolean checked) {
        ChoreList list = new ChoreList();
        list.title = title;
        ChoreGroup group = new ChoreGroup();
        group.name = participant;
        Chore item = new Chore();
        item.name = chore;
        item.checked = checked;
        group.chores.add(item);
        list.groups.add(group);
        return list;
    }

    @Test
    public void savedListsAreReadBackFromStorageReplacedAndDeleted() {
        // ChoreStore is one shared instance, so listeners left by earlier tests are dropped before
        // saving.
        ChoreStore.getInstance().listeners.clear();
        ChoreList first = list("Week", "Ann", "Dishes", true);
        ChoreList second = list("Weekend", "Bob", "Garden", false);
        ChoreStore.getInstance().saveChoreList(first, context);
        ChoreStore.getInstance().saveChoreList(second, context);
        // The stored text alone, as after a new start, gives the lists back.
        String stored = context.getSharedPreferences("chore_lists", Context.MODE_PRIVATE).getString("lists", "");
        context.getSharedPreferences("chore_lists", Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(ChoreStore.getInstance().loadChoreLists(context).isEmpty());
        context.getSharedPreferences("chore_lists", Context.MODE_PRIVATE).edit().putString("lists", stored).commit();

        ArrayList<ChoreList> lists = ChoreStore.getInstance().loadChoreLists(context);
        assertEquals(2, lists.size());
        // Lists come back in the order they were saved.
        assertEquals(first.id, lists.get(0).id);
        assertEquals("Week", lists.get(0).title);
        assertEquals("Ann", lists.get(0).groups.get(0).name);
        assertEquals("Dishes", lists.get(0).groups.get(0).chores.get(0).name);
        assertTrue(lists.get(0).groups.get(0).chores.get(0).checked);

        ChoreList renamed = list("Renamed", "Ann", "Dishes", false);
        // A new ChoreList built with first's id counts as the same list. Saving it replaces the
        // stored one in place, so the count stays at two and it is still at index 0.
        ChoreList sameId = new ChoreList(first.id);
        sameId.title = renamed.title;
        sameId.groups = renamed.groups;
        ChoreStore.getInstance().saveChoreList(sameId, context);
        lists = ChoreStore.getInstance().loadChoreLists(context);
        assertEquals(2, lists.size());
        assertEquals("Renamed", lists.get(0).title);
        assertFalse(lists.get(0).groups.get(0).chores.get(0).checked);

        // Deleting by id removes just that list.
        ChoreStore.getInstance().deleteChoreList(context, first.id);
        lists = ChoreStore.getInstance().loadChoreLists(context);
        assertEquals(1, lists.size());
        assertEquals(second.id, lists.get(0).id);
    }

    @Test
    public void listComesBackWholeThroughAParcel() {
        ChoreList list = list("Week", "Ann", "Dishes", true);
        // An extra chore in list.chores, outside any group, must survive the trip too.
        list.chores.add(new Chore());
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(list, 0);
        // Reading must start from position 0, where writeParcelable began.
        parcel.setDataPosition(0);
        ChoreList copy = parcel.readParcelable(ChoreList.class.getClassLoader());
        // Once read, the parcel goes back to the pool.
        parcel.recycle();
        assertEquals(list.id, copy.id);
        assertEquals("Week", copy.title);
        assertEquals("Ann", copy.groups.get(0).name);
        assertEquals("Dishes", copy.groups.get(0).chores.get(0).name);
        assertTrue(copy.groups.get(0).chores.get(0).checked);
        assertEquals(1, copy.chores.size());
    }

    @Test
    public void participantsAreOrderedByName() {
        ArrayList<ChoreGroup> groups = new ArrayList<>();
        for (String name : Arrays.asList("carl", "Ann", "bob")) {
            ChoreGroup group = new ChoreGroup();
            group.name = name;
            groups.add(group);
        }
        // carl, Ann, bob must come back as Ann, bob, carl.
        Collections.sort(groups, new ChoreOrderComparator(1));
        assertEquals("Ann", groups.get(0).name);
        assertEquals("bob", groups.get(1).name);
        assertEquals("carl", groups.get(2).name);
    }
}
