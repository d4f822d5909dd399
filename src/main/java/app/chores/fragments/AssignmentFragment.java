package app.chores.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.binding.LayoutBinding;
import app.checklist.SectionPagerAdapter;
import app.chores.model.Chore;
import app.chores.model.ChoreGroup;
import app.chores.model.ChoreList;
import app.input.ContentCommitter;
import app.snackbar.MessageBar;
import app.snackbar.MessageBarCallback;
import app.snackbar.MessageBarRecord;
import app.tabs.PagerTabListener;
import app.tabs.TabMediator;
import app.tabs.TabPageCallback;

import com.alneno.choreassigner.activities.MainActivity;
import com.google.android.gms.internal.ads.NF;
import com.google.android.gms.internal.ads.qd;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;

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
     * Set to the creation time, so a done tap within the first second is ignored.
     */
    public long lastClickTime;
    public final String[] tabTitles = new String[]{
            "Participants",
            "Chores"
    };
    /**
     * Restored under "UUID" so a recreated screen keeps the same list id. A fresh screen gets a
     * new random id.
     */
    public UUID listId;
    public LayoutBinding binding;
    public SectionPagerAdapter pagerAdapter;

    @Override
    public final void u(Bundle savedInstanceState) {
        super.u(savedInstanceState);

        // enable the options menu
        if (!I) {
            I = true;
            if (o() && !p()) {
                z.q.invalidateOptionsMenu();
            }
        }

        lastClickTime = System.currentTimeMillis();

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
    public final void B(MenuItem item) {

       int id = item.getItemId();

       if(id == 2131230808){

           final String error;
           // A row counts only if its trimmed text is non-empty. The message names both missing,
           // only participants missing, or only chores missing.
           if(!hasParticipants() || !hasChores()){
               if(!hasParticipants() && !hasChores()){
                   error =  K().getResources().getString(2131755037);
               }else if(!hasParticipants()) {
                   error = K().getResources().getString(2131755036);
               }else{
                   error = K().getResources().getString(2131755035);
               }
           }else{
               long currentTime = System.currentTimeMillis();
               long elapsed = currentTime - lastClickTime;
               // Done taps within 1000 ms of the last accepted one are dropped silently, without a
               // message.
               if (elapsed > 1000L) {
                   lastClickTime = currentTime;

                       hideKeyboard();

                       BaseActivity activity = (BaseActivity) g();
                       if (activity != null) {

                           // collect the non-empty participants and chores from the child fragments
                           final ArrayList<ChoreGroup> participants = new ArrayList<>();
                           final ArrayList<Chore> chores = new ArrayList<>();

                           ParticipantListFragment participantFragment = pagerAdapter.choreFragment;
                           // choreFragment holds the participant page. A missing page counts as an
                           // empty list.
                           ArrayList<ChoreGroup> choreGroups = participantFragment != null ? participantFragment.participants :new ArrayList<>();
                           for (ChoreGroup item : choreGroups) {
                               // Whitespace-only names are skipped. The same objects, not copies,
                               // are collected, so the deal below also changes the rows on the
                               // participant page.
                               if (!item.name.trim().isEmpty()) {
                                   participants.add(item);
                               }
                           }

                           ChoreListFragment choreListFragment = pagerAdapter.memberFragment;
                           ArrayList<Chore> chores1 = choreListFragment != null ? choreListFragment.chores : new ArrayList<>();
                           for (Chore item : chores1) {
                               if (!item.title.trim().isEmpty()) {
                                   chores.add(item);
                               }
                           }

                           ChoreList assignedChores = new ChoreList(listId);
                           assignedChores.groups = participants;
                           assignedChores.chores = chores;

                           //clear earlier assignments, shuffle, then deal the chores round-robin
                           for (ChoreGroup group : participants) {
                               group.chores.clear();
                           }

                           // Shuffling the groups too makes it random which participants get the
                           // extra chores.
                           Collections.shuffle(assignedChores.groups);
                           Collections.shuffle(assignedChores.chores);

                           // Round-robin deal: 7 chores over 3 participants gives 3, 2 and 2. The
                           // participants list is non-empty here because hasParticipants passed,
                           // so the modulo never divides by zero.
                           for (int i = 0; i < assignedChores.chores.size(); i++) {
                               ArrayList groups = assignedChores.groups;
                               ((ChoreGroup) groups.get(i % groups.size())).chores.add((Chore) assignedChores.chores.get(i));
                           }

                           // The flat list is emptied only after the loop has read it. From here
                           // on, chores exist only inside their groups.
                           assignedChores.chores.clear();

                           Fragment fragment = new ToolbarChoreListFragment();
                           Bundle bundle = new Bundle();
                           bundle.putParcelable("CHORE_LIST", assignedChores);
                           fragment.O(bundle);

                           ((MainActivity) activity).showFragment(fragment, "VIEW_NEW_CHORE_LIST");
                       }

                       hideKeyboard();
               }
               return;
           } //prompt the user to add the missing participants or chores

           // find the view to show the message in: a CoordinatorLayout, the content frame or the outermost frame
           View view = M;
           int[] styleAttrs = MessageBar.contentStyleAttrs;
           ViewGroup parentGroup = null;
           do {
               if (view instanceof CoordinatorLayout) {
                   parentGroup = (ViewGroup) view;
                   break;
               }
               if (view instanceof FrameLayout) {
                   if (view.getId() == android.R.id.content) {
                       parentGroup = (ViewGroup) view;
                       break;
                   }
                   parentGroup = (ViewGroup) view;
               }
               if (view != null) {
                   ViewParent parent = view.getParent();
                   if (parent instanceof View) {
                       view = (View) parent;
                   } else {
                       view = null;
                   }
               }
           } while (view != null);
           if (parentGroup == null) {
               throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
           }

           Context context = parentGroup.getContext();
           LayoutInflater inflater = LayoutInflater.from(context);
           TypedArray array = context.obtainStyledAttributes(styleAttrs);
           // The first layout is used only when both style attributes resolve; -1 marks an
           // attribute that is not set.
           int resourceId = array.getResourceId(0, -1);
           int resourceId1 = array.getResourceId(1, -1);
           array.recycle();
           SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                   && resourceId1 != -1 ? 2131427421 : 2131427364, parentGroup, false);
           MessageBar messageBar = new MessageBar(context, parentGroup, layout, layout);
           ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getMessageView().setText(error);
           messageBar.duration = -1;

           // queue the message with the shared manager
           qd manager = qd.p();
           int timeout = messageBar.duration;
           if (timeout == -2) {
               timeout = -2;
           } else if (Build.VERSION.SDK_INT >= 29) {
               timeout = NF.b(messageBar.accessibilityManager, timeout);
           }
           MessageBarCallback callback = messageBar.managerCallback;
           synchronized (manager.i) {
               // The callback is not the current one. The single queued slot is either updated, if
               // it is for this callback, or replaced, which drops any other message already
               // waiting there.
               if (!manager.q(callback)) {
                   MessageBarRecord next = (MessageBarRecord) manager.l;
                   if (next != null && next.callback.get() == callback) {
                       ((MessageBarRecord) manager.l).timeoutMillis = timeout;
                   } else {
                       manager.l = new MessageBarRecord(timeout, callback);
                   }
                   MessageBarRecord current = (MessageBarRecord) manager.k;
                   if (current != null && manager.g(current, 4)) {
                       return;
                   }
                   manager.k = null;
                   manager.y();
                   return;
               }
               // The callback is already current: its timeout is updated and its pending handler
               // messages are removed before the record is handed back to the manager.
               MessageBarRecord current = (MessageBarRecord) manager.k;
               current.timeoutMillis = timeout;
               ((Handler) manager.j).removeCallbacksAndMessages(current);
               manager.x((MessageBarRecord) manager.k);
           }
       }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        // Key must match the "UUID" read when the fragment is recreated.
        savedInstanceState.putSerializable("UUID", listId);
    }

    @Override
    public final void v(Menu menu) {

        Activity activity = g();
        if(activity != null) {
            // The menu is cleared first so that repeated calls do not duplicate items.
            menu.clear();
            activity.getMenuInflater().inflate(2131558400, menu);
        }
    }

    @Override
    public final View w(LayoutInflater inflater,
             ViewGroup container) {

        View root = inflater.inflate(2131427377, container, false);
        ConstraintLayout layout = (ConstraintLayout) root;

        int id = 2131231190;
        TabLayout tabLayout = (TabLayout) android.support.v4.media.session.a_2.o(root, 2131231190);
        if (tabLayout != null) {
            id = 2131231250;
            ViewPager2 pager = (ViewPager2) android.support.v4.media.session.a_2.o(root, 2131231250);
            if (pager != null) {
                binding = new LayoutBinding(layout, tabLayout, pager, 8);
                /*
                 * Pager adapter holding the participant and chore list pages
                 */
                pagerAdapter = new SectionPagerAdapter(h(), U);

                viewPager = (ViewPager2) binding.second;
                ((ArrayList) viewPager.j.target).add(new PageChangeDispatcher(this, 0));
                viewPager.setAdapter(pagerAdapter);

                // attach the tabs to the pager
                TabLayout tabs = (TabLayout) binding.first;
                TabMediator tabLayoutMediator = new TabMediator(tabs, viewPager, new ContentCommitter(this));
                // The adapter must already be set on the pager, which is why setAdapter comes
                // before this.
                if (tabLayoutMediator.attached) {
                    throw new IllegalStateException("TabLayoutMediator is already attached");
                }
                if ((tabLayoutMediator.adapter = viewPager.getAdapter()) == null) {
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
                tabLayoutMediator.attached = true;
                TabPageCallback tabCallback = new TabPageCallback(tabs);
                ((ArrayList) viewPager.j.target).add(tabCallback);
                PagerTabListener tabListener = new PagerTabListener(viewPager);
                ArrayList listeners = tabs.R;
                // The tab listener is added only once.
                if (!listeners.contains(tabListener)) {
                    listeners.add(tabListener);
                }
                androidx.viewpager2.adapter.b_2 observer = new androidx.viewpager2.adapter.b_2(tabLayoutMediator, 2);
                tabLayoutMediator.adapter.a.registerObserver(observer);
                tabLayoutMediator.populateTabs();
                tabs.h(viewPager.getCurrentItem(), 0.0F, true, true, true);

                return (ConstraintLayout) binding.root;
            }
        }
        // id holds the view being looked up when one was missing, so the message names the first
        // missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void y() {
        K = true;

        // pagerAdapter must still be set here, and every page's list adapter must exist.
        for(BaseListFragment fragment : (ArrayList<BaseListFragment>) pagerAdapter.fragments) {
            fragment.refreshList();
        }

        //release the view binding
        binding = null;
    }

    /**
     * Returns at the first non-blank title. A missing chore page counts as having no chores.
     */
    public final boolean hasChores() {
        ChoreListFragment choreListFragment = pagerAdapter.memberFragment;
        ArrayList<Chore> chores = choreListFragment != null ? choreListFragment.chores : new ArrayList<>();
        for(Chore item : chores){
            if(!item.title.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns at the first non-blank name. A missing participant page counts as having none.
     */
    public final boolean hasParticipants() {
        ParticipantListFragment participantFragment = pagerAdapter.choreFragment;
        ArrayList<ChoreGroup> choreGroups =  participantFragment != null ? participantFragment.participants : new ArrayList<>();
        for(ChoreGroup item : choreGroups){
            if(!item.name.trim().isEmpty()) {
                return true;
            }
        }

        return false;
    }

    public final void hideKeyboard(){
        Activity activity = g();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new unattached view supplies the window token.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
