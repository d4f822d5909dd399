/*
 * Shows the chore-adding screen. onCreateView inflates chore_add, checks that the FirstText and
 * SecondText views exist, and then wraps the root and the fab in a binding. Fab clicks go to a
 * ClickDispatcher built with this fragment and 2. A missing text view raises a
 * NullPointerException that names its resource, and onDestroyView clears the binding.
 */
package app.chores.fragments;

import common.ChoreAddBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alneno.choreassigner.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChoreAddFragment extends Fragment {

    public ChoreAddBinding binding;
    /**
     * Wall-clock milliseconds taken when the fragment is constructed.
     */
    public long createdTime;

    public ChoreAddFragment() {
        super();
        createdTime = System.currentTimeMillis();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.chore_add, container, false);
        int id;
        FloatingActionButton fab = (FloatingActionButton) fragmentView.findViewById(R.id.fab);
        FloatingActionButton fab_2 = (FloatingActionButton) fragmentView.findViewById(R.id.fab_2);
        // The first missing view found decides which resource name the error reports.
        if (((TextView) fragmentView.findViewById(R.id.FirstText)) == null) {
            id = R.id.FirstText;
        }
        else if (((TextView) fragmentView.findViewById(R.id.SecondText)) == null) {
            id = R.id.SecondText;
        }
        else {
            binding = new ChoreAddBinding((ConstraintLayout) fragmentView, fab);
            fab.setOnClickListener(new ClickDispatcher(this, 2));
            return binding.root;
        }
        String missingId = fragmentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
