/*
 * Hosts the chore screens in one container. On creation it binds the layout, registers with the
 * shared ChoreStore instance, starts ads and picks a fragment, and it picks again on each resume.
 * updateFragment keeps an existing main list, assignment or toolbar list fragment if one is
 * present. Otherwise it clears the back stack and shows ChoreAddFragment when no chore lists are
 * saved, or ChoreSwipeFragment when some are. showFragment pushes further screens on top, and
 * onDestroy undoes the listener registration made in onCreate.
 */
package com.alneno.choreassigner.activities;

import common.ChoreStore;

import bindings.ActivityMainBinding;

import P0.b_2;

import app.chores.fragments.AssignmentFragment;
import app.chores.fragments.ToolbarChoreListFragment;
import app.chores.fragments.MainChoreListFragment;
import app.chores.fragments.ChoreAddFragment;
import app.chores.fragments.ChoreSwipeFragment;

import common.ChoreStoreListener;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c1.E0_2;
import c1.F0_2;
import c1.G0_2;
import c1.r_2;

import com.alneno.choreassigner.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.r8;

import g1.j_2;

public class MainActivity extends AppCompatActivity implements ChoreStoreListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Set in onCreate from ChoreStore.getInstance(); onDestroy needs it set to remove this
     * activity from the listeners.
     */
    public ChoreStore saveManager; // Object that stores every saved chore list

    /**
     * Assigned only after both required views are found; setupAds reads adView through it, and
     * onDestroy sets it to null.
     */
    public ActivityMainBinding binding; // Main layout ViewBinding object

    @Override
    public final void onCreate(Bundle savedInstanceState) { // Called on creation
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // Sets the default night mode
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false); // Inflates layout
        // missingId follows which lookup is in progress, so the exception below names the first
        // absent view: adView is checked first, then main_container.
        int missingId = R.id.adView;
        AdView adView = (AdView) root.findViewById(R.id.adView);
        if (adView != null) {
            missingId = R.id.main_container;
            FrameLayout mainContainer = (FrameLayout) root.findViewById(R.id.main_container);
            if (mainContainer != null) {
                // The cast assumes the root of activity_main is a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                binding = new ActivityMainBinding(rootLayout, adView, mainContainer);
                setContentView(rootLayout);
                // The activity joins the store's listeners before the first updateFragment, and
                // onDestroy removes it again so the store does not keep a destroyed activity.
                saveManager = ChoreStore.getInstance();
                saveManager.listeners.add(this); // Listens for save updates
                // setupAds reads binding.adView, so it must run after binding is assigned.
                setupAds();
                updateFragment(); // Displays proper fragment
                return;
            }
        }
        // Reached when either view is absent; for example, if adView is found but main_container
        // is not, missingId is main_container and the message names that resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() { // Called on removal
        super.onDestroy();
        saveManager.listeners.remove(this);
        binding = null;
    }

    @Override
    public final void onResume() { // Called when the activity is resumed to display proper fragment
        super.onResume();
        // Choosing again on every resume lets the start screen switch between the empty and
        // non-empty cases after lists change, unless one of the three kept fragment types is
        // present.
        updateFragment();
    }

    /**
     * Adds fragment to main_container under bundleTag; bundleTag must not be null, since equals is
     * called on it. For VIEW_NEW_CHORE_LIST, any fragment tagged NEW_LIST is first removed in a
     * separate transaction.
     */
    public final void showFragment(Fragment fragment, String bundleTag) { // Displays fragments properly
        try { // IllegalStateException from the fragment transactions is ignored
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            if (bundleTag.equals("VIEW_NEW_CHORE_LIST")) {
                Fragment newListFragm = fragmentManager.findFragmentByTag("NEW_LIST");
                if (newListFragm != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(newListFragm);
                    transaction.commit();
                }
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Using add rather than replace leaves earlier fragments in the container, and the
            // back stack entry lets Back undo this add.
            transaction.addToBackStack(null);
            transaction.add(R.id.main_container, fragment, bundleTag);
            transaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Requires binding to be set. It shows the banner, runs the ads library's initialization,
     * attaches a listener and loads one request.
     */
    public final void setupAds() {
        AdView mAdView = (AdView) binding.adView; // Finds AdView
        mAdView.setVisibility(View.VISIBLE);
        P0.a_2 listener = new P0.a_2();
        // Initializes the Google Mobile Ads SDK
        G0_2 settingManager = G0_2.e();
        // The labeled block lets the first lock skip the second phase. If c is already set, the
        // listener is only added to b. If d is set, d() is called instead. Otherwise c is set, the
        // listener is added and the work continues under lock e.
        initialization:
        {
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(listener);
                    break initialization;
                }
                if (settingManager.d) {
                    settingManager.d();
                    break initialization;
                }
                settingManager.c = true;
                settingManager.b.add(listener);
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.c(this);
                    settingManager.f.m1(new F0_2(settingManager, 0));
                    settingManager.f.G2(new Ta());
                } catch (RemoteException e) {
                    j_2.j("MobileAdsSettingManager initialization failed", e);
                }
                R7.a(this);
                // When r8.a and the Wa config are both true, E0_2 runs on c_2.a; failing that,
                // when r8.b and Wa are true, it runs on c_2.b; otherwise b(this) runs on the
                // calling thread.
                if ((Boolean) r8.a.s() && (Boolean) r_2.d.c.a(R7.Wa)) {
                    j_2.d("Initializing on bg thread");
                    g1.c_2.a.execute(new E0_2(settingManager, this, 0));
                } else if ((Boolean) r8.b.s() && (Boolean) r_2.d.c.a(R7.Wa)) {
                    g1.c_2.b.execute(new E0_2(settingManager, this, 1));
                } else {
                    j_2.d("Initializing on calling thread");
                    settingManager.b(this);
                }
            }
        }

        // Sets the ad listener.
        mAdView.setAdListener(new b_2(mAdView));

        // Loads an ad.
        A0.r_2 requestBuilder = new A0.r_2(10);
        // The request built from requestBuilder is passed to the AdView to load.
        mAdView.a(new W0.f_2(requestBuilder));

        // Sets the minimum height of the ad view from the ad size
        mAdView.setMinimumHeight(W0.g.n.a(this));
    }

    /**
     * Called from onCreate and onResume. The transaction begun below is the one committed in
     * whichever branch runs.
     */
    public final void updateFragment() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Show proper fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // If one of these three fragment types already exists, it is put back only when it is not
        // added, and the method returns without popping the back stack.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof MainChoreListFragment) {
                if (!fragment.isAdded()) {
                    transaction.addToBackStack(null);
                    transaction.add(R.id.main_container, fragment, null);
                    transaction.commit();
                }
                return;
            }
            if (fragment instanceof AssignmentFragment) {
                if (!fragment.isAdded()) {
                    transaction.addToBackStack(null);
                    transaction.add(R.id.main_container, fragment, null);
                    transaction.commit();
                }
                return;
            } else if (fragment instanceof ToolbarChoreListFragment) {
                if (!fragment.isAdded()) {
                    transaction.addToBackStack(null);
                    transaction.add(R.id.main_container, fragment, null);
                    transaction.commit();
                }
                return;
            }
        }
        // Only reached when none of the three kept types exists. popBackStack is asynchronous, so
        // the entry count does not change during the loop, and one pop is requested per entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) { // Pops the back stack entries
            fragmentManager.popBackStack();
        }
        // The saved lists are loaded on every call; zero saved lists shows the add screen.
        if (ChoreStore.getInstance().loadChoreLists(this.getApplicationContext()).isEmpty()) { // If save list is empty
            final String BUNDLE_TAG = "NO_SAVES";
            // An older fragment with the same tag is removed in its own transaction, so after the
            // replace only the new fragment carries the tag.
            Fragment fragment = fragmentManager.findFragmentByTag(BUNDLE_TAG);
            if (fragment != null) {
                FragmentTransaction newTransaction = fragmentManager.beginTransaction();
                newTransaction.remove(fragment);
                newTransaction.commit();
            }
            // replace clears the container, including fragments that showFragment added.
            transaction.replace(R.id.main_container, new ChoreAddFragment(), BUNDLE_TAG);
            transaction.commit();
        } else {
            final String BUNDLE_TAG = "SAVES";
            Fragment fragment = fragmentManager.findFragmentByTag(BUNDLE_TAG);
            if (fragment != null) {
                FragmentTransaction newTransaction = fragmentManager.beginTransaction();
                newTransaction.remove(fragment);
                newTransaction.commit();
            }
            transaction.replace(R.id.main_container, new ChoreSwipeFragment(), BUNDLE_TAG);
            transaction.commit();
        }
    }
}
