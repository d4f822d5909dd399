/*
 * Hosts a two-page pager of participant and chore lists and, on the done menu action, turns their
 * non-blank rows into a randomly dealt chore list. onCreateView builds the pager, its
 * SectionPagerAdapter and the tab mediator. The adapter's participantFragment and choreFragment
 * fields are where the done action and the has* checks read the entered rows, and a missing page
 * counts as empty. listId is made once and carried across recreation in the saved state, so a
 * rebuilt screen produces a list with the same id. The done action and the pager's scroll callback
 * both call hideKeyboard, which needs an attached activity.
 */
package app.chores.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.LayoutBinding;
import app.checklist.SectionPagerAdapter;
import model.Chore;
import model.ChoreGroup;
import model.ChoreList;
import app.input.ContentCommitter;

import com.alneno.choreassigner.R;
import com.alneno.choreassigner.activities.MainActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

/**
 * Tabbed screen for entering participants and chores. The done action deals the chores out
 * to the participants at random and shows the resulting chore list.
 */
public class AssignmentFragment extends Fragment {
    public ViewPager2 viewPager;
    /**
     * Time of the last accepted done action in milliseconds. It is seeded in onCreate, so a done
     * tap within the first second after creation is ignored.
     */
    public long lastClickTime;
    public final String[] tabTitles = new String[]{
            "Participants",
            "Chores"
    };
    /**
     * Id given to the ChoreList built on done; it is kept in saved state under "UUID" so a
     * recreated fragment reuses it.
     */
    public UUID listId;
    /**
     * Null between onDestroyView and the next onCreateView.
     */
    public LayoutBinding binding;
    /**
     * Created in onCreateView. hasChores, hasParticipants, the done action and onDestroyView all
     * dereference it, so none of them may run before the view exists.
     */
    public SectionPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enable the options menu
        setHasOptionsMenu(true);

        lastClickTime = System.currentTimeMillis();

        // A recreated fragment reads back the id written by onSaveInstanceState; a new one draws a
        // random id.
        if (savedInstanceState != null) {
            listId = (UUID)savedInstanceState.getSerializable("UUID");
        }else{
            listId = UUID.randomUUID();
        }
    }

    /*******
     * Done action: with participants and chores present, deal the chores out at random and show
     * the new list; otherwise tell the user what is missing.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

       int id = menuItem.getItemId();

       if(id == R.id.done_button){

           final String error;
           // Picks one of three messages (both missing, only participants missing, only chores
           // missing), which the snackbar after this branch shows.
           if(!hasParticipants() || !hasChores()){
               if(!hasParticipants() && !hasChores()){
                   error =  requireContext().getResources().getString(R.string.both_missing);
               }else if(!hasParticipants()) {
                   error = requireContext().getResources().getString(R.string.participants_missing);
               }else{
                   error = requireContext().getResources().getString(R.string.chores_missing);
               }
           }else{
               long currentTime = System.currentTimeMillis();
               long elapsed = currentTime - lastClickTime;
               // Accepts done only when more than 1000 ms have passed since the last accepted tap.
               // With the last accepted at 4000 ms, a tap at 4800 gives 800 and is ignored with
               // lastClickTime left at 4000; a tap at 5100 gives 1100, is accepted and sets
               // lastClickTime to 5100.
               if (elapsed > 1000L) {
                   lastClickTime = currentTime;

                       hideKeyboard();

                       AppCompatActivity activity = (AppCompatActivity) getActivity();
                       if (activity != null) {

                           // collect the non-empty participants and chores from the child fragments
                           final ArrayList<ChoreGroup> participants = new ArrayList<>();
                           final ArrayList<Chore> chores = new ArrayList<>();

                           ParticipantListFragment participantFragment = pagerAdapter.participantFragment;
                           // A missing participant page counts as an empty list.
                           ArrayList<ChoreGroup> choreGroups = participantFragment != null ? participantFragment.participants :new ArrayList<>();
                           // Rows whose name is blank after trimming are dropped, so a fresh
                           // page's single blank row adds nothing.
                           for (ChoreGroup item : choreGroups) {
                               if (!item.name.trim().isEmpty()) {
                                   participants.add(item);
                               }
                           }

                           ChoreListFragment choreListFragment = pagerAdapter.choreFragment;
                           ArrayList<Chore> pageChores = choreListFragment != null ? choreListFragment.chores : new ArrayList<>();
                           for (Chore item : pageChores) {
                               if (!item.name.trim().isEmpty()) {
                                   chores.add(item);
                               }
                           }

                           // The list takes the filtered lists themselves, and its groups are the
                           // same ChoreGroup objects the participant page holds, so the clearing
                           // and dealing below change those page objects in place.
                           ChoreList assignedChores = new ChoreList(listId);
                           assignedChores.groups = participants;
                           assignedChores.chores = chores;

                           //clear earlier assignments, shuffle, then deal the chores round-robin
                           for (ChoreGroup group : participants) {
                               // Clearing first stops chores from an earlier done action on these
                               // same groups from piling up.
                               group.chores.clear();
                           }

                           Collections.shuffle(assignedChores.groups);
                           Collections.shuffle(assignedChores.chores);

                           // Deals chore i to group i mod the group count after both shuffles.
                           // With 3 groups and 7 chores, the groups get chores 0,3,6 then 1,4 then
                           // 2,5, so counts differ by at most one. The group list is not empty
                           // here because hasParticipants passed with the same filter, so the
                           // modulo never divides by zero.
                           for (int i = 0; i < assignedChores.chores.size(); i++) {
                               ArrayList<ChoreGroup> groups = assignedChores.groups;
                               groups.get(i % groups.size()).chores.add(assignedChores.chores.get(i));
                           }

                           // Every chore now sits in a group, so the flat list is emptied and the
                           // parcel carries chores only inside groups.
                           assignedChores.chores.clear();

                           Fragment fragment = new ToolbarChoreListFragment();
                           Bundle bundle = new Bundle();
                           // Passed as a Parcelable under "CHORE_LIST" for the new fragment to
                           // read from its arguments.
                           bundle.putParcelable("CHORE_LIST", assignedChores);
                           fragment.setArguments(bundle);

                           ((MainActivity) activity).showFragment(fragment, "VIEW_NEW_CHORE_LIST");
                       }

                       hideKeyboard();
               }
               // The done action counts as handled even when the tap is ignored as too soon or no
               // activity is attached.
               return true;
           } //prompt the user to add the missing participants or chores

           Snackbar.make(getView(), error, Snackbar.LENGTH_SHORT).show();
           return true;
       }
       // Any other menu item goes to the default handling.
       return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // Written under the same "UUID" key that onCreate reads back.
        savedInstanceState.putSerializable("UUID", listId);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        Activity activity = getActivity();
        if(activity != null) {
            // Clearing first leaves only the items of R.menu.assignment, dropping any already in
            // the menu.
            menu.clear();
            activity.getMenuInflater().inflate(R.menu.assignment, menu);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_assignment, container, false);
        ConstraintLayout layout = (ConstraintLayout) root;

        // id follows the view being looked up, so the exception below names the first one missing:
        // tabs first, then pager.
        int id = R.id.tabs;
        TabLayout tabLayout = (TabLayout) root.findViewById(R.id.tabs);
        if (tabLayout != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) root.findViewById(R.id.pager);
            if (pager != null) {
                binding = new LayoutBinding(layout, tabLayout, pager);
                /*
                 * Pager adapter holding the participant and chore list pages
                 */
                pagerAdapter = new SectionPagerAdapter(getChildFragmentManager(), getLifecycle());

                viewPager = (ViewPager2) binding.second;
                // Kind 0 hides the list pages' add buttons and the keyboard whenever the pager
                // sits between pages, and shows the buttons again once it settles.
                viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 0));
                viewPager.setAdapter(pagerAdapter);

                // attach the tabs to the pager
                TabLayout tabs = (TabLayout) binding.first;
                new TabLayoutMediator(tabs, viewPager, new ContentCommitter(this)).attach();

                return binding.root;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Each page's adapter is told its whole data set changed before the binding is released.
        // This walks every entry of pagerAdapter.fragments, so each one must already have its
        // adapter from setupRecyclerView.
        for(BaseListFragment fragment : pagerAdapter.fragments) {
            fragment.refreshList();
        }

        //release the view binding
        binding = null;
    }

    /**
     * Returns true at the first chore whose trimmed name is not empty; a missing chore page or an
     * empty or all-blank list gives false.
     */
    public final boolean hasChores() {
        ChoreListFragment choreListFragment = pagerAdapter.choreFragment;
        ArrayList<Chore> chores = choreListFragment != null ? choreListFragment.chores : new ArrayList<>();
        for(Chore item : chores){
            if(!item.name.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as hasChores, applied to the participant rows.
     */
    public final boolean hasParticipants() {
        ParticipantListFragment participantFragment = pagerAdapter.participantFragment;
        ArrayList<ChoreGroup> choreGroups =  participantFragment != null ? participantFragment.participants : new ArrayList<>();
        for(ChoreGroup item : choreGroups){
            if(!item.name.trim().isEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hides the soft keyboard from the focused view's window. With nothing focused, a new
     * unattached View stands in so there is a view to take a token from. getActivity() must return
     * an activity here.
     */
    public final void hideKeyboard(){
        Activity activity = getActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
