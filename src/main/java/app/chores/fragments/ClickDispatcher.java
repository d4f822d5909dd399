/*
 * Routes a click to one of eight behaviours chosen by the action code given at construction,
 * casting target to the type that behaviour expects. Codes 0 and 1 insert a blank row at the top
 * of the chore or participant page and scroll to it. Codes 2 and 3 open a new AssignmentFragment
 * from the add or swipe screens, 4 dismisses a date picker, 5 clears a text field, 6 hands the
 * click to an IconClickDelegate, and any other code toggles password masking. A target whose type
 * does not match its code fails with a ClassCastException when clicked.
 */
package app.chores.fragments;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import model.Chore;
import model.ChoreGroup;
import app.textfield.ClearTextDelegate;
import app.textfield.IconClickDelegate;
import app.textfield.PasswordToggleDelegate;

import com.alneno.choreassigner.activities.MainActivity;

/**
 * Click listener shared by several targets; the action code selects what a click does.
 * Clicks that come too soon after the last accepted click are ignored.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Its type must match action; see the matching case in onClick.
     */
    public final Object target;
    public final int action;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                final ChoreListFragment fragment = (ChoreListFragment) target;

                long elapsed = System.currentTimeMillis() - fragment.lastClickTime;
                // Taps within 250 ms of the last accepted one are dropped. With the last accepted
                // at 1000 ms, a tap at 1200 is ignored and one at 1300 is accepted and recorded.
                if (elapsed > 250L) {
                    fragment.lastClickTime = System.currentTimeMillis();
                    // Inserting at 0 and notifying position 0 keeps the adapter in step with the
                    // list; the scroll then brings the new blank row into view.
                    fragment.chores.add(0, new Chore());
                    fragment.choreAdapter.notifyItemInserted(0);
                    ((RecyclerView) fragment.binding.second).scrollToPosition(0);
                }
                break;
            }
            case 1: {
                final ParticipantListFragment fragment = (ParticipantListFragment) target;

                long elapsed = System.currentTimeMillis() - fragment.lastClickTime;
                if (elapsed > 250L) {
                    fragment.lastClickTime = System.currentTimeMillis();
                    fragment.participants.add(0, new ChoreGroup());
                    fragment.participantAdapter.notifyItemInserted(0);
                    ((RecyclerView) fragment.binding.second).scrollToPosition(0);
                }
                break;
            }
            case 2: {
                final ChoreAddFragment fragment = (ChoreAddFragment) target;

                long currentTime = System.currentTimeMillis();
                long elapsed = currentTime - fragment.createdTime;
                // The gap is measured from the fragment's createdTime, which is reset after each
                // accepted click, so a second open within 1000 ms of an accepted one is dropped.
                if (elapsed > 1000L) {
                    final AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                    if (activity != null) {
                        AssignmentFragment assignFragment = new AssignmentFragment();
                        ((MainActivity) activity).showFragment(assignFragment, "NEW_LIST");
                    }
                    // Reset even when no activity is attached, so that click still starts a new
                    // 1000 ms wait.
                    fragment.createdTime = currentTime;
                }
                break;
            }
            case 3: {
                final ChoreSwipeFragment fragment = (ChoreSwipeFragment) target;

                long currentTime = System.currentTimeMillis();
                long elapsed = currentTime - fragment.createdTime;
                if (elapsed > 1000L) {
                    final AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
                    if (activity != null) {
                        AssignmentFragment assignFragment = new AssignmentFragment();
                        ((MainActivity) activity).showFragment(assignFragment, "NEW_LIST");
                    }
                    fragment.createdTime = currentTime;
                }
                break;
            }
            case 4: {
                final com.google.android.material.datepicker.MaterialDatePicker fragment =
                        (com.google.android.material.datepicker.MaterialDatePicker) target; //calendar picker
                fragment.dismiss();
                break;
            }
            case 5: {
                final ClearTextDelegate holder = (ClearTextDelegate) target;

                // With no field, nothing happens; a null Editable still lets the icon refresh run.
                if (holder.textField != null) {
                    Editable editable = holder.textField.getText();
                    if (editable != null) {

                        editable.clear();
                    }

                    holder.refreshClearIcon();
                }
                break;
            }
            case 6: {
                final IconClickDelegate iconDelegate = (IconClickDelegate) target;
                iconDelegate.handleIconClick();
                break;
            }
            default: {
                final PasswordToggleDelegate holder = (PasswordToggleDelegate) target;

                if (holder.passwordField != null) {
                    // The cursor end is read before the transformation is swapped and restored
                    // after, so the caret stays put; a negative value, meaning no selection, is
                    // not restored.
                    int cursorPosition = holder.passwordField.getSelectionEnd();
                    // A field masked by PasswordTransformationMethod is unmasked; any other state,
                    // including some other transformation, becomes masked.
                    if (holder.passwordField != null && holder.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        holder.passwordField.setTransformationMethod(null);
                    } else {
                        holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursorPosition >= 0) {
                        holder.passwordField.setSelection(cursorPosition);
                    }

                    holder.refreshToggleIcon();
                }
            }
        }
    }
}
