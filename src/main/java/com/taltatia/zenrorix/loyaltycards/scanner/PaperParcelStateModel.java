/*
 * Writes a StateModel's flash, autofocus and camera id to a Parcel as three ints in a fixed order
 * and reads them back the same way, with booleans stored as 1 or 0.
 */
package com.taltatia.zenrorix.loyaltycards.scanner;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;

final class PaperParcelStateModel {
  static final Parcelable.Creator<StateModel> CREATOR = new Parcelable.Creator<StateModel>() {
    @Override
    public StateModel createFromParcel(Parcel in) {
      // Reads must follow the order of writeToParcel: flash, autofocus, camera id. Any value other
      // than 1 reads back as false.
      boolean isFlash = in.readInt() == 1;
      boolean isAutoFocus = in.readInt() == 1;
      int cameraId = in.readInt();
      return new StateModel(isFlash, isAutoFocus, cameraId);
    }

    @Override
    public StateModel[] newArray(int size) {
      return new StateModel[size];
    }
  };

  private PaperParcelStateModel() {
  }

  static void writeToParcel(@NonNull StateModel data, @NonNull Parcel dest, int flags) {
    // true is written as 1 and false as 0, matching the comparison with 1 in createFromParcel.
    dest.writeInt(data.isFlash() ? 1 : 0);
    dest.writeInt(data.isAutoFocus() ? 1 : 0);
    dest.writeInt(data.getCameraId());
  }
}
