/*
 * A `RecyclerView` adapter that shows a list of page previews, each as a cover image and a title.
 * It keeps the current list, loads each image with Picasso into the holder's image view, and
 * reports taps to an optional listener. A highlighted item's title is drawn red and underlined,
 * and every other title is white.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PagesOverviewCoverAdapter extends RecyclerView.Adapter<PagesOverviewCoverViewHolder> {

    /**
     * Starts empty, so `getItemCount` returns 0 until `setItems` is called.
     */
    private List<PagePreviewViewModel> items = new ArrayList<>();
    private PagePreviewClickListener mListener;
    private final Picasso picasso;

    @Inject
    PagesOverviewCoverAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public PagesOverviewCoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the root element's layout parameters from the XML are
        // not applied.
        View inflate = View.inflate(parent.getContext(), R.layout.shelf_pagesoverview_coveritem, null);

        return new PagesOverviewCoverViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final PagesOverviewCoverViewHolder holder, int position) {
        PagePreviewViewModel pagePreviewViewModel = items.get(position);

        final ImageView coverImageView = holder.getCoverImageView();
        picasso.load(pagePreviewViewModel.getCoverImageUrl()).into(coverImageView);

        holder.getCoverTextView().setText(pagePreviewViewModel.getTitle());
        
        // `setPaintFlags` replaces all paint flags rather than adding to them. Both branches
        // therefore set colour and flags, which stops a recycled holder from keeping a previous
        // item's red underline.
        if( pagePreviewViewModel.isHighlighted() ){
	        holder.getCoverTextView().setTextColor(Color.RED);
	        holder.getCoverTextView().setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        else{
	        holder.getCoverTextView().setTextColor(Color.WHITE);
	        holder.getCoverTextView().setPaintFlags(Paint.LINEAR_TEXT_FLAG);
        }
        
        // Reads the holder's current adapter position and the listener when the tap happens, not
        // at bind time. Taps therefore follow item moves and reach a listener registered after
        // binding.
        holder.getRootView().setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBrochurePreviewClicked(items.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setItems(List<PagePreviewViewModel> viewModels) {
        items = viewModels;
        this.notifyDataSetChanged();
    }

    public void setCoverClickListener(PagePreviewClickListener listener) {
        mListener = listener;
    }

    public interface PagePreviewClickListener {
        void onBrochurePreviewClicked(PagePreviewViewModel viewModel);
    }

}
