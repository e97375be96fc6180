package com.taltatia.common.ui_common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row's click listener that passes the click on with the row's adapter, position and id. A null
 * listener ignores the click.
 */
public class RecyclerViewItemClickListenerAdapter implements View.OnClickListener {

    private final RecyclerViewItemClickListener listener;
    private final RecyclerView.Adapter<?> adapter;
    private final int position;
    private final long id;

    public RecyclerViewItemClickListenerAdapter(RecyclerViewItemClickListener listener,
                                                RecyclerView.Adapter<?> adapter, int position, long id) {
        this.listener = listener;
        this.adapter = adapter;
        this.position = position;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onItemClick(adapter, view, position, id);
        }
    }
}
