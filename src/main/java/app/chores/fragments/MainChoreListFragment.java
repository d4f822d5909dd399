/*
 * Shows a chore list inside MainActivity, putting its title on the activity's support action bar
 * and adding the main_chores menu. The menu items open the title dialog, reshuffle the chores, or
 * cancel the list. Cancel deletes the stored list by id, clears choreList so the save in onPause
 * is skipped, and pops the back stack. Each pause also calls MainActivity.updateFragment after the
 * save.
 */
package app.chores.fragments;

import common.ChoreStore;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuCompat;
import androidx.fragment.app.FragmentManager;

import com.alneno.choreassigner.R;
import com.alneno.choreassigner.activities.MainActivity;

/**
 * Hosted only by MainActivity. The title methods cast getActivity() and assume the activity, action bar and
 * title all exist.
 */
public class MainChoreListFragment extends BaseChoreListFragment {

    @Override
    public final String getTitle() {
        return ((MainActivity)getActivity()).getSupportActionBar().getTitle().toString();
    }

    @Override
    public final void setTitle(String title) {
        ((MainActivity)getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            MenuInflater menuInflater = activity.getMenuInflater();
            menuInflater.inflate(R.menu.main_chores, menu);

            // MenuBuilder menus take group dividers directly; any other menu gets them through
            // MenuCompat, and only on API 28 and later.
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
        else if (item.getItemId() == R.id.cancel_button) {
            Context context = getContext();
            if(context != null) {
                if (choreList != null) {
                    // Only the stored copy is removed here; clearing choreList below then keeps
                    // onPause from writing the list back.
                    ChoreStore.getInstance().deleteChoreList(context, choreList.id);
                }
            }
            choreList = null;
            FragmentManager fragmentManager = getParentFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
        else {
            // Unhandled items go to the default handling, while handled ones return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(getContext() != null && choreList != null) {
            ChoreStore.getInstance().saveChoreList(choreList, getContext());
        }

        // Runs after the save, so a cancelled list has already been deleted and is not stored
        // again by then.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.updateFragment();
        }
    }
}
