/*
 * Holds the root, floating action button and RecyclerView of one screen; all three are final and
 * given by the caller, so new views need a new binding.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the saved lists screen.
 */
public final class ChoreSwipeBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView list;

    public ChoreSwipeBinding(ConstraintLayout root, FloatingActionButton fab, RecyclerView list) {
        this.root = root;
        this.fab = fab;
        this.list = list;
    }
}
