package com.alneno.choreassigner;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

    static void tap(View view) {
        idle(1100);
        view.performClick();
        idle(0);
    }

    static void menu(MainActivity activity, int id) {
        idle(1100);
        Shadows.shadowOf(activity).clickMenuItem(id);
        idle(0);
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
