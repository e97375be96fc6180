/*
 * Creates a RecyclerView view holder with no model check or binding step.
 */
package com.taltatia.zenrorix.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface DefaultAdapterDelegate {

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

}
