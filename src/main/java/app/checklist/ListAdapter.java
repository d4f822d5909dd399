/*
 * Shows each ChoreList in items as one row with its title, its group names and a count of checked
 * chores over all chores. onCreateViewHolder builds the row binding by hand and passes this
 * adapter to ListViewHolder, whose click listener reads items and fragment to open the tapped
 * list.
 */
package app.checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import layouts.ListRowBinding;
import model.Chore;
import model.ChoreGroup;
import model.ChoreList;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.chores.fragments.ChoreSwipeFragment;

import com.alneno.choreassigner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ListAdapter extends Adapter {
    /**
     * The row click listener goes through this fragment to reach the activity whose fragment
     * manager opens the list.
     */
    public final ChoreSwipeFragment fragment;
    public final Context context;
    public final ArrayList items;

    public ListAdapter(final ArrayList items, final ChoreSwipeFragment fragment, final Context context) {
        this.items = items;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ListViewHolder listViewHolder = (ListViewHolder)viewHolder;
        // Every entry must be a ChoreList, or the cast throws.
        final ChoreList list = (ChoreList) this.items.get(position);
        final String name = list.title;
        final ListRowBinding binding = listViewHolder.binding;
        binding.titleText.setText(name);
        // Example: groups A (chores checked, unchecked, checked) and B (one unchecked chore) give
        // names "B A " with a trailing space and progress "2/4"; a list with no groups gives ""
        // and "0/0".
        final StringBuilder names = new StringBuilder();
        // Group names are shown in reverse order without reordering the list itself
        final ArrayList groups = new ArrayList(list.groups);
        Collections.reverse(groups);
        final Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            names.append(((ChoreGroup)iterator.next()).name).append(" ");
        }
        binding.namesText.setText(names.toString());
        final StringBuilder progress = new StringBuilder();
        // First pass: the checked chores across all groups. The second pass below sums the sizes
        // of all groups' chores for the figure after the slash.
        int checkedCount = 0;
        final Iterator iterator2 = list.groups.iterator();
        while (iterator2.hasNext()) {
            for (final Chore chore : ((ChoreGroup)iterator2.next()).chores) {
                if (chore.checked) {
                    ++checkedCount;
                }
            }
        }
        progress.append(checkedCount).append("/");
        final Iterator iterator3 = list.groups.iterator();
        int size = 0;
        while (iterator3.hasNext()) {
            size += ((ChoreGroup)iterator3.next()).chores.size();
        }
        binding.progressText.setText(progress.append(size).toString());
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int n) {
        final View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, viewGroup, false);
        // Every row uses list_row whatever the view type, so n is overwritten to hold the id of
        // the view about to be looked up.
        n = R.id.title_text;

        final TextView titleText = (TextView)rowView.findViewById(R.id.title_text);
        if (titleText != null) {
            n = R.id.names_text;

            final TextView namesText = (TextView)rowView.findViewById(R.id.names_text);
            if (namesText != null) {
                n = R.id.progress_text;

                final TextView progressText = (TextView)rowView.findViewById(R.id.progress_text);
                if (progressText != null) {
                    final ListRowBinding binding = new ListRowBinding((LinearLayout)
                            rowView, titleText, namesText, progressText);
                    // The holder attaches the click listener to the row itself, so each new row
                    // can be tapped as soon as it is created.
                    return new ListViewHolder(binding, this);
                }
            }
        }
        // n holds the id of the first view that was not found
        throw new NullPointerException(
                "Missing required view with ID: " +
                rowView.getResources().getResourceName(n));
    }
}
