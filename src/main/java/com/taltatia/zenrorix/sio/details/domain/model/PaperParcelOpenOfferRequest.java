/*
 * Converts an OpenOfferRequest to and from an Android Parcel: writeToParcel writes its seven
 * fields one after another, and CREATOR reads them back in exactly that order to build a new
 * request. The two sides share no state and no field names travel with the data, so a field added,
 * removed or moved on one side must change the other the same way, or every later value is read
 * from the wrong place.
 */
package com.taltatia.zenrorix.sio.details.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Override;
import java.lang.String;
import paperparcel.internal.StaticAdapters;

final class PaperParcelOpenOfferRequest {
  static final Parcelable.Creator<OpenOfferRequest> CREATOR = new Parcelable.Creator<OpenOfferRequest>() {
    @Override
    public OpenOfferRequest createFromParcel(Parcel in) {
      String offerId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      long brochureId = in.readLong();
      int page = in.readInt();
      String source = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String referrer = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      double latitude = in.readDouble();
      double longitude = in.readDouble();
      OpenOfferRequest data = new OpenOfferRequest(offerId, brochureId, page, source, referrer, latitude, longitude);
      return data;
    }

    @Override
    public OpenOfferRequest[] newArray(int size) {
      return new OpenOfferRequest[size];
    }
  };

  /**
   * The private constructor keeps the class from being instantiated; only its static CREATOR and
   * writeToParcel are used.
   */
  private PaperParcelOpenOfferRequest() {
  }

  static void writeToParcel(@NonNull OpenOfferRequest data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getOfferId(), dest, flags);
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPage());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getSource(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getReferrer(), dest, flags);
    dest.writeDouble(data.getLatitude());
    dest.writeDouble(data.getLongitude());
  }
}
