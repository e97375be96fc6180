/*
 * RecyclerView adapter that shows each list element as one line of text via toString(), inflating
 * list_item_more for every row. Each bind wraps the current click listener together with the row's
 * position and id. The listener set through setItemClickListener only reaches rows bound after it
 * is set. The list is held by reference, so outside changes to it show up on the next bind or
 * count.
 */
package com.taltatia.common.ui_common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

import java.util.List;

public class SimpleListAdapter<V> extends RecyclerView.Adapter<SimpleListAdapter.ViewHolder> {
    private final List<V> mData;

    private RecyclerViewItemClickListener mListener;

    public SimpleListAdapter(List<V> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_more, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The TextView is looked up once per holder and cached, so binding does not search the
        // view tree again.
        viewHolder.mTextView = (TextView) view.findViewById(R.id.more_text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new click wrapper is built on every bind, so its captured position matches the row's
        // current data. mListener is captured as it is at bind time, which may be null.
        holder.itemView.setOnClickListener(new RecyclerViewItemClickListenerAdapter(mListener,
                this, position, getItemId(position)));
        // A null element throws NullPointerException here, at the toString call.
        holder.mTextView.setText(mData.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setItemClickListener(RecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    public V getItem(int position) {
        return mData.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
