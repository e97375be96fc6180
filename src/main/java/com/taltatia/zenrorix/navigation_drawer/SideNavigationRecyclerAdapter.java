/*
 * Shows side navigation view models in a RecyclerView, drawing dividers and regular entries
 * differently and passing the entry of each clicked enabled item to a listener. setItems only
 * stores the list reference, and getItemCount reports 0 until a list has been set. The default
 * listener ignores clicks until setItemClickListener replaces it.
 */
package com.taltatia.zenrorix.navigation_drawer;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

import java.util.List;

public class SideNavigationRecyclerAdapter extends RecyclerView.Adapter<SideNavigationItemViewHolder> {

    private List<SideNavigationItemViewModel> items;
    private ItemClickListener itemClickListener;

    public SideNavigationRecyclerAdapter() {
        // A no-op default means clicks that arrive before setItemClickListener never hit a null
        // listener.
        itemClickListener = sideNavigationEntry -> {
            // do nothing
        };
    }


    public interface ItemClickListener {
        void onSideNavigationEntryClicked(SideNavigationEntry entry);
    }

    @Override
    public SideNavigationItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.entry_sidenavigation, null);
        return new SideNavigationItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SideNavigationItemViewHolder holder, int position) {
        final SideNavigationItemViewModel item = items.get(position);
        final SideNavigationEntry navigationEntry = item.getSideNavigationEntry();

        // Disabled items get a null listener because holders are recycled, and otherwise a
        // listener left over from an earlier item would stay active.
        if (item.getEnabled()) {
            holder.root.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, so the
                // right item is used after the list shifts. NO_POSITION, seen while an item is
                // being removed, is skipped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    SideNavigationRecyclerAdapter.this.itemClickListener.onSideNavigationEntryClicked(items.get(adapterPosition).getSideNavigationEntry());
                }
            });
        } else {
            holder.root.setOnClickListener(null);
        }

        if (navigationEntry.equals(SideNavigationEntry.DIVIDER)) {
            setDividerProperties(holder);
        } else {
            setEntryProperties(holder, navigationEntry, item.getHighLight());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<SideNavigationItemViewModel> items) {
        this.items = items;
    }

    private void setDividerProperties(SideNavigationItemViewHolder holder) {
        holder.iconView.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
        holder.divider.setVisibility(View.VISIBLE);
    }

    private void setEntryProperties(SideNavigationItemViewHolder holder, SideNavigationEntry entry, boolean highlight) {

        // The icon is shown only for entries with a non-zero icon resource.
        holder.iconView.setVisibility(isHeaderEntry(entry) ? View.VISIBLE : View.GONE);
        holder.titleView.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.GONE);

        if (highlight) {
            // The wrapped drawable is tinted with SRC_IN, so the highlight color replaces the
            // icon's colors and keeps its alpha shape.
            Drawable drawable = DrawableCompat.wrap(holder.itemView.getResources().getDrawable(entry.getIconId()));
            DrawableCompat.setTint(drawable, holder.itemView.getResources().getColor(R.color.side_navigation_drawer_highlight_color));
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
            holder.iconView.setImageDrawable(drawable);
        } else {
            holder.iconView.setImageResource(entry.getIconId());
        }

        holder.titleView.setText(entry.getStringId());
    }

    private boolean isHeaderEntry(SideNavigationEntry entry) {
        // Entries whose icon resource id is 0 count as non-header and are drawn without an icon.
        return entry.getIconId() != 0;
    }
}
