/*
 * Shared holder supertype for the checklist's header and checkbox rows.
 */
package app.checklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseViewHolder extends ViewHolder {
    public BaseViewHolder(final View view) {
        super(view);
    }
}
