/*
 * Holds the root layout and the RecyclerView of the chore list screen, both set once through the
 * constructor.
 */
package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the chore list screen.
 */
public final class ChoreListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public ChoreListBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
