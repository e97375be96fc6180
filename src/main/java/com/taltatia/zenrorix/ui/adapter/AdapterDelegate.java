/*
 * Handles one kind of RecyclerView row: isForModel claims matching models, then the delegate
 * creates and binds their holders and maps a holder back to its model.
 */
package com.taltatia.zenrorix.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface AdapterDelegate<T extends AdapterModel> {

    boolean isForModel(T model);

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder viewHolder, T model, List<? extends Object> payloads);

    T getModelForViewHolder(RecyclerView.ViewHolder viewHolder);

}
