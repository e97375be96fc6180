/*
 * Fills brochure card views from a BrochureCardModel: bind sets the preview image, the publisher
 * title, the read and new indicators, the validity text, the mall highlight and the badge images
 * on a CardHolderBindable. Images and badges load through the injected Picasso, read state comes
 * from BrochureViewStatsSettings, and validity text comes from a DaysValidityFormatter built once
 * in the constructor. Visibility, colours and badges are set on every path, so a recycled holder
 * does not keep a previous card's indicators, styling or badges. When the preview image loads, its
 * callback pads the top-right badge to where the image is drawn.
 */
package com.taltatia.common.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltatia.common.badges.Badge;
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
import org.threeten.bp.format.DateTimeParseException;
import java.util.List;

/**
 * A binder used for binding {@link BrochureCardModel}s to {@link CardHolderBindable}s
 * <p>
 * It is expected to be used like this:
 * </p>
 * <pre>
 * <code>
 * public class BrochureCardViewHolder extends ViewHolder implements CardHolderBindable {
 *
 *     public BrochureCardViewHolder(View itemView) {
 *         super(itemView);
 *     }
 *
 *     &#64;Override
 *     public ImageView getPreviewImage() {
 *         return (ImageView) itemView.findViewById(R.id.gridBrochureItemImage);
 *     }
 *
 *     // more interface methods
 * }
 * </code>
 * </pre>
 *
 * {@link CardHolderBindable#getTitleView} and {@link CardHolderBindable#getValidityView} return {@link TextView}s;
 * the other view getters return {@link ImageView}s.
 */
public class BrochureCardBinderImpl implements BrochureCardBinder {

    /**
     * Used to resolve the white colour for the mall highlight.
     */
    private final Context context;
    private final Picasso picasso;
    private final BrochureViewStatsSettings brochureViewStatsSettings;
    /**
     * Built here rather than injected; it receives the getTime() values of the two parsed validity
     * dates.
     */
    private final ValidityFormatter validityFormatter;

    /**
     * Package-private; BrochureCardBinderImpl_Factory supplies all three dependencies.
     */
    BrochureCardBinderImpl(Context context, Picasso picasso, BrochureViewStatsSettings brochureViewStatsSettings) {
        this.context = context;
        this.picasso = picasso;
        this.brochureViewStatsSettings = brochureViewStatsSettings;

        validityFormatter = new DaysValidityFormatter(context);
    }

    /**
     * The preview load starts first, and the padding its callback sets is not touched by the later
     * steps, whether the callback runs at once or after they finish.
     */
    @Override
    public void bind(CardHolderBindable holderBindable, final BrochureCardModel model,
                     boolean readStateOnlyForMalls) {

        bindPreviewImage(holderBindable, model);
        holderBindable.getTitleView().setText(model.getPublisherName());
        // The same condition that applyMallHighlights checks, so the white unread icon and the
        // blue mall background always appear together.
        bindReadState(holderBindable, model, model.getPublisherType().equals("MALL") && readStateOnlyForMalls);
        bindValidity(holderBindable, model);

        applyMallHighlights(holderBindable, model, readStateOnlyForMalls);
        bindBadge(holderBindable, model);
    }

    /**
     * Variant for a lone TextView; unlike the private overload it ignores hideValidityText, and it
     * needs a non-null view.
     */
    @Override
    public void bindValidity(TextView validityView, BrochureCardModel model) {
        String validTill = getValidityText(model.getValidFrom(), model.getValidUntil());
        validityView.setText(validTill);
    }

    /**
     * Both branches set the background and the text colours, so a holder moved from a mall card to
     * another card, or back, is fully restyled. The validity view is optional in a holder and is
     * skipped when null.
     */
    private void applyMallHighlights(CardHolderBindable holderBindable, BrochureCardModel model, boolean highlightMalls) {
        if (highlightMalls && model.getPublisherType().equals("MALL")) {
            holderBindable.getItemView().setBackgroundResource(R.drawable.bg_button_blue);
            holderBindable.getTitleView().setTextColor(ContextCompat.getColor(context, R.color.white));
            final TextView validityView = holderBindable.getValidityView();
            if (validityView != null) {
                validityView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            // A reused holder may still show a mall's highlight: back to the card layout's look.
            holderBindable.getItemView().setBackgroundResource(0);
            // One colour list, resolved through the title's context and theme, serves both the
            // title and the validity view.
            final ColorStateList textColors = layoutTextColors(holderBindable.getTitleView());
            holderBindable.getTitleView().setTextColor(textColors);
            final TextView validityView = holderBindable.getValidityView();
            if (validityView != null) {
                validityView.setTextColor(textColors);
            }
        }
    }

    /**
     * The text colours the card layouts' title and validity views start with: the layouts set
     * none, so they are those of a text view's default text appearance, the theme's small text.
     */
    static ColorStateList layoutTextColors(TextView textView) {
        final TypedValue appearance = new TypedValue();
        // Passing true resolves references, so appearance.resourceId is the style itself and not
        // an attribute pointing to it.
        textView.getContext().getTheme().resolveAttribute(android.R.attr.textAppearanceSmall, appearance, true);
        final TypedArray attributes = textView.getContext().obtainStyledAttributes(appearance.resourceId,
                new int[]{android.R.attr.textColor});
        // Index 0 is the only attribute requested, textColor.
        final ColorStateList textColors = attributes.getColorStateList(0);
        // The colour list is read out first because the TypedArray must not be used after recycle.
        attributes.recycle();
        return textColors;
    }

    /**
     * All three badge views are hidden first, so a reused holder loses the previous card's badges;
     * then each badge with a known position shows and loads its view. Other positions are ignored.
     * When two badges share one position, the later Picasso request replaces the earlier one in
     * that view.
     */
    private void bindBadge(CardHolderBindable holderBindable, BrochureCardModel model) {
        final ImageView bageTagLeft = holderBindable.getBageTagLeft();
        final ImageView badgeHoverCenter = holderBindable.getBadgeHoverCenter();
        final ImageView badgeHoverRightTop = holderBindable.getBadgeHoverRightTop();
        bageTagLeft.setVisibility(View.GONE);
        badgeHoverCenter.setVisibility(View.GONE);
        badgeHoverRightTop.setVisibility(View.GONE);

        // Without a badge list every badge view stays hidden.
        if (model.getBadges() == null) return;

        for (Badge badge : model.getBadges()) {
            final String imageUrl = badge.getUrl();
            switch (badge.getPosition()) {
                case "tag_left":
                    bageTagLeft.setVisibility(View.VISIBLE);
                    picasso.load(imageUrl).into(bageTagLeft);
                    break;
                case "hover_center":
                    badgeHoverCenter.setVisibility(View.VISIBLE);
                    picasso.load(imageUrl).into(badgeHoverCenter);
                    break;

                case "hover_right_top":
                    badgeHoverRightTop.setVisibility(View.VISIBLE);
                    picasso.load(imageUrl).into(badgeHoverRightTop);
                    break;
            }
        }
    }

    /**
     * The holder may lack a validity view; hideValidityText blanks the text but leaves the view
     * visible.
     */
    private void bindValidity(CardHolderBindable holderBindable, BrochureCardModel model) {
        final TextView validityView = holderBindable.getValidityView();
        if (validityView != null) {
            if (model.hideValidityText()) {
                validityView.setText("");
            } else {
                final String validTill = getValidityText(model.getValidFrom(), model.getValidUntil());
                validityView.setText(validTill);
            }
        }
    }

    /**
     * A BrochureThumbnailView loads its own image from the model; any other ImageView gets the
     * model's preview URL through Picasso. On success, when the card has badges, the image
     * matrix's translation (the gap between the view's edge and the drawn image) becomes the
     * top-right badge's top and right padding, so the badge sits on the image's corner. For
     * example, an image drawn 12px from the left and 0px from the top gives padding top 0 and
     * right 12; the left gap serves as the right one, which matches a horizontally centred image.
     */
    private void bindPreviewImage(CardHolderBindable cardHolderBindable, BrochureCardModel model) {

        // Captured before the load, so the callback checks this model's badges.
        final List<Badge> badges = model.getBadges();
        if (cardHolderBindable.getPreviewImage() instanceof BrochureThumbnailView) {
            ((BrochureThumbnailView) cardHolderBindable.getPreviewImage()).setBrochureImage(picasso, model, () -> {
                if (badges != null && !badges.isEmpty()) {
                    float[] matrixValues = new float[9];
                    cardHolderBindable.getPreviewImage().getImageMatrix().getValues(matrixValues);
                    int translateX = (int) matrixValues[Matrix.MTRANS_X]; // margin on the left
                    int translateY = (int) matrixValues[Matrix.MTRANS_Y]; //  margin on the top

                    int padding_top = translateY;
                    int padding_right = translateX;
                    cardHolderBindable.getBadgeHoverRightTop().setPadding(0, padding_top, padding_right, 0);
                }
            });
        } else {
            String brochurePreviewUrl = model.getBrochurePreviewImageUrl();

            picasso.load(brochurePreviewUrl).into(cardHolderBindable.getPreviewImage(), new Callback() {
                @Override
                public void onSuccess() {
                    if (badges != null && !badges.isEmpty()) {
                        float[] matrixValues = new float[9];
                        cardHolderBindable.getPreviewImage().getImageMatrix().getValues(matrixValues);
                        int translateX = (int) matrixValues[Matrix.MTRANS_X]; // margin on the left
                        int translateY = (int) matrixValues[Matrix.MTRANS_Y]; //  margin on the top

                        int padding_top = translateY;
                        int padding_right = translateX;
                        cardHolderBindable.getBadgeHoverRightTop().setPadding(0, padding_top, padding_right, 0);
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }

    /**
     * The new banner follows BrochureUtils.isBrochureNew on the publish date, and the unread
     * indicator follows the stored read state. Both views have their visibility set on every call,
     * but an image is set only when the view is shown.
     */
    private void bindReadState(CardHolderBindable holderBindable, BrochureCardModel model,
                               boolean highlightMalls) {

        final boolean isRead = isBrochureRead(model.getId());
        final boolean isNew = BrochureUtils.isBrochureNew(model.getPublishDate());

        final ImageView newStatus = holderBindable.getNewStatus();
        if (isNew) {
            newStatus.setImageResource(R.drawable.img_new_banner);
        }
        newStatus.setVisibility(isNew ? View.VISIBLE : View.GONE);

        final ImageView readStatus = holderBindable.getReadStatus();
        if (!isRead) {
            // The white icon for a highlighted mall card, the regular one otherwise.
            readStatus.setImageResource(highlightMalls ?
                    R.drawable.ic_brochure_indicator_new_white :
                    R.drawable.ic_brochure_indicator_new);
        }

        readStatus.setVisibility(isRead ? View.GONE : View.VISIBLE);
    }

    private boolean isBrochureRead(long brochureId) {
        return brochureViewStatsSettings.isReadBrochure(brochureId);
    }

    /**
     * Both dates arrive as network strings; if either throws one of the two caught parse
     * exceptions, the card shows empty validity text and the bind goes on.
     */
    private String getValidityText(String validFrom, String validUntil) {

        try {
            return validityFormatter.format(DateHelper.parseDateFromNetwork(validFrom).getTime(), DateHelper.parseDateFromNetwork(validUntil).getTime());
        } catch (ParseException | DateTimeParseException e) {
            return "";
        }
    }
}
