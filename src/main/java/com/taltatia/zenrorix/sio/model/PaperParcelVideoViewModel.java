/*
 * Parcels a VideoViewModel as id, title, page, x, y and then url, which holds a whole map from
 * string to string rather than a single string. writeToParcel and CREATOR walk the fields in the
 * same order, and the map goes through one shared MapAdapter.
 */
package com.taltatia.zenrorix.sio.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Override;
import java.lang.String;
import java.util.Map;
import paperparcel.TypeAdapter;
import paperparcel.internal.MapAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelVideoViewModel {
  /**
   * One string adapter serves both keys and values; the map adapter is created once and reused by
   * every read and write.
   */
  static final TypeAdapter<Map<String, String>> STRING_STRING_MAP_ADAPTER = new MapAdapter<String, String>(StaticAdapters.STRING_ADAPTER, StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<VideoViewModel> CREATOR = new Parcelable.Creator<VideoViewModel>() {
    @Override
    public VideoViewModel createFromParcel(Parcel in) {
      long id = in.readLong();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      int page = in.readInt();
      float x = in.readFloat();
      float y = in.readFloat();
      Map<String, String> url = STRING_STRING_MAP_ADAPTER.readFromParcel(in);
      VideoViewModel data = new VideoViewModel(id, title, page, x, y, url);
      return data;
    }

    @Override
    public VideoViewModel[] newArray(int size) {
      return new VideoViewModel[size];
    }
  };

  private PaperParcelVideoViewModel() {
  }

  static void writeToParcel(@NonNull VideoViewModel data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    dest.writeInt(data.getPage());
    dest.writeFloat(data.getX());
    dest.writeFloat(data.getY());
    // The map is written last, matching CREATOR, which reads it after the two floats.
    STRING_STRING_MAP_ADAPTER.writeToParcel(data.getUrl(), dest, flags);
  }
}
