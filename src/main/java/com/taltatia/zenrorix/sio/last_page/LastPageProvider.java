/*
 * Supplies a last page as a RecyclerView item: it creates and binds its view holder, then
 * refreshes or finishes.
 */
package com.taltatia.zenrorix.sio.last_page;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface LastPageProvider<VH extends RecyclerView.ViewHolder> {

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(VH viewHolder);

    void refresh();

    void finish();
}
