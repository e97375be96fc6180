/*
 * Writes an ImageWithDimensions to an Android Parcel and reads it back through CREATOR. The url
 * goes first, through the string adapter, followed by width and height as ints.
 */
package com.taltatia.zenrorix.api.images;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.String;
import paperparcel.internal.StaticAdapters;

final class PaperParcelImageWithDimensions {
  static final Parcelable.Creator<ImageWithDimensions> CREATOR = new Parcelable.Creator<ImageWithDimensions>() {
    @Override
    public ImageWithDimensions createFromParcel(Parcel in) {
      // Reads must follow the write order in writeToParcel exactly: url, then width, then height.
      // Swapping the two ints would silently exchange the dimensions.
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int width = in.readInt();
      int height = in.readInt();
      return new ImageWithDimensions(url, width, height);
    }

    @Override
    public ImageWithDimensions[] newArray(int size) {
      return new ImageWithDimensions[size];
    }
  };

  private PaperParcelImageWithDimensions() {
  }

  static void writeToParcel(@NonNull ImageWithDimensions data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUrl(), dest, flags);
    dest.writeInt(data.getWidth());
    dest.writeInt(data.getHeight());
  }
}
