/*
 * Parcels an OverlayOfferViewModel as ten values in one order shared by writeToParcel and CREATOR:
 * id as a string, brochureId, page, name, the four floats x, y, width and height, publisher, and
 * finally the nullable publisherId. All four floats are read back positionally, so moving any one
 * of them on a single side shifts every value after it.
 */
package com.taltatia.zenrorix.sio.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOverlayOfferViewModel {
  static final Parcelable.Creator<OverlayOfferViewModel> CREATOR = new Parcelable.Creator<OverlayOfferViewModel>() {
    @Override
    public OverlayOfferViewModel createFromParcel(Parcel in) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      long brochureId = in.readLong();
      int page = in.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      float x = in.readFloat();
      float y = in.readFloat();
      float width = in.readFloat();
      float height = in.readFloat();
      String publisher = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // publisherId may be null, so unlike the primitive fields it is read with the nullable
      // helper paired with the long adapter; writeToParcel must use the matching helper or the
      // bytes no longer line up.
      Long publisherId = Utils.readNullable(in, StaticAdapters.LONG_ADAPTER);
      OverlayOfferViewModel data = new OverlayOfferViewModel(id, brochureId, page, name, x, y, width, height, publisher, publisherId);
      return data;
    }

    @Override
    public OverlayOfferViewModel[] newArray(int size) {
      return new OverlayOfferViewModel[size];
    }
  };

  private PaperParcelOverlayOfferViewModel() {
  }

  static void writeToParcel(@NonNull OverlayOfferViewModel data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getId(), dest, flags);
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPage());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    dest.writeFloat(data.getX());
    dest.writeFloat(data.getY());
    dest.writeFloat(data.getWidth());
    dest.writeFloat(data.getHeight());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublisher(), dest, flags);
    // Mirrors the nullable read in CREATOR; a plain writeLong here would not accept a null
    // publisherId.
    Utils.writeNullable(data.getPublisherId(), dest, flags, StaticAdapters.LONG_ADAPTER);
  }
}
