package app.chores.fragments;

import L.T_2;

import android.app.Activity;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.alneno.choreassigner.R;

import f.J_2;

import l.b1_2;

/**
 * The title lives on the host activity's toolbar. Each step tolerates a missing activity or action
 * bar.
 */
public class ToolbarChoreListFragment extends BaseChoreListFragment {

    @Override
    public final String getTitle() {
        // Returns an empty string when there is no activity, action bar or title.
        String title = "";
        J_2 actionBar;
        f.h_2 activity = g();
        if (activity != null) {
            actionBar = activity.k();
        }
        else {
            actionBar = null;
        }
        if (actionBar != null) {
            b1_2 wrapper = (b1_2) actionBar.l;
            CharSequence titleCS = wrapper.a.getTitle();
            if (titleCS != null) {
                title = titleCS.toString();
            }
        }
        return title;
    }

    @Override
    public final void setTitle(String title) {
        f.h_2 activity = g();
        if (activity != null) {
            J_2 actionBar = activity.k();

            if (actionBar != null) {
                b1_2 wrapper = (b1_2) actionBar.l;
                // The title is always stored on the wrapper, but it reaches the toolbar only when
                // bit 8 of wrapper.b is set.
                wrapper.g = true;
                wrapper.h = title;
                if ((wrapper.b & 8) != 0) {
                    Toolbar toolbar = wrapper.a;
                    toolbar.setTitle(title);
                    if (wrapper.g) {
                        T_2.m(toolbar.getRootView(), title);
                    }
                }
            }
        }
    }

    @Override
    public final void v(Menu menu) {
        Activity activity = g();
        if (activity != null) {
            // Clearing first stops repeated calls from adding duplicate items.
            menu.clear();
            MenuInflater menuInflater = activity.getMenuInflater();
            menuInflater.inflate(R.menu.toolbar_chores, menu);

            // Dividers are set directly on k.l_2 menus. Other menus get them only from API 28.
            if (menu instanceof k.l_2) {
                ((k.l_2)menu).setGroupDividerEnabled(true);
            }
            else if (Build.VERSION.SDK_INT >= 28) {
                L.l_2.a(menu, true);
            }
        }
    }

    @Override
    public final void B(MenuItem item) {
        if (item.getItemId() == R.id.edit_title_button) {
            showTitleDialog();
        }
        else if (item.getItemId() == R.id.shuffle_button) {
            shuffleChores();
        }
        else if (item.getItemId() == R.id.back_button) {
            ComponentActivity activity = g();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        else if (item.getItemId() == R.id.cancel_button) {
            // Nulling choreList before going back makes C skip saving this list.
            this.choreList = null;
            ComponentActivity activity = g();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
