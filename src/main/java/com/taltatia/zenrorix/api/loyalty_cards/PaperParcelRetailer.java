/*
 * Turns a Retailer into parcel data and back. writeToParcel writes the id and then the name as
 * strings, and CREATOR reads them back in that same order to rebuild the object.
 */
package com.taltatia.zenrorix.api.loyalty_cards;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.String;
import paperparcel.internal.StaticAdapters;

final class PaperParcelRetailer {
  static final Parcelable.Creator<Retailer> CREATOR = new Parcelable.Creator<Retailer>() {
    @Override
    public Retailer createFromParcel(Parcel in) {
      // Reads must follow the write order in writeToParcel; swapped, the name would land in the
      // id.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new Retailer(id, name);
    }

    @Override
    public Retailer[] newArray(int size) {
      return new Retailer[size];
    }
  };

  private PaperParcelRetailer() {
  }

  static void writeToParcel(@NonNull Retailer data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
  }
}
