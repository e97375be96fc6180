/*
 * Shows the user's loyalty cards as a RecyclerView list: each row gets the card name, a logo
 * loaded with Picasso or a default icon, and background tints taken from the card's colour.
 * setMyLoyaltyCards replaces the list, with DiffUtil keyed on recordId dispatching only the rows
 * that changed. Row taps and long presses go to the OnClickListener set on the adapter. resources
 * is captured when holders are created and then used while binding.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taltatia.zenrorix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyLoyaltyCardsAdapter extends RecyclerView.Adapter<MyLoyaltyCardsAdapter.ViewHolder> {

    /**
     * Callbacks for row taps and long presses, each given the card bound to that row.
     */
    public interface OnClickListener {
        void onClick(final MyCardViewModel myCard);

        void onLongPress(final MyCardViewModel myCard);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loyaltyProgramItemName) TextView brandName;
        @BindView(R.id.loyaltyProgramItemImage) ImageView brandImage;
        @BindView(R.id.loyaltyProgramBackgroundLeft) View leftBackgroundView;
        @BindView(R.id.loyaltyProgramItemSeparator) View dashedSeparatorView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four @BindView fields from itemView, so the layout must hold
            // all four ids.
            ButterKnife.bind(this, itemView);
        }
    }

    private final List<MyCardViewModel> loyaltyCards = new ArrayList<>();
    private final Picasso picasso;
    private OnClickListener onClickListener;
    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding one, so
     * onBindViewHolder can rely on it.
     */
    private Resources resources;

    MyLoyaltyCardsAdapter(final Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        resources = context.getResources();
        final View v = LayoutInflater.from(context)
                .inflate(R.layout.list_item_loyalty_program_big, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyCardViewModel myCard = loyaltyCards.get(position);

        holder.brandName.setText(myCard.getName());

        final String imageUrl = myCard.getImageUrl();
        // Only a custom card with an empty or null image URL gets the default card icon; any other
        // card goes to Picasso, scaled to fit inside the view.
        if (myCard.isCustomCard() && TextUtils.isEmpty(imageUrl)) {
            final Drawable defaultImageDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_card_icon, null);
            holder.brandImage.setImageDrawable(defaultImageDrawable);
        } else {
            picasso.load(imageUrl)
                    .fit()
                    .centerInside()
                    .into(holder.brandImage);
        }
        // getImageBgColor must be a string Color.parseColor accepts, such as "#FF0000"; the left
        // background is multiplied by that colour.
        holder.leftBackgroundView.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(myCard.getImageBgColor()), PorterDuff.Mode.MULTIPLY));
        // The separator is tinted white, except on a white card, where it takes the
        // cardsBackground colour instead: "#FFFFFF" gives cardsBackground, "#FF0000" gives white.
        holder.dashedSeparatorView.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(myCard.getImageBgColor()) == Color.WHITE ? ResourcesCompat.getColor(resources, R.color.cardsBackground, null) : Color.WHITE, PorterDuff.Mode.MULTIPLY));

        // Listeners are attached only if one was set before binding; each lambda captures the card
        // at this position.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(v -> onClickListener.onClick(myCard));
            holder.itemView.setOnLongClickListener(v -> {
                onClickListener.onLongPress(myCard);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return loyaltyCards.size();
    }

    void setMyLoyaltyCards(final List<MyCardViewModel> loyaltyCards) {
        // The new list goes first and the current contents second, matching
        // ViewModelListDiffCallback's (newList, oldList) constructor.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ViewModelListDiffCallback(loyaltyCards, this.loyaltyCards));
        result.dispatchUpdatesTo(this);
        this.loyaltyCards.clear();
        this.loyaltyCards.addAll(loyaltyCards);
    }

    public void setOnClickListener(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private class ViewModelListDiffCallback extends DiffUtil.Callback {

        final List<MyCardViewModel> newList;
        final List<MyCardViewModel> oldList;

        ViewModelListDiffCallback(List<MyCardViewModel> newList, List<MyCardViewModel> oldList) {
            this.newList = newList;
            this.oldList = oldList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as the same card when their recordIds are equal; getRecordId must not
            // return null.
            return oldList.get(oldItemPosition).getRecordId().equals(newList.get(newItemPosition).getRecordId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows with the same id are rebound only when MyCardViewModel.equals reports a
            // difference.
            return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Returns no payload, so a changed row is rebound in full.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }
}
