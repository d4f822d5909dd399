/*
 * Checks which screen MainActivity opens on. With no list stored, it shows the add screen with the
 * action bar and the ad view. With a list saved beforehand, it shows the saved-lists screen.
 */
package com.alneno.choreassigner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.chores.fragments.ChoreAddFragment;
import app.chores.fragments.ChoreSwipeFragment;
import com.alneno.choreassigner.activities.MainActivity;
import common.ChoreStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheEmptyScreenWithActionBarAndAd() {
        MainActivity activity = Screens.start().get();
        assertTrue(Screens.shown(activity) instanceof ChoreAddFragment);
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        // The ad view must take room on screen as well as be visible.
        assertTrue(activity.binding.adView.getMinimumHeight() > 0);
    }

    @Test
    public void startsOnTheSavedListsWhenOneIsSaved() {
        // The list is saved with the application context before any activity exists, as with a
        // list kept from an earlier run.
        ChoreStore.getInstance().saveChoreList(Screens.list("Week", "Ann:Dishes"),
                RuntimeEnvironment.getApplication());
        MainActivity activity = Screens.start().get();
        assertTrue(Screens.shown(activity) instanceof ChoreSwipeFragment);
    }
}
