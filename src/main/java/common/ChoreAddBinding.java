/*
 * Holds a screen's root ConstraintLayout and its floating action button; both references are final
 * and come from the constructor's caller.
 */
package common;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the empty screen.
 */
public final class ChoreAddBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;

    public ChoreAddBinding(ConstraintLayout root, FloatingActionButton fab) {
        this.root = root;
        this.fab = fab;
    }
}
