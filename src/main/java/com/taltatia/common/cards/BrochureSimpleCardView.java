/*
 * Fills a brochure card's existing child views from a BrochureBinder: title, preview image, new
 * and read indicators, validity text, mall highlight colours and up to three positioned badges.
 * The constructor injects Picasso and then calls init. init looks up the child views, saves the
 * default background and text colours, and sizes the preview for the chosen CardsStyle.
 * bindBrochure can run again on the same view, because each step either applies its state or
 * resets it to the saved defaults. The top-right badge padding is set only after Picasso reports
 * that the preview image loaded.
 */
package com.taltatia.common.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatia.common.badges.Badge;
import com.taltatia.common.utils.DaysValidityFormatter;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * The display of a small or reduced brochure card view.
 *
 * @deprecated
 */
@Deprecated
public class BrochureSimpleCardView {

    /**
     * Assigned by init from rootView. validityView is null-checked wherever it is used, so a
     * layout without that child still binds.
     */
    private ImageView previewImage;
    private TextView titleView;
    private TextView validityView;
    private ImageView readStatus;
    private ImageView newStatus;
    private ImageView badgeTagLeft;
    private ImageView badgeHoverCenter;
    private ImageView badgeHoverRightTop;

    protected final Context context;
    protected final View rootView;

    private CardsStyle cardsStyle;
    private final ValidityFormatter validityFormatter;
    /**
     * Captured once in init so resetMallHighlight can undo a mall highlight from an earlier bind
     * when the view is reused.
     */
    private Drawable defaultBackground;
    private ColorStateList defaultTitleColors;
    private ColorStateList defaultValidityColors;

    /**
     * Set during the constructor by the injection call, before any bind. bindBrochure uses it to
     * load the preview and badge images.
     */
    @Inject Picasso picasso;

    @Deprecated
    public BrochureSimpleCardView(Context context, View view, CardsStyle style) {
        // Injection runs first so picasso is ready. init itself only reads context and rootView,
        // which is why both are assigned before the call below.
        AppDependencyInjection.getComponent(context).inject(this);
        this.context = context;
        this.rootView = view;
        this.validityFormatter = new DaysValidityFormatter(context);

        init(style);
    }

    /**
     * brochureIsMall turns on mall styling for this list. The white unread icon needs both that
     * flag and binder.isMall(). Example: flag true and isMall false gives default colours and the
     * normal unread icon.
     */
    public void bindBrochure(final BrochureBinder binder, boolean brochureIsMall) {
        this.titleView.setText(binder.getRetailerName());
        // The image load is asynchronous, so its success callback can run after the badge step
        // below.
        loadCardImage(binder);
        refreshReadState(binder, brochureIsMall && binder.isMall());

        applyValidityIfPresent(binder);

        if (brochureIsMall){
            applyMallHighlight(binder);
        } else {
            resetMallHighlight();
        }

        // Badges come last; resetBadge hides any badges left from a previous bind.
        applyBadgeIfPresent(binder);
    }

    public ImageView getPreviewImage() {
        return previewImage;
    }

    protected void init(CardsStyle cardsStyle) {
        previewImage = (ImageView) rootView.findViewById(R.id.gridBrochureItemImage);
        titleView = (TextView) rootView.findViewById(R.id.gridBrochureItemTitle);
        validityView = (TextView) rootView.findViewById(R.id.gridBrochureItemValidity);
        readStatus = (ImageView) rootView.findViewById(R.id.gridBrochureItemReadStatusImage);
        newStatus = (ImageView) rootView.findViewById(R.id.gridBrochureItemNewStatusImage);
        badgeTagLeft = (ImageView) rootView.findViewById(R.id.gridBrochureItemTagLeft);
        badgeHoverCenter = (ImageView) rootView.findViewById(R.id.gridBrochureItemBadgeHoverCenter);
        badgeHoverRightTop = (ImageView) rootView.findViewById(R.id.gridBrochureItemBadgeHoverRightTop);
        defaultBackground = rootView.getBackground();
        defaultTitleColors = titleView.getTextColors();
        // The saved colours stay null when the layout has no validity view; every later use is
        // guarded by the same check.
        if (validityView != null) defaultValidityColors = validityView.getTextColors();

        // DIALOG uses a square small frame; every other style uses the width and height dimens.
        // getDimension returns pixels as a float, and the cast truncates them, so 72.9 becomes 72.
        ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();

        if (cardsStyle == CardsStyle.DIALOG) {
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.brochureFrameSizeSmall);
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.brochureFrameSizeSmall);
        } else {
            layoutParams.width = (int) context.getResources().getDimension(R.dimen.previewImageWidth);
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.previewImageHeight);
        }

        previewImage.setLayoutParams(layoutParams);
        // Stored for applyBadgeIfPresent, which reads it on every bind.
        this.cardsStyle = cardsStyle;
    }

    private void applyBadgeIfPresent(BrochureBinder binder) {
        // NO_BADGES hides badges even when the binder has some. Either way, a missing badge list
        // leaves all three slots GONE.
        if (cardsStyle != CardsStyle.NO_BADGES && binder.hasBadge()) {
            applyBadge(binder.getBadgeList());
        } else {
            resetBadge();
        }
    }

    private void applyMallHighlight(BrochureBinder binder) {
        if (binder.isMall()) {
            // Replaces the root background with a resource. resetMallHighlight puts back the
            // drawable saved in init.
            rootView.setBackgroundResource(R.drawable.bg_button_blue);

            Resources res = context.getResources();
            titleView.setTextColor(res.getColor(R.color.white));
            if (validityView != null) validityView.setTextColor(res.getColor(R.color.white));
        } else {
            resetMallHighlight();
        }
    }

    private void resetMallHighlight() {
        // Restores the drawable captured in init. If the root had no background, this sets none.
        rootView.setBackgroundDrawable(defaultBackground);
        titleView.setTextColor(defaultTitleColors);
        if (validityView != null) validityView.setTextColor(defaultValidityColors);
    }

    private void loadCardImage(final BrochureBinder binder) {
        String previewImageUrl = binder.getBrochurePreviewImage();
        // On success the top-right badge is re-padded only when the binder has badges. Load errors
        // are ignored, so the preview keeps whatever it showed before.
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                if (binder.hasBadge()) {
                    adjustHoverRightTopPadding();
                }
            }

            @Override
            public void onError(Exception error) {
            }
        };

        picasso.load(previewImageUrl)
                .into(previewImage, callback);
    }

    private void applyValidityIfPresent(BrochureBinder binder) {
        if (validityView != null) {
            // Uses the DaysValidityFormatter built in the constructor, which meets the binder's
            // non-null requirement for the formatter.
            validityView.setText(binder.getValidityText(validityFormatter));
        }
    }

    private void refreshReadState(BrochureBinder binder, boolean isMallAvailable) {
        boolean isWidgetRead = binder.isRead();

        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the card's
        // layout is the same whether or not the brochure is new.
        if (binder.isNewBrochure()) {
            newStatus.setVisibility(View.VISIBLE);
        } else {
            newStatus.setVisibility(View.INVISIBLE);
        }

        // A read brochure hides the indicator. An unread one shows it, with the white icon for the
        // blue mall background and the normal icon otherwise.
        if (isWidgetRead) {
            readStatus.setVisibility(View.INVISIBLE);
        }
        else {
            if (isMallAvailable) {
                readStatus.setImageResource(R.drawable.ic_brochure_indicator_new_white);
            } else {
                readStatus.setImageResource(R.drawable.ic_brochure_indicator_new);
            }
            readStatus.setVisibility(View.VISIBLE);
        }
    }

    private void applyBadge(List<Badge> badgeList) {
        // Clearing all slots first means a position missing from this list stays hidden after a
        // rebind. Positions not listed in the switch are skipped. Two badges with the same
        // position both load into the same view.
        resetBadge();

        for (Badge badge : badgeList) {
            switch (badge.getPosition()) {
                case "tag_left":
                    badgeTagLeft.setVisibility(View.VISIBLE);
                    picasso.load(badge.getUrl()).into(badgeTagLeft);
                    break;
                case "hover_center":
                    badgeHoverCenter.setVisibility(View.VISIBLE);
                    picasso.load(badge.getUrl()).into(badgeHoverCenter);
                    break;
                case "hover_right_top":
                    badgeHoverRightTop.setVisibility(View.VISIBLE);
                    picasso.load(badge.getUrl()).into(badgeHoverRightTop);
                    break;
            }
        }
    }

    private void resetBadge() {
        badgeTagLeft.setVisibility(View.GONE);
        badgeHoverCenter.setVisibility(View.GONE);
        badgeHoverRightTop.setVisibility(View.GONE);
    }

    /**
     * The preview's image matrix holds where the drawable is drawn inside the ImageView. Its
     * translation is used as padding so the badge lines up with the drawn image. Example:
     * translation x 12.7 and y 30.2 give top padding 30 and right padding 12.
     */
    private void adjustHoverRightTopPadding() {
        final float[] values = new float[9];
        previewImage.getImageMatrix().getValues(values);
        final int right = (int) values[Matrix.MTRANS_X];
        final int top = (int) values[Matrix.MTRANS_Y];

        badgeHoverRightTop.setPadding(0, top, right, 0);
    }


    /**
     * Only DIALOG changes the preview size, and only NO_BADGES turns badges off. LARGE_CARD and
     * SHELF get the same treatment in this class.
     */
    public enum CardsStyle {
        DIALOG,
        LARGE_CARD,
        SHELF,
        NO_BADGES, // Same size as SHELF.
    }

    /**
     * The data source for bindBrochure. Of its methods, this class calls only getBadgeList,
     * getBrochurePreviewImage, getRetailerName, isMall, isRead, getValidityText, isNewBrochure and
     * hasBadge.
     */
    @SuppressWarnings("unused")
    public interface BrochureBinder {

        List<Badge> getBadgeList();
        String getBrochurePreviewImage();

        /**
         * @return the retailer's name.
         */
        String getRetailerName();

        /**
         * @return whether this brochure belongs to mall or not.
         */
        boolean isMall();

        /**
         * @return whether this brochure was read or not.
         */
        boolean isRead();

        /**
         * Formats the brochure's validity date or returns some special string. It depends on
         * given <code>formatter</code>.
         *
         * @param formatter that formats brochure's validity state. Mustn't be <code>null</code>
         * @return validity info about this brochure.
         */
        String getValidityText(final ValidityFormatter formatter);

        /**
         * @return whether this brochure is new or not.
         */
        boolean isNewBrochure();

        boolean hasBadge();
        boolean isRetailer();
        boolean isManufacturer();
        String getPrettyDistance();
        int getRetailerIdInt();
        int getMallIdInt();
    }

}
