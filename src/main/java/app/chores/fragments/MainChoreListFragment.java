package app.chores.fragments;

import common.ChoreStore;
import L.T_2;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.G;

import com.alneno.choreassigner.R;
import com.alneno.choreassigner.activities.MainActivity;

import l.b1_2;

/**
 * Hosted only by MainActivity. The title methods cast g() and assume the activity, action bar and
 * title all exist.
 */
public class MainChoreListFragment extends BaseChoreListFragment {

    @Override
    public final String getTitle() {
        // Throws if the activity, action bar or toolbar title is missing.
        return ((b1_2)((MainActivity)g()).k().l).a.getTitle().toString();
    }

    @Override
    public final void setTitle(String title) {
        b1_2 wrapper = (b1_2) ((MainActivity)g()).k().l;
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

    /**
     * Items are inflated into the menu without clearing it first.
     */
    @Override
    public final void v(Menu menu) {
        MainActivity activity = (MainActivity) g();
        if (activity != null) {
            MenuInflater menuInflater = activity.getMenuInflater();
            menuInflater.inflate(R.menu.main_chores, menu);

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
        else if (item.getItemId() == R.id.cancel_button) {
            Context context = i();
            if(context != null) {
                if (choreList != null) {
                    ChoreStore.getInstance().deleteChoreList(context, choreList.id);
                }
            }
            choreList = null;
            FragmentManager fragmentManager = this.y;
            if (fragmentManager != null) {
                fragmentManager.v(new G(fragmentManager, -1, 0), false);
            }
        }
    }

    @Override
    public final void C() {
        super.C();
        if(i() != null && choreList != null) {
            ChoreStore.getInstance().saveChoreList(choreList, i());
        }

        MainActivity activity = (MainActivity) g();
        if (activity != null) {
            activity.updateFragment();
        }
    }
}
