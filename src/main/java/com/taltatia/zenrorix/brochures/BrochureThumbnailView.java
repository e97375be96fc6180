package com.taltatia.zenrorix.brochures;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltatia.common.cards.BrochureCardBinder.BrochureCardThumbnail;
import com.taltatia.common.cards.BrochurePreviewImageSize;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.util.PicassoScrollListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Brochure preview image view.
 * This view will do a few things
 * 1) Force a MATRIX ScaleType
 * 2) On every measurement and new drawable, apply a matrix that scales the image to cover the view
 * 3) Once the view has been measured, load a higher resolution image if its width asks for a larger
 * preview size than the default one
 */

public class BrochureThumbnailView extends AppCompatImageView {

    /**
     * loadLowRes resets both flags for each model. loadingHighRes stops onMeasure from starting a
     * high res load, and only a high res success sets loadedHighRes.
     */
    private boolean loadingHighRes;
    private boolean loadedHighRes;
    private BrochureCardThumbnail lastBrochureCardThumbnail;
    /**
     * Chosen from the first non-zero measured width that maps above PREVIEW and never cleared, so
     * a reused view keeps that size.
     */
    private BrochurePreviewImageSize largePreviewSize;
    /**
     * May already hold the high res URL while that image is still loading.
     */
    private String lastLoadedImageUrl;
    private Picasso picasso;

    public BrochureThumbnailView(Context context) {
        super(context);

        initialize();
    }

    public BrochureThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    public BrochureThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    /**
     * Called when this image has loaded its low resolution preview
     */
    public interface BrochureThumbnailLoadedListener {
        void onBrochureLoad();
    }

    public String getLastLoadedImageUrl() {
        return lastLoadedImageUrl;
    }

    /**
     * Force the MATRIX ScaleType
     * @param scaleType {@link android.widget.ImageView.ScaleType}
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The argument is ignored. Every ScaleType, including one from XML attributes, becomes
        // MATRIX, which resetMatrix depends on.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A null drawable keeps the previous matrix.
        if (drawable != null) {
            resetMatrix(drawable);
        }
        super.setImageDrawable(drawable);
    }

    /**
     * Load the brochure preview into this image
     * @param picasso the {@link Picasso} instance used for loading
     * @param brochureCardModel the card model providing the preview url
     * @param listener notified when the low resolution preview has loaded
     */
    public void setBrochureImage(Picasso picasso, BrochureCardThumbnail brochureCardModel,
            final BrochureThumbnailLoadedListener listener) {
        // Stored first because loadLowRes reads the field, not the argument.
        this.picasso = picasso;
        loadLowRes(brochureCardModel, listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        /**
         * Reset the matrix to re-crop this image and use the full height/width as new measurement allows
         */
        resetMatrix(getDrawable());

        /**
         * Load the higher resolution image if it is neither loading nor loaded yet
         */
        if (!loadedHighRes && !loadingHighRes && lastBrochureCardThumbnail != null) {
            // Retried on each measure while nothing is pending, e.g. when the view had no width as
            // the low res image arrived.
            loadHighRes(lastBrochureCardThumbnail);
        }
    }

    private void initialize() {
        setScaleType(ScaleType.MATRIX);
    }

    private void resetMatrix(Drawable drawable) {
        // Unmeasured views are left unscaled; onMeasure reapplies the matrix once sizes exist.
        if (drawable == null || getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            return;
        }

        float iWidth = drawable.getIntrinsicWidth();
        float iHeight = drawable.getIntrinsicHeight();
        float mWidth = getMeasuredWidth();
        float mHeight = getMeasuredHeight();

        Matrix m = new Matrix();
        m.reset();

        // Cover scaling from the top left with no translation, so overflow is cut at the right or
        // bottom. View 300x400, image 600x400: 0.75 < 1.5, scale 1.0, 300 of 600 px shown. View
        // 400x300, image 200x400: scale 2.0, image 400x800, bottom 500 px cut.
        if (mWidth / mHeight < iWidth / iHeight) {
            float sRatio = mHeight / iHeight;
            m.postScale(sRatio, sRatio);
        } else {
            float sRatio = mWidth / iWidth;
            m.postScale(sRatio, sRatio);
        }

        setImageMatrix(m);
    }

    /**
     * Load the default preview image for this view and remember the model for later measurements.
     * On success the higher resolution image is requested.
     * @param brochureCardModel the card model used to load the thumbnail
     */
    private void loadLowRes(BrochureCardThumbnail brochureCardModel,
            final BrochureThumbnailLoadedListener listener) {
        lastLoadedImageUrl = brochureCardModel.getBrochurePreviewImageUrl();
        // Set so onMeasure waits for the low res result. A low res error leaves it set, so no high
        // res load follows for this model.
        loadingHighRes = true;
        loadedHighRes = false;
        lastBrochureCardThumbnail = brochureCardModel;
        if (picasso != null) {
            picasso.load(lastLoadedImageUrl)
                    .tag(PicassoScrollListener.SCROLL_TAG)
                    .into(this, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (listener != null) {
                                listener.onBrochureLoad();
                            }

                            loadHighRes(brochureCardModel);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        } else {
            Hipster.d("Picasso is null.");
        }
    }

    /**
     * Load a larger preview image matching the measured width, keeping the current image as placeholder
     */
    private void loadHighRes(BrochureCardThumbnail brochureCardModel) {
        /**
         * If we haven't got a chosen highRes preview size and can determine an size, configure it here.
         */
        if (largePreviewSize == null && getMeasuredWidth() > 0) {
            BrochurePreviewImageSize size = BrochurePreviewImageSize.forWidthPx(getMeasuredWidth());
            // PREVIEW matches the default size, so it starts no second request.
            if (size != BrochurePreviewImageSize.PREVIEW) {
                largePreviewSize = size;
            }
        }

        /**
         * Only a known large preview size starts a high resolution load
         */
        loadingHighRes = largePreviewSize != null;

        if (largePreviewSize != null) {
            lastLoadedImageUrl = largePreviewSize.forUrl(brochureCardModel.getBrochurePreviewImageUrl());
            if (picasso != null) {
                // The current low res drawable stays visible as the placeholder until the larger
                // image arrives.
                picasso.load(lastLoadedImageUrl)
                        .tag(PicassoScrollListener.SCROLL_TAG)
                        .placeholder(getDrawable())
                        .into(this, new Callback() {
                            @Override
                            public void onSuccess() {
                                loadingHighRes = false;
                                loadedHighRes = true;
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            } else {
                Hipster.d("Picasso is null.");
            }
        }
    }
}
