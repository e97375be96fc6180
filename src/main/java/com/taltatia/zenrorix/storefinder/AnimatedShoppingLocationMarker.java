/*
 * Wraps a map Marker as a Picasso load target. The marker starts fully transparent. When its
 * bitmap arrives, the icon is set and alpha is animated from 0 to 1 over 1000 ms. Equality and
 * hash both delegate to the wrapped marker, so two wrappers of the same marker count as one in
 * sets and maps; modelId is carried along but not compared.
 */
package com.taltatia.zenrorix.storefinder;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.taltatia.common.log.Hipster;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class AnimatedShoppingLocationMarker implements Target {

    private final String modelId;

    public final Marker marker;

    AnimatedShoppingLocationMarker(Marker marker, String modelId) {
        this.marker = marker;
        // Hidden until onBitmapLoaded fades it in; if the load fails, only a log is written and
        // the marker stays invisible.
        this.marker.setAlpha(0);
        this.modelId = modelId;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AnimatedShoppingLocationMarker) {
            Marker otherMarker = ((AnimatedShoppingLocationMarker) other).marker;
            return this.marker.equals(otherMarker);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return marker.hashCode();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        try {
            // An IllegalArgumentException anywhere in this block, such as from a marker that can
            // no longer be updated, is caught and only logged, and no fade starts.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f,1f);
            valueAnimator.setDuration(1000);
            // Each animation frame writes the animated float, running from 0f to 1f, straight into
            // the marker's alpha.
            valueAnimator.addUpdateListener((animation -> marker.setAlpha((Float) animation.getAnimatedValue())));
            valueAnimator.start();
        } catch (IllegalArgumentException e) {
            Hipster.e("Trying to load into outdated marker. " );
        }
    }


    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        Hipster.e("Failed to load marker image. ");
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    String getModelId() {
        return modelId;
    }
}
