/*
 * Writes TrackableScreenData to a Parcel and reads it back as two strings: screen name, then
 * screen id. writeToParcel and CREATOR must keep the same order; swapping one side alone would
 * exchange name and id on the way back.
 */
package com.taltatia.zenrorix.tracking.screen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.lang.Override;
import java.lang.String;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTrackableScreenData {
  static final Parcelable.Creator<TrackableScreenData> CREATOR = new Parcelable.Creator<TrackableScreenData>() {
    @Override
    public TrackableScreenData createFromParcel(Parcel in) {
      // The read order must match writeToParcel: the name first here, then the id.
      String screenName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String screenId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      TrackableScreenData data = new TrackableScreenData(screenName, screenId);
      return data;
    }

    @Override
    public TrackableScreenData[] newArray(int size) {
      // Only allocates the array; every slot stays null.
      return new TrackableScreenData[size];
    }
  };

  /**
   * Private constructor: the class holds only static members and is never instantiated.
   */
  private PaperParcelTrackableScreenData() {
  }

  static void writeToParcel(@NonNull TrackableScreenData data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getScreenName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getScreenId(), dest, flags);
  }
}
