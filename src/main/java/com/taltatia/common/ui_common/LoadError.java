package com.taltatia.common.ui_common;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A failed load as a screen shows it: a message, a button text and an image.
 */
public abstract class LoadError {

    @StringRes
    private final int message;
    @StringRes
    private final int buttonText;
    @DrawableRes
    private final int image;

    protected LoadError(@StringRes int message, @StringRes int buttonText, @DrawableRes int image) {
        this.message = message;
        this.buttonText = buttonText;
        this.image = image;
    }

    @StringRes
    public int getMessage() {
        return message;
    }

    @StringRes
    public int getButtonText() {
        return buttonText;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }
}
