/*
 * Fills one multiple-previews brochure card holder from a brochure card model. bind is the single
 * entry point and runs private steps that set the preview images, title, read and new markers,
 * publisher icon, validity text, mall highlight and badges. Images load asynchronously through
 * Picasso, so the visibility of the second and third previews and the padding of the top-right
 * badge change later, in load callbacks. The highlight, badge and read-state steps write both the
 * shown and the hidden state of their views, because a holder can be reused for another model.
 * Read state comes from BrochureViewStatsSettings, and validity text from a formatter built in the
 * constructor.
 */
package com.taltatia.common.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.taltatia.common.badges.Badge;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.DateHelper;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.BrochureThumbnailView;
import com.taltatia.zenrorix.util.BrochureUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;

public class MultiplePreviewsBrochureCardBinderImpl implements MultiplePreviewsBrochureCardBinder {

    private final Context context;
    private final Picasso picasso;
    /**
     * Always a DaysValidityFormatter created from the context in the constructor, never injected.
     */
    private final ValidityFormatter validityFormatter;
    /**
     * Holds which brochure ids count as read; it is queried again on every bind.
     */
    private final BrochureViewStatsSettings brochureViewStatsSettings;

    /**
     * Package-private; instances come from MultiplePreviewsBrochureCardBinderImpl_Factory or from
     * code in this package.
     */
    MultiplePreviewsBrochureCardBinderImpl(Context context,
                                           Picasso picasso,
                                           BrochureViewStatsSettings brochureViewStatsSettings) {
        this.context = context;
        this.picasso = picasso;
        this.brochureViewStatsSettings = brochureViewStatsSettings;
        validityFormatter = new DaysValidityFormatter(context);
    }

    @Override
    public void bind(MultiplePreviewsCardHolderBindable holder, BrochureCardBinder.BrochureCardModel model, boolean isMallShelf) {
        bindPreviewImages(holder, model);

        holder.getTitleView().setText(model.getPublisherName());

        // The white unread icon needs both conditions. For example, a MALL publisher on a mall
        // shelf gives true, while the same publisher on any other shelf gives false.
        final boolean isMall = model.getPublisherType().equals("MALL");
        bindReadState(holder, model, isMall && isMallShelf);
        bindPublisherIcon(holder, model);
        bindValidity(holder, model);

        applyMallHighlights(holder, model, isMallShelf);

        bindBadge(holder, model);
    }

    private void bindPublisherIcon(MultiplePreviewsCardHolderBindable holder, BrochureCardBinder.BrochureCardModel model) {
        // The model must be a MultiplePreviewsBrochureCardModel; any other BrochureCardModel
        // throws ClassCastException at this cast.
        String publisherIconUrl = ((MultiplePreviewsBrochureCardModel) model).getPublisherIconUrl();

        // Both outcomes are only logged, and neither changes the icon's visibility.
        picasso.load(publisherIconUrl)
                .into(holder.getPublisherIcon(), new Callback() {
                    @Override
                    public void onSuccess() {
                        Hipster.i("New shelf publisher icon loaded successfully.");
                    }

                    @Override
                    public void onError(Exception exception) {
                        Hipster.e(exception, "New shelf publisher icon failed to load.").send();
                    }
                });
    }

    /**
     * The isMall parameter receives bind's isMallShelf flag, so the highlight needs that flag and
     * a MALL publisher type together.
     */
    private void applyMallHighlights(final MultiplePreviewsCardHolderBindable holder,
                                     final BrochureCardBinder.BrochureCardModel model, boolean isMall) {

        if (isMall && model.getPublisherType().equals("MALL")) {
            holder.getItemView().setBackgroundResource(R.drawable.bg_button_blue);
            holder.getTitleView().setTextColor(ContextCompat.getColor(context, R.color.white));
            if (holder.getValidityView() != null) {
                holder.getValidityView().setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            // A reused holder may still show a mall's highlight: back to the card layout's look.
            holder.getItemView().setBackgroundResource(0);
            // The title's layout colours are reused for the validity text, so both go back to one
            // colour list.
            final ColorStateList textColors = BrochureCardBinderImpl.layoutTextColors(holder.getTitleView());
            holder.getTitleView().setTextColor(textColors);
            if (holder.getValidityView() != null) {
                holder.getValidityView().setTextColor(textColors);
            }
        }
    }

    /**
     * All three badge slots are hidden first so badges from a previous model never stay visible. A
     * slot is shown again only for a badge whose position names it.
     */
    private void bindBadge(final MultiplePreviewsCardHolderBindable holder, BrochureCardBinder.BrochureCardModel model) {

        // hide
        holder.getBageTagLeft().setVisibility(View.GONE);
        holder.getBadgeHoverCenter().setVisibility(View.GONE);
        holder.getBadgeHoverRightTop().setVisibility(View.GONE);

        // A null badge list leaves every slot hidden.
        if (model.getBadges() != null) {
            for (Badge badge : model.getBadges()) {
                // Position strings must match exactly, and unknown positions are skipped. Two
                // badges with the same position both load into one view, and Picasso keeps only
                // the later request for that target.
                switch (badge.getPosition()) {

                    case "tag_left":
                        holder.getBageTagLeft().setVisibility(View.VISIBLE);
                        picasso.load(badge.getUrl()).into(holder.getBageTagLeft());
                        break;

                    case "hover_center":
                        holder.getBadgeHoverCenter().setVisibility(View.VISIBLE);
                        picasso.load(badge.getUrl()).into(holder.getBadgeHoverCenter());
                        break;

                    case "hover_right_top":
                        holder.getBadgeHoverRightTop().setVisibility(View.VISIBLE);
                        picasso.load(badge.getUrl()).into(holder.getBadgeHoverRightTop());
                        break;

                    default:
                        break;
                }

            }
        }
    }

    /**
     * The validity view is optional, and nothing is bound when it is absent.
     */
    private void bindValidity(MultiplePreviewsCardHolderBindable holder, BrochureCardBinder.BrochureCardModel model) {
        if (holder.getValidityView() != null) {
            if (model.hideValidityText()) {
                // This clears the text but leaves the view's visibility as it is.
                holder.getValidityView().setText("");
            } else {
                String validityText = getValidityText(model.getValidFrom(), model.getValidUntil());
                holder.getValidityView().setText(validityText);
            }
        }
    }

    /**
     * Two paths depend on the middle view's type: a BrochureThumbnailView loads the brochure
     * itself, and otherwise three pages are fetched into three ImageViews.
     */
    private void bindPreviewImages(final MultiplePreviewsCardHolderBindable brochureCardViewHolder, BrochureCardBinder.BrochureCardModel model) {
        if (brochureCardViewHolder.getPreviewImageMiddle() instanceof BrochureThumbnailView) {

            ((BrochureThumbnailView) brochureCardViewHolder.getPreviewImageMiddle()).setBrochureImage(picasso, model, () -> {

                        // With no badges there is nothing to place, so the image matrix is not
                        // read.
                        if (model.getBadges() == null || model.getBadges().isEmpty()) {
                            return;
                        }

                        // Matrix.getValues fills the nine entries of the 3x3 matrix, where
                        // MTRANS_X and MTRANS_Y are the image's offset inside the view.
                        final float[] values = new float[9];
                        brochureCardViewHolder.getPreviewImageMiddle().getImageMatrix().getValues(values);

                        //compute the right padding
                        final int translateX = (int) values[Matrix.MTRANS_X];
                        final int translateY = (int) values[Matrix.MTRANS_Y];
                        // The int casts truncate, so offsets 12.7 and 30.2 give a right padding of
                        // 12 and a top padding of 30. The left offset is reused as the right gap,
                        // which equals it when the image is centred horizontally, so the badge
                        // sits at the image's top-right corner.
                        brochureCardViewHolder.getBadgeHoverRightTop().setPadding(0, translateY, translateX, 0);

                    }
            );

        } else {
            // The URL must be non-null because replace is called on it. Pages two and three are
            // found by swapping page_0, so a URL without page_0 loads the same image into all
            // three views.
            String brochurePreviewImageUrl = model.getBrochurePreviewImageUrl();
            // The first page's view keeps its visibility on either outcome; only the other two are
            // toggled.
            picasso.load(brochurePreviewImageUrl).into(brochureCardViewHolder.getPreviewImageLeft(), new Callback() {
                @Override
                public void onSuccess() {
                    Hipster.i("New shelf multiple previews, first page preview loaded successfully.");
                }

                @Override
                public void onError(Exception exception) {
                    Hipster.e(exception, "New shelf multiple previews, first page preview failed to load.").send();
                }
            });

            picasso.load(brochurePreviewImageUrl.replace("page_0", "page_1"))
                    .into(brochureCardViewHolder.getPreviewImageMiddle(), new Callback() {
                        @Override
                        public void onSuccess() {
                            Hipster.i("New shelf multiple previews, second page preview loaded successfully.");
                            // It is made visible on success because a failed load on a reused
                            // holder may have hidden it.
                            brochureCardViewHolder.getPreviewImageMiddle().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception exception) {
                            Hipster.e(exception,
                                    "New shelf multiple previews, second page preview failed to load.").send();
                            // View.GONE also frees the layout space of the page that failed.
                            brochureCardViewHolder.getPreviewImageMiddle().setVisibility(View.GONE);
                        }
                    });

            picasso.load(brochurePreviewImageUrl.replace("page_0", "page_2"))
                    .into(brochureCardViewHolder.getPreviewImageRight(), new Callback() {
                        @Override
                        public void onSuccess() {
                            Hipster.i("New shelf multiple previews, third page preview loaded successfully.");
                            brochureCardViewHolder.getPreviewImageRight().setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception exception) {
                            Hipster.e(exception,
                                    "New shelf multiple previews, third page preview failed to load.").send();
                            brochureCardViewHolder.getPreviewImageRight().setVisibility(View.GONE);
                        }
                    });
        }
    }

    private void bindReadState(final MultiplePreviewsCardHolderBindable brochureCardViewHolder,
                               BrochureCardBinder.BrochureCardModel model,
                               boolean isLight) {
        boolean isRead = isBrochureRead(model.getId());
        // Newness depends only on the publish date and read state only on the stored read ids, so
        // a card can show the new banner and the unread icon together.
        boolean shouldDisplayNewStatus = BrochureUtils.isBrochureNew(model.getPublishDate());

        // Drawables are set only when a marker will show. The visibility line after each check
        // hides the marker otherwise, so a leftover drawable on a reused holder stays hidden.
        if (shouldDisplayNewStatus) {
            brochureCardViewHolder.getNewStatus().setImageResource(R.drawable.img_new_banner);
        }
        ImageView newStatus = brochureCardViewHolder.getNewStatus();
        newStatus.setVisibility(shouldDisplayNewStatus ? View.VISIBLE : View.GONE);

        if (!isRead) {
            int newIconResourceId = isLight ? R.drawable.ic_brochure_indicator_new_white
                                            : R.drawable.ic_brochure_indicator_new;
            brochureCardViewHolder.getReadStatus().setImageResource(newIconResourceId);
        }

        brochureCardViewHolder.getReadStatus().setVisibility(!isRead ? View.VISIBLE : View.GONE);
    }

    private boolean isBrochureRead(long brochureId) {
        return brochureViewStatsSettings.isReadBrochure(brochureId);
    }

    /**
     * Both dates are parsed with DateHelper.dateInFormat(), and their millisecond times go to the
     * formatter. A ParseException on either date yields an empty string, while other exceptions
     * propagate.
     */
    private String getValidityText(String validFrom, String validUntil) {
        try {
            return validityFormatter.format(
                    DateHelper.dateInFormat().parse(validFrom).getTime(),
                    DateHelper.dateInFormat().parse(validUntil).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

}
