/*
 * Checks the saved-lists screen of MainActivity. Lists are written straight into ChoreStore while
 * the activity runs. The rows of the shown ChoreSwipeFragment are then read, tapped and swiped
 * with real touch events.
 */
package com.alneno.choreassigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.checklist.ListAdapter;

import app.chores.fragments.ChoreAddFragment;
import app.chores.fragments.ChoreSwipeFragment;
import app.chores.fragments.MainChoreListFragment;
import com.alneno.choreassigner.activities.MainActivity;
import common.ChoreStore;
import model.ChoreList;
import swipe.ChoreSwipeCallback;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the position
     * must be on screen.
     */
    private static View row(MainActivity activity, int position) {
        ChoreSwipeFragment lists = (ChoreSwipeFragment) Screens.shown(activity);
        return ((RecyclerView) lists.binding.list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the row to the right by the list's width, as a finger does. */
    private static void swipe(MainActivity activity, int position) {
        View row = row(activity, position);
        RecyclerView list = (RecyclerView) row.getParent();
        // The touches go through the row's vertical centre, in the list's coordinates, so the list
        // routes them to that row.
        float y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves, 10 ms apart, each add a tenth of the width. On a 320-pixel list, x goes 42,
        // 74 and on up to 330, and the up event lands at 330 after 110 ms.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
                    10 + step * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP,
                10 + list.getWidth(), y, 0));
        // Two seconds of queued work let the swipe-away animation and the deletion it starts run
        // out.
        Screens.idle(2000);
    }

    @Test
    public void rowsShowTitleNamesAndTickedChores() {
        MainActivity activity = Screens.start().get();
        ChoreStore.getInstance().saveChoreList(Screens.list("Week", "Ann:a1:a2+", "Bob:b1:b2:b3"), activity);
        // Ann has two chores with one ticked, and Bob has three, so the count reads 1/5. The names
        // appear in reverse order, each followed by a space.
        assertEquals(Arrays.asList("Week", "Bob Ann ", "1/5"), Screens.texts(row(activity, 0)));
    }

    @Test
    public void tappingARowOpensItsList() {
        MainActivity activity = Screens.start().get();
        ChoreList first = Screens.list("Week", "Ann:a1");
        ChoreStore.getInstance().saveChoreList(first, activity);
        ChoreStore.getInstance().saveChoreList(Screens.list("Weekend", "Bob:b1"), activity);
        Screens.tap(row(activity, 0), 0);
        MainChoreListFragment opened = (MainChoreListFragment) Screens.shown(activity);
        // Row 0 is the first list saved; its title goes into the action bar.
        assertEquals(first.id, opened.choreList.id);
        assertEquals("Week", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void swipingARowAwayDeletesOnlyThatList() {
        MainActivity activity = Screens.start().get();
        ChoreList first = Screens.list("Week", "Ann:a1");
        ChoreList second = Screens.list("Weekend", "Bob:b1");
        ChoreStore.getInstance().saveChoreList(first, activity);
        ChoreStore.getInstance().saveChoreList(second, activity);
        swipe(activity, 0);
        assertEquals(1, ChoreStore.getInstance().loadChoreLists(activity).size());
        assertEquals(second.id, ChoreStore.getInstance().loadChoreLists(activity).get(0).id);
        // The remaining list moves up to position 0.
        assertEquals(Arrays.asList("Weekend", "Bob ", "0/1"), Screens.texts(row(activity, 0)));
        swipe(activity, 0);
        assertTrue(ChoreStore.getInstance().loadChoreLists(activity).isEmpty());
        // Deleting the last list brings back the start screen.
        assertTrue(Screens.shown(activity) instanceof ChoreAddFragment);
    }

    @Test
    public void aRowBeingSwipedAwayTakesNoTap() {
        MainActivity activity = Screens.start().get();
        ChoreStore.getInstance().saveChoreList(Screens.list("Week", "Ann:a1"), activity);
        ChoreStore.getInstance().saveChoreList(Screens.list("Weekend", "Bob:b1"), activity);
        View row = row(activity, 0);
        RecyclerView list = (RecyclerView) row.getParent();
        // The row is marked as swiped away directly, with a fresh callback, so it stays in place
        // for the tap that follows, which must not open its list.
        new ChoreSwipeCallback(activity, (ListAdapter) list.getAdapter())
                .onSwiped(list.getChildViewHolder(row), ItemTouchHelper.RIGHT);
        row.performClick();
        assertTrue(Screens.shown(activity) instanceof ChoreSwipeFragment);
    }

    @Test
    public void resumingAgainKeepsOneSwipeHelperAndDivider() {
        ActivityController<MainActivity> controller = Screens.start();
        ChoreStore.getInstance().saveChoreList(Screens.list("Week", "Ann:a1"), controller.get());
        RecyclerView list = (RecyclerView) row(controller.get(), 0).getParent();
        controller.pause().resume();
        Screens.idle(0);
        // ItemTouchHelper is itself an item decoration, so exactly two means the resume added
        // neither a second divider nor a second helper.
        assertEquals(2, list.getItemDecorationCount());
        assertTrue(list.getItemDecorationAt(0) instanceof DividerItemDecoration);
        assertTrue(list.getItemDecorationAt(1) instanceof ItemTouchHelper);
    }
}
