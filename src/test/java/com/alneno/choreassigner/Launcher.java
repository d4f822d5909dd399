/*
 * Runs MainActivity under Robolectric as a launcher start would and prints what it shows to
 * standard output. main hands the class to JUnitCore so that the runner builds the Android
 * environment. start opens the activity with a MAIN/LAUNCHER intent and prints the action bar
 * title and menu items, then print walks the view tree depth first.
 */
package com.alneno.choreassigner;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneno.choreassigner.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The host's part, in place of a device: starts MainActivity as the launcher would and prints what
 * the screen shows. Not a test; run it with `mvn test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        // Running through JUnitCore is what applies the RobolectricTestRunner named on the class,
        // so start() gets an Android environment.
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Any failure gives exit status 1, otherwise 0, so a calling script can tell them apart.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        Menu menu = Shadows.shadowOf(activity).getOptionsMenu();
        // The null check ends the loop at once when no options menu was created.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is hidden, so returning here skips the
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        // A TextView with empty text falls through, so it is printed as a Button if it has a
        // content description.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("Button: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
