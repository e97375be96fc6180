/*
 * Single-method callback taking an item and an ImageView, usable as a lambda.
 */
package com.taltatia.zenrorix.ui.adapter;

import android.widget.ImageView;

@FunctionalInterface
public interface OnImageClickListener<T> {

    void onImageClick(T item, ImageView imageView);
}
