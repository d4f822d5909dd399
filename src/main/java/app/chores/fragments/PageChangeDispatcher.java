/*
 * A ViewPager2 page change callback whose behaviour is fixed by kind at construction. Kind 0
 * reacts only to scrolling of an AssignmentFragment's pager. Kind 1 calls b(false) on its target
 * on page selection and on scroll state changes. Kind 2, made by the no-argument constructor, fans
 * every event out to a list of callbacks held in target. Events a kind does not handle fall to an
 * empty default.
 */
package app.chores.fragments;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page change callback whose work depends on its kind: 0 shows or hides the add buttons of the
 * list pages while the assignment pager scrolls, 1 passes state and selection changes to the
 * pager adapter helper, 2 forwards every event to a list of callbacks.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public PageChangeDispatcher() {
        this.kind = 2;
        // Starts empty, with room for three callbacks; nothing is dispatched until callbacks are
        // added to this list.
        target = new ArrayList(3);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (kind) {
            case 0: {
                AssignmentFragment fragment = ((AssignmentFragment)target);

                // offsetPixels is an int, so the two tests split at 1: any positive offset hides
                // the add button on every list page, and 0 or below shows them again.
                if (offsetPixels >= 0.05) {

                    for (BaseListFragment fragItem : fragment.pagerAdapter.fragments) {
                        // Pages whose view is destroyed have a null binding and are skipped.
                        if (fragItem.binding != null) {
                            ((FloatingActionButton) fragItem.binding.first).setVisibility(View.INVISIBLE);
                        }
                    }
                    // Runs on every scrolled event with a positive offset, and needs the fragment
                    // to have an attached activity.
                    fragment.hideKeyboard();
                }
                if (offsetPixels < 0.05) {

                    for (BaseListFragment fragmentItem : fragment.pagerAdapter.fragments) {

                        if (fragmentItem.binding != null) {
                            ((FloatingActionButton) fragmentItem.binding.first).setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
            }
            case 2: {
                final ArrayList<ViewPager2.OnPageChangeCallback> callbacks = (ArrayList<ViewPager2.OnPageChangeCallback>)target;
                // Adding or removing a callback while this loop runs throws
                // ConcurrentModificationException, which is rethrown as IllegalStateException with
                // the cause kept; the same holds for the other two events.
                try {
                    for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                        callback.onPageScrolled(position, offset, offsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during "
                            + "dispatch to callbacks is not supported", e);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 1: {
                final androidx.viewpager2.adapter.c_2 observer = (androidx.viewpager2.adapter.c_2) target;
                // The selected position is not passed on; b receives only false.
                observer.b(false);
                break;
            }
            case 2: {
                final ArrayList<ViewPager2.OnPageChangeCallback> callbacks = (ArrayList<ViewPager2.OnPageChangeCallback>)target;
                try {
                    for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during "
                            + "dispatch to callbacks is not supported", e);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (kind) {
            case 1: {
                final androidx.viewpager2.adapter.c_2 observer = (androidx.viewpager2.adapter.c_2) target;
                observer.b(false);
                break;
            }
            case 2: {
                final ArrayList<ViewPager2.OnPageChangeCallback> callbacks = (ArrayList<ViewPager2.OnPageChangeCallback>)target;
                try {
                    for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during "
                            + "dispatch to callbacks is not supported", e);
                }
                break;
            }
            default:
                break;
        }
    }
}
