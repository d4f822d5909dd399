/*
 * Shared page layout for the participant and chore lists. onCreateView inflates one layout, checks
 * that the add button and recycler view exist, and wraps them in a LayoutBinding whose first is
 * the button and second the recycler view. It then calls setupRecyclerView before setupFab, so
 * subclasses can read binding in both hooks; binding is null again after onDestroyView.
 */
package app.chores.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;

import com.alneno.choreassigner.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the list pages: a recycler view with an add button.
 */
public abstract class BaseListFragment extends Fragment {
    /**
     * Last accepted add-button tap in milliseconds, read and written by ClickDispatcher; it starts
     * at 0, so the first tap always passes.
     */
    public long lastClickTime;
    public LayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // id follows the view being looked up, so the exception names the first one missing: add
        // button first, then recycler.
        int id = R.id.add_button;
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.add_button);
        if (fab != null) {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
            if (recyclerView != null) {
                binding = new LayoutBinding((ConstraintLayout) view, fab, recyclerView);

                setupRecyclerView();
                setupFab();

                return binding.root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    public abstract void setupFab();
    public abstract void setupRecyclerView();
    public abstract void refreshList();

}
