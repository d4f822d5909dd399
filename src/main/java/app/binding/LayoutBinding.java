package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a two-view screen: the tabs and pager of the assignment screen, or the add button
 * and list of a list page.
 */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final View first;
    public final View second;

    public LayoutBinding(ConstraintLayout root, View first, View second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }
}
