/*
 * Writes a LinkoutViewModel to a Parcel as id, brochureId, page, x, y and url, and CREATOR reads
 * those six values back in the same order into a new instance. Because id and brochureId are both
 * longs, reading them in swapped order would raise no error but silently exchange the two values,
 * so the order on both sides must stay identical.
 */
package com.taltatia.zenrorix.sio.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Override;
import java.lang.String;
import paperparcel.internal.StaticAdapters;

final class PaperParcelLinkoutViewModel {
  static final Parcelable.Creator<LinkoutViewModel> CREATOR = new Parcelable.Creator<LinkoutViewModel>() {
    @Override
    public LinkoutViewModel createFromParcel(Parcel in) {
      long id = in.readLong();
      long brochureId = in.readLong();
      int page = in.readInt();
      float x = in.readFloat();
      float y = in.readFloat();
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      LinkoutViewModel data = new LinkoutViewModel(id, brochureId, page, x, y, url);
      return data;
    }

    @Override
    public LinkoutViewModel[] newArray(int size) {
      return new LinkoutViewModel[size];
    }
  };

  private PaperParcelLinkoutViewModel() {
  }

  static void writeToParcel(@NonNull LinkoutViewModel data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getId());
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPage());
    dest.writeFloat(data.getX());
    dest.writeFloat(data.getY());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUrl(), dest, flags);
  }
}
