/*
 * Backs several list screens from one shared ArrayList, with kind choosing the rows: kind 0 edits
 * chore names, kind 1 edits group names, and other kinds show checklist rows, where kind 2 mixes
 * ChoreGroup header rows with Chore checkbox rows. onCreateViewHolder builds a holder per kind and
 * attaches listeners that write user edits straight back into items. The list and the model
 * objects in it are therefore state shared with TextChangeWatcher, DeleteClickListener and
 * CheckChangeListener. getItemViewType tells headers from chores for kind 2, and onBindViewHolder
 * then fills each row from the entry at its position.
 */
package app.checklist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bindings.ChoreRowBinding;
import bindings.EditRowBinding;
import bindings.HeaderRowBinding;
import model.Chore;
import model.ChoreGroup;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.alneno.choreassigner.R;

import java.util.ArrayList;

public final class ChecklistAdapter extends Adapter {
    /**
     * The caller's list itself, not a copy; the row listeners change its entries or remove them
     * and then notify this adapter.
     */
    public final ArrayList items;
    /**
     * Fixed at construction; it selects layout, holder type and binding for every row.
     */
    public final int kind;

    public ChecklistAdapter(final int kind, final ArrayList list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Every kind counts one row per entry, so in a checklist headers and chores each take a
        // row.
        switch (kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 2:
                // Example: items [groupA, chore1, chore2] give view types 0, 1, 1; type 0 builds a
                // header row in onCreateViewHolder and type 1 a checkbox row.
                return !(items.get(position) instanceof ChoreGroup) ? 1 : 0;
            default:
                // Kinds 0 and 1 use a single row layout and fall back to the default type.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                // Assumes the holder came from the kind 0 branch of onCreateViewHolder and the
                // entry is a Chore; otherwise the cast throws ClassCastException.
                final ChoreViewHolder choreViewHolder = (ChoreViewHolder)viewHolder;
                final String choreName = ((Chore) items.get(position)).name;
                choreViewHolder.binding.input.setHint("Chore");
                choreViewHolder.binding.input.setText(choreName);
                break;
            }
            case 1:
                final NameViewHolder nameViewHolder = (NameViewHolder)viewHolder;
                final String groupName = ((ChoreGroup) items.get(position)).name;
                nameViewHolder.binding.input.setHint("Name");
                nameViewHolder.binding.input.setText(groupName);
                break;
            default: {
                final BaseViewHolder baseViewHolder = (BaseViewHolder)viewHolder;
                if (baseViewHolder instanceof TextViewHolder) {
                    if (items.get(position) instanceof ChoreGroup) {
                        final String text = ((ChoreGroup) items.get(position)).name;
                        ((TextViewHolder)baseViewHolder).binding.textView.setText(text);
                        break;
                    }
                }
                else if (baseViewHolder instanceof CheckableViewHolder && items.get(position) instanceof Chore) {
                    // The CheckChangeListener set in onCreateViewHolder stays attached, so the
                    // setChecked call below can fire it while the row is being bound.
                    final String text2 = ((Chore) items.get(position)).name;
                    ((CheckableViewHolder)baseViewHolder).binding.label.setText(text2);
                    ((CheckableViewHolder)baseViewHolder).binding.checkBox.setChecked(((Chore) items.get(position)).checked);
                }
                break;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 share the edit row layout and differ only in the holder type and
                // the kind passed to the two listeners.
                final EditRowBinding binding = EditRowBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup);
                final LinearLayout root = binding.root;
                final ChoreViewHolder holder = new ChoreViewHolder(root);
                holder.binding = binding;
                // The watcher and delete listener find their entry through this holder's position
                // at event time, so one listener pair serves whichever row the holder is rebound
                // to.
                binding.input.addTextChangedListener(new TextChangeWatcher(holder, this, 0));
                binding.deleteButton.setOnClickListener(new DeleteClickListener(holder, this, binding, 0));
                return holder;
            }
            case 1: {
                final EditRowBinding binding = EditRowBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()), viewGroup);
                final LinearLayout root = binding.root;
                final NameViewHolder holder = new NameViewHolder(root);
                holder.binding = binding;
                binding.input.addTextChangedListener(new TextChangeWatcher(holder, this, 1));
                binding.deleteButton.setOnClickListener(new DeleteClickListener(holder, this, binding, 1));
                return holder;
            }
            default: {
                // missingId always names the next view to be looked up, so the exception below
                // reports the first one that is absent; the header starts at row_image.
                int missingId = R.id.row_image;
                if (viewType == 0) {
                    final View headerView = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.group_row, viewGroup, false);
                    // The row image must be present even though neither binding keeps it.
                    if ((ImageView) headerView.findViewById(R.id.row_image) != null) {
                        missingId = R.id.group_name;
                        final TextView textView = (TextView) headerView
                                .findViewById(R.id.group_name);
                        if (textView != null) {
                            final LinearLayout layout = (LinearLayout) headerView;
                            final HeaderRowBinding binding = new HeaderRowBinding(layout, textView);
                            final TextViewHolder textViewHolder = new TextViewHolder(layout);
                            textViewHolder.binding = binding;
                            return textViewHolder;
                        }
                    }
                    // Reached when either header view is missing; e.g. a group_row without
                    // group_name reports that id's resource name.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    headerView.getResources().getResourceName(missingId)));
                }
                final View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chore_row, viewGroup, false);
                // Chore rows look up checkBox, then chore_label, then row_image, updating
                // missingId before each lookup.
                missingId = R.id.checkBox;
                final CheckBox checkBox = (CheckBox) rowView
                        .findViewById(R.id.checkBox);
                if (checkBox != null) {
                    missingId = R.id.chore_label;
                    final TextView label = (TextView) rowView
                            .findViewById(R.id.chore_label);
                    if (label != null) {
                        missingId = R.id.row_image;
                        if ((ImageView) rowView.findViewById(R.id.row_image) != null) {
                            final LinearLayout layout = (LinearLayout) rowView;
                            final ChoreRowBinding binding = new ChoreRowBinding(layout, checkBox, label);
                            final CheckableViewHolder checkableViewHolder = new CheckableViewHolder(layout);
                            checkableViewHolder.binding = binding;
                            // The listener keeps the holder and this adapter so that it can map a
                            // toggle to an entry of items at event time.
                            checkBox.setOnCheckedChangeListener(
                                    new CheckChangeListener(checkableViewHolder, this));
                            return checkableViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(
                        rowView.getResources().getResourceName(missingId)));
            }
        }
    }
}
