package app.chores.fragments;

import app.checklist.ListAdapter;
import common.ChoreStore;
import swipe.ChoreSwipeCallback;
import viewbinding.ChoreSwipeBinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alneno.choreassigner.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import j0.d0_2;
import j0.p_2;
import j0.r_2;
import j0.s_2;
import j0.t_2;

import java.util.ArrayList;

/**
 * Lists every stored chore list and attaches swipe handling to the RecyclerView.
 */
public class ChoreSwipeFragment extends Fragment {

    public ChoreSwipeBinding binding;
    public long createdTime;
    /**
     * Stays null until D loads the stored lists.
     */
    public ArrayList chores;

    public ChoreSwipeFragment() {
        super();
        createdTime = System.currentTimeMillis();
        chores = null;
    }

    /**
     * Needs the binding set by w. Each call reloads the lists and builds a new adapter and swipe
     * helper.
     */
    @Override
    public final void D() {
        K = true;
        chores = ChoreStore.getInstance().loadChoreLists(i());

        ((FloatingActionButton)binding.fab).setOnClickListener(new FabClickListener(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        ((RecyclerView)binding.list).setHasFixedSize(true);
        ((RecyclerView)binding.list).setLayoutManager(layoutManager);
        RecyclerView recyclerView = (RecyclerView) binding.list;
        recyclerView.addItemDecoration(new j0.i_2(recyclerView.getContext()));
        ListAdapter adapter = new ListAdapter(chores, this, i());
        ((RecyclerView)binding.list).setAdapter(adapter);
        t_2 helper = new t_2(new ChoreSwipeCallback(i(), adapter));

        // Attach the swipe helper to the list, detaching it from any previous one
        RecyclerView target = (RecyclerView) binding.list;
        RecyclerView attached = helper.r;
        // Already attached to this list, so return before any listener is added a second time.
        if (attached == target) {
            return;
        }
        p_2 touchListener = helper.z;
        // Detach from the previous list by removing its decoration, touch listener and attach
        // listener, then drop pending animations and gesture state.
        if (attached != null) {
            attached.removeItemDecoration(helper);
            RecyclerView previous = helper.r;
            previous.v.remove(touchListener);
            if (previous.w == touchListener) {
                previous.w = null;
            }
            ArrayList attachListeners = helper.r.H_3;
            if (attachListeners != null) {
                attachListeners.remove(helper);
            }
            ArrayList animations = helper.p;
            for (int index = animations.size() - 1; index >= 0; index--) {
                d0_2 holder = ((j0.q_2) animations.get(0)).e;
                r_2.a(holder);
            }
            animations.clear();
            helper.w = null;
            VelocityTracker tracker = helper.t;
            if (tracker != null) {
                // A recycled VelocityTracker must not be used again, so the reference is cleared.
                tracker.recycle();
                helper.t = null;
            }
            s_2 gestureListener = helper.y;
            if (gestureListener != null) {
                gestureListener.a = false;
                helper.y = null;
            }
            if (helper.x != null) {
                helper.x = null;
            }
        }
        helper.r = target;
        Resources resources = target.getResources();
        helper.f = resources.getDimension(2131099806);
        helper.g = resources.getDimension(2131099805);
        // Touch slop comes from the list's own context so it matches that display's scaling.
        helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
        helper.r.addItemDecoration(helper);
        helper.r.v.add(touchListener);
        RecyclerView current = helper.r;
        // The attach listener list is created on first use.
        if (current.H_3 == null) {
            current.H_3 = new ArrayList<>();
        }
        current.H_3.add(helper);
        helper.y = new s_2(helper);
        Context helperContext = helper.r.getContext();
        s_2 gestureListener = helper.y;
        // This ChoreStore instance only holds the gesture detector for the helper.
        ChoreStore detectorHolder = new ChoreStore();
        detectorHolder.gestureDetector = new GestureDetector(helperContext, gestureListener, null);
        helper.x = detectorHolder;
    }

    /**
     * The fab is checked before the list. The first missing ID is named in the exception.
     */
    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {

        View fragmentView = inflater.inflate(R.layout.chore_swipe, container, false);

        int id;
        FloatingActionButton fab = (FloatingActionButton) android.support.v4.media.session.a_2.o(fragmentView, R.id.fab);
        if (fab != null) {
            RecyclerView rec = (RecyclerView) android.support.v4.media.session.a_2.o(fragmentView, R.id.checklist);
            if (rec != null) {
                binding = new ChoreSwipeBinding((ConstraintLayout) fragmentView, fab, rec);
                return (ConstraintLayout) fragmentView;
            }
            id = R.id.checklist;
        }
        else {
            id = R.id.fab;
        }
        String missingId = fragmentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void x() {
        K = true;
        // After this the binding is null until the view is inflated again.
        binding = null;
    }
}
