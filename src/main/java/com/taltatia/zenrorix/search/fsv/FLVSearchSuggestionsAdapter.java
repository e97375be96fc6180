/*
 * Shows offer search suggestions in a RecyclerView, one inflated row per element, and reports taps
 * through a Listener. swapData() replaces the backing list and reverseList() reorders it in place,
 * and each is followed by a full refresh. Clicks are mapped back to items by their current adapter
 * position. Binding copies the suggestion text into the row, applies any color override and then
 * hands the row to an optional callback. Every element must be an OfferSearchSuggestion, because
 * both holder creation and binding cast to that type.
 */
package com.taltatia.zenrorix.search.fsv;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.taltatia.common.tracking.impression.SupportsImpressionTracking;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.repository.shoppinglist.OfferSearchSuggestion;
import com.taltatia.zenrorix.sio.details.OfferDetailsBindingAdapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FLVSearchSuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FLVSearchSuggestionsAdapter";

    /**
     * Starts empty, so getItemCount() returns 0 before the first swapData(). swapData() may later
     * set it to null, which getItemCount() and reverseList() check for.
     */
    private List<? extends SearchSuggestion> mSearchSuggestions = new ArrayList<>();
    private Listener mListener;
    private Context mContext;
    /**
     * null means no override, so the layout's own text color is kept.
     */
    private Integer mTextColor = null;
    private OnBindSuggestionCallback mOnBindSuggestionCallback;
    /**
     * Applied with COMPLEX_UNIT_PX, so the caller must pass a size already in pixels.
     */
    private int mOfferNameTextSizePx;

    public FLVSearchSuggestionsAdapter(Context context, int offerNameTextSizePx, Listener listener) {
        mContext = context;
        mListener = listener;
        mOfferNameTextSizePx = offerNameTextSizePx;
    }

    public void swapData(List<? extends SearchSuggestion> searchSuggestions) {
        // The list is kept by reference, not copied, so later edits by the caller or by
        // reverseList() act on the same object.
        mSearchSuggestions = searchSuggestions;
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list rather than a snapshot, so reversals show through it.
     */
    public List<? extends SearchSuggestion> getDataSet() {
        return mSearchSuggestions;
    }

    public void setOnBindSuggestionCallback(OnBindSuggestionCallback onBindSuggestionCallback) {
        mOnBindSuggestionCallback = onBindSuggestionCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_suggestion_item, parent, false);
        SearchSuggestionViewHolder holder = new SearchSuggestionViewHolder(
                view,
                (OfferSearchSuggestion) mSearchSuggestions.get(viewType),
                new SearchSuggestionViewHolder.Listener() {
                    // Note: We cannot cache the real OfferSearchSuggestion here as the list can (will?) change.
                    @Override
                    public void onItemClicked(int position) {
                        // The item is fetched at click time from whatever list is current. A click
                        // after swapData() or reverseList() therefore reports the element now at
                        // that row.
                        if (mListener != null) {
                            mListener.onItemSelected(mSearchSuggestions.get(position));
                        }
                    }
                }
        );
        // Set once per holder at creation, and a recycled holder keeps this size when it is
        // rebound.
        holder.offerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mOfferNameTextSizePx);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder generalHolder, final int position) {

        final SearchSuggestionViewHolder holder = (SearchSuggestionViewHolder) generalHolder;
        OfferSearchSuggestion offerSearchSuggestion = (OfferSearchSuggestion) mSearchSuggestions.get(position);
        // Replaced on every bind, so a recycled holder always points at the suggestion now at this
        // position.
        holder.offerSearchSuggestion = offerSearchSuggestion;

        holder.offerName.setText(holder.offerSearchSuggestion.getBody());
        OfferDetailsBindingAdapters.bindStrikethroguh(holder.oldPrice, true);

        // Once an override is set, mTextColor never returns to null, so the override is reapplied
        // on every bind.
        if (mTextColor != null) {
            holder.offerName.setTextColor(mTextColor);
        }

        if (mOnBindSuggestionCallback != null) {
            // Runs last, after the default text and color, so the callback sees and can change the
            // fully bound row.
            mOnBindSuggestionCallback.onBindSuggestion(holder.itemView, holder.offerSearchSuggestion, position);
        }
    }

    @Override
    public int getItemCount() {
        if (mSearchSuggestions != null) {
            return mSearchSuggestions.size();
        }
        return 0;
    }

    public void setTextColor(int textColor) {
        // The null check comes first so that a first call never unboxes null. Example: calling
        // twice with the same color refreshes only on the first call.
        boolean changed = mTextColor == null || mTextColor != textColor;
        mTextColor = textColor;

        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void reverseList() {
        if (mSearchSuggestions != null) {
            // Reverses the caller's list in place, so the list passed to swapData() must be
            // modifiable.
            Collections.reverse(mSearchSuggestions);
        }
        notifyDataSetChanged();
    }

    public interface Listener {
        void onItemSelected(SearchSuggestion item);
        void onMoveItemToSearchClicked(SearchSuggestion item);
    }

    public static class SearchSuggestionViewHolder extends RecyclerView.ViewHolder implements SupportsImpressionTracking {

        // Define the held data.
        public OfferSearchSuggestion offerSearchSuggestion;
        public TextView publisherName;
        public TextView offerName;
        public ImageView leftIcon;
        public TextView price;
        public TextView oldPrice;

        private Listener mListener;

        @Override
        public String getContentType() {
            return "offer";
        }

        @Override
        public String getContentId() {
            // Meaningful only after onBindViewHolder() has assigned offerSearchSuggestion.
            return offerSearchSuggestion.getOfferId();
        }

        public SearchSuggestionViewHolder(View itemView, OfferSearchSuggestion offerSearch, Listener listener) {
            super(itemView);
            mListener = listener;

            offerName = itemView.findViewById(R.id.slOfferSuggestionOfferName);
            leftIcon = itemView.findViewById(R.id.slOfferSuggestionLeftIcon);
            publisherName = itemView.findViewById(R.id.slOfferSuggestionPublisherName);
            price = itemView.findViewById(R.id.slOfferSuggestionPrice);
            oldPrice = itemView.findViewById(R.id.slOfferSuggestionOldPrice);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time. NO_POSITION, for a row that was removed
                    // or is waiting for layout, is ignored so that no stale index reaches the
                    // adapter.
                    int position = getAdapterPosition();
                    if (mListener != null && position != RecyclerView.NO_POSITION) {
                        mListener.onItemClicked(position);
                    }
                }
            });
        }

        public interface Listener {
            void onItemClicked(int position);
        }
    }

    public interface OnBindSuggestionCallback {
        void onBindSuggestion(View suggestionView, SearchSuggestion searchSuggestion, int position);
    }
}
