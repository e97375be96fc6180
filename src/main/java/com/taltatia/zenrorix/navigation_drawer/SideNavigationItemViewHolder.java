package com.taltatia.zenrorix.navigation_drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

/**
 * Holds the views of one side-navigation row (layout entry_sidenavigation): an icon and a title
 * for an entry, or a divider line.
 */
public class SideNavigationItemViewHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final ImageView iconView;
    public final TextView titleView;
    public final View divider;

    public SideNavigationItemViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.sidenavigation_entry_root);
        iconView = itemView.findViewById(R.id.sidenavigation_entry_icon);
        titleView = itemView.findViewById(R.id.sidenavigation_entry_title);
        divider = itemView.findViewById(R.id.sidenavigation_entry_divider);
    }
}
