/*
 * Reports whether an image load into a view succeeded or failed.
 */
package com.taltatia.images;

public interface ImageLoaderCallback {

    void onSuccess();

    void onError(Exception e);
}
