/*
 * Shows a chore list in any AppCompatActivity, reading and writing the title on its support action
 * bar and coping with a missing activity or action bar. The menu is cleared and refilled from
 * toolbar_chores. Its items open the title dialog, reshuffle the chores, or leave through the
 * activity's back handling. Cancel first clears choreList so the inherited onPause does not save
 * it. Unlike the main variant, nothing is deleted from ChoreStore here.
 */
package app.chores.fragments;


import android.app.Activity;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuCompat;

import com.alneno.choreassigner.R;

public class ToolbarChoreListFragment extends BaseChoreListFragment {

    @Override
    public final String getTitle() {
        // Falls back to an empty string when there is no activity, action bar or title, so
        // onDestroyView then restores an empty title.
        String title = "";
        ActionBar actionBar;
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            actionBar = activity.getSupportActionBar();
        }
        else {
            actionBar = null;
        }
        if (actionBar != null) {
            CharSequence titleCS = actionBar.getTitle();
            if (titleCS != null) {
                title = titleCS.toString();
            }
        }
        return title;
    }

    @Override
    public final void setTitle(String title) {
        // A missing activity or action bar makes this a no-op.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Activity activity = getActivity();
        if (activity != null) {
            // Clearing first drops any items already in the menu, so only toolbar_chores items are
            // shown.
            menu.clear();
            MenuInflater menuInflater = activity.getMenuInflater();
            menuInflater.inflate(R.menu.toolbar_chores, menu);

            // Dividers are set directly on MenuBuilder menus. Other menus get them only from API 28.
            if (menu instanceof MenuBuilder) {
                ((MenuBuilder)menu).setGroupDividerEnabled(true);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                MenuCompat.setGroupDividerEnabled(menu, true);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit_title_button) {
            showTitleDialog();
        }
        else if (item.getItemId() == R.id.shuffle_button) {
            shuffleChores();
        }
        else if (item.getItemId() == R.id.back_button) {
            // Back and cancel both leave through onBackPressed; only cancel drops the list first.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        else if (item.getItemId() == R.id.cancel_button) {
            // Nulling choreList before going back makes onPause skip saving this list.
            this.choreList = null;
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        else {
            // Other items fall through to the default handling, while handled ones return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
