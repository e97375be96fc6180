/*
 * Fills a RecyclerView grid with similar-brochure view models. Each row loads its cover image with
 * Picasso and shows the title. Highlighted items get red underlined text and all others get white
 * text. setItems swaps in a whole new list and redraws every row. A click hands the tapped item
 * and the adapter's fixed source string to the listener, if one has been set.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SimilarBrochuresAdapter extends RecyclerView.Adapter<SimilarBrochuresViewHolder> {

    private final String source;

    public interface SimilarBrochureClickListener {

        void onSimilarBrochureClicked(SimilarBrochuresViewModel shelfPage, String source);
    }

    private final Picasso picasso;
    /**
     * Starts as an empty list, so getItemCount returns 0 until the first setItems call.
     */
    private List<SimilarBrochuresViewModel> items = new ArrayList<>();
    private SimilarBrochureClickListener listener;

    SimilarBrochuresAdapter(Picasso picasso,
                            String source) {
        this.picasso = picasso;
        this.source = source;
    }

    @Override
    public SimilarBrochuresViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.simiar_brochures_item, null);
        return new SimilarBrochuresViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimilarBrochuresViewHolder holder, int position) {

        SimilarBrochuresViewModel item = items.get(position);
        picasso.load(item.getCoverImageUrl()).into(holder.getCoverImageView());
        holder.getCoverTextView().setText(item.getTitle());
        // Both branches set the colour and the paint flags because holders are recycled; without
        // the else branch a row that once showed a highlighted item would stay red and underlined.
        // setPaintFlags replaces every flag rather than adding one.
        if (item.getHighlighted()) {
            holder.getCoverTextView().setTextColor(Color.RED);
            holder.getCoverTextView().setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }else{
            holder.getCoverTextView().setTextColor(Color.WHITE);
            holder.getCoverTextView().setPaintFlags(Paint.LINEAR_TEXT_FLAG);
        }
        // The item is looked up when the click happens, through getAdapterPosition, so the click
        // uses the holder's current position rather than the position it was bound at. With no
        // listener set, clicks do nothing.
        holder.getRootView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onSimilarBrochureClicked(items.get(holder.getAdapterPosition()), source);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list passed in is kept as is, not copied, and notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setItems(List<SimilarBrochuresViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    void setSimilarBrochureClickListener(SimilarBrochureClickListener listener) {
        this.listener = listener;
    }
}
