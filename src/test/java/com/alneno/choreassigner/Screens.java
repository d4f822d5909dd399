package com.alneno.choreassigner;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chores.fragments.AssignmentFragment;
import app.chores.fragments.BaseListFragment;
import app.chores.fragments.ChoreAddFragment;
import com.google.android.material.tabs.TabLayout;

import com.alneno.choreassigner.activities.MainActivity;

import common.ChoreStore;
import model.Chore;
import model.ChoreGroup;
import model.ChoreList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: drives MainActivity as a user does.
 */
final class Screens {
    private Screens() {
    }

    static ActivityController<MainActivity> start() {
        ChoreStore.getInstance().listeners.clear();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs what is queued on the main thread, after the given pause. */
    static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Fragment shown(MainActivity activity) {
        idle(0);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** Waits out a tap guard of the app (they read the wall clock), then runs what is queued. */
    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle(0);
    }

    static void tap(View view, long guardMillis) {
        pause(guardMillis);
        view.performClick();
        idle(0);
    }

    static void menu(MainActivity activity, int id, long guardMillis) {
        pause(guardMillis);
        Shadows.shadowOf(activity).clickMenuItem(id);
        idle(0);
    }

    /** Types the names into the rows of a list page, each in a new row at the top. */
    static void enter(BaseListFragment page, String... names) {
        for (int i = 0; i < names.length; i++) {
            if (i > 0) {
                tap(page.binding.first, 260);
            }
            ((EditText) row(page, 0, R.id.input)).setText(names[i]);
        }
    }

    static <T extends View> T row(BaseListFragment page, int position, int id) {
        idle(0);
        RecyclerView list = (RecyclerView) page.binding.second;
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Opens a new list from the start screen and types in its participants and chores. */
    static AssignmentFragment newList(MainActivity activity, String[] participants, String[] chores) {
        tap(((ChoreAddFragment) shown(activity)).binding.fab, 1010);
        AssignmentFragment assignment = (AssignmentFragment) shown(activity);
        enter(assignment.pagerAdapter.participantFragment, participants);
        ((TabLayout) assignment.binding.first).getTabAt(1).select();
        idle(0);
        enter(assignment.pagerAdapter.choreFragment, chores);
        return assignment;
    }

    /** The texts of the shown views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.isShown() && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    static ChoreList list(String title, String... groups) {
        ChoreList list = new ChoreList();
        list.title = title;
        for (String spec : groups) {
            String[] names = spec.split(":");
            ChoreGroup group = new ChoreGroup();
            group.name = names[0];
            for (int i = 1; i < names.length; i++) {
                Chore chore = new Chore();
                chore.name = names[i].replace("+", "");
                chore.checked = names[i].endsWith("+");
                group.chores.add(chore);
            }
            list.groups.add(group);
        }
        return list;
    }
}
