/*
 * Writes an ImagesContainer to a Parcel and restores it through CREATOR: the image list first,
 * then the screen density as a float. A ParcelableAdapter wrapping the single image CREATOR
 * handles each list element, so elements keep the url, width and height layout.
 */
package com.taltatia.zenrorix.api.images;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelImagesContainer {
  static final TypeAdapter<ImageWithDimensions> IMAGE_WITH_DIMENSIONS_PARCELABLE_ADAPTER = new ParcelableAdapter<ImageWithDimensions>(PaperParcelImageWithDimensions.CREATOR);

  /**
   * The list adapter delegates each element to the single image adapter above. Java initialises
   * static fields in textual order, so that adapter must be declared first, or it would still be
   * null here.
   */
  static final TypeAdapter<List<ImageWithDimensions>> IMAGE_WITH_DIMENSIONS_LIST_ADAPTER = new ListAdapter<ImageWithDimensions>(IMAGE_WITH_DIMENSIONS_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<ImagesContainer> CREATOR = new Parcelable.Creator<ImagesContainer>() {
    @Override
    public ImagesContainer createFromParcel(Parcel in) {
      List<ImageWithDimensions> images = IMAGE_WITH_DIMENSIONS_LIST_ADAPTER.readFromParcel(in);
      float screenDensity = in.readFloat();
      return new ImagesContainer(images, screenDensity);
    }

    @Override
    public ImagesContainer[] newArray(int size) {
      return new ImagesContainer[size];
    }
  };

  private PaperParcelImagesContainer() {
  }

  static void writeToParcel(@NonNull ImagesContainer data, @NonNull Parcel dest, int flags) {
    IMAGE_WITH_DIMENSIONS_LIST_ADAPTER.writeToParcel(data.getImages(), dest, flags);
    dest.writeFloat(data.getScreenDensity());
  }
}
