package com.taltatia.common.ui_common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row of a RecyclerView is tapped, like AdapterView.OnItemClickListener.
 */
public interface RecyclerViewItemClickListener {

    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position, long id);
}
