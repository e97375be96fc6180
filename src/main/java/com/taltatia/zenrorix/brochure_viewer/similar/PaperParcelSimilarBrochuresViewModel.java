/*
 * Converts a SimilarBrochuresViewModel to a Parcel and back. writeToParcel writes twelve values in
 * a fixed order, and CREATOR reads them back in exactly that order, so both sequences must change
 * together; moving or adding a field on one side shifts every later read. Booleans travel as ints.
 * placement and format go through the Utils nullable helpers on both sides, while the other
 * strings use STRING_ADAPTER directly.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Override;
import java.lang.String;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSimilarBrochuresViewModel {
  static final Parcelable.Creator<SimilarBrochuresViewModel> CREATOR = new Parcelable.Creator<SimilarBrochuresViewModel>() {
    @Override
    public SimilarBrochuresViewModel createFromParcel(Parcel in) {
      String favoriteType = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String favoriteValue = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      long brochureId = in.readLong();
      int pageCount = in.readInt();
      String coverImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String expirationText = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Only the int 1 reads as true; writeToParcel writes 1 or 0, so the two booleans round-trip
      // exactly.
      boolean highlighted = in.readInt() == 1;
      boolean dynamic = in.readInt() == 1;
      long publisherId = in.readLong();
      // Must pair with the Utils.writeNullable calls at the end of writeToParcel; reading these
      // with the plain adapter would misread the stream.
      String placement = Utils.readNullable(in, StaticAdapters.STRING_ADAPTER);
      String format = Utils.readNullable(in, StaticAdapters.STRING_ADAPTER);
      // Arguments follow the constructor's parameter order, not the read order alone, so a
      // reordered constructor needs this call updated too.
      SimilarBrochuresViewModel data = new SimilarBrochuresViewModel(favoriteType, favoriteValue, brochureId, pageCount, coverImageUrl, title, expirationText, highlighted, dynamic, publisherId, placement, format);
      return data;
    }

    @Override
    public SimilarBrochuresViewModel[] newArray(int size) {
      return new SimilarBrochuresViewModel[size];
    }
  };

  /**
   * Holds only static members; the private constructor keeps it from being instantiated.
   */
  private PaperParcelSimilarBrochuresViewModel() {
  }

  /**
   * flags is handed unchanged to every adapter call; longs, ints and booleans are written
   * directly.
   */
  static void writeToParcel(@NonNull SimilarBrochuresViewModel data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getFavoriteType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getFavoriteValue(), dest, flags);
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPageCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCoverImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getExpirationText(), dest, flags);
    dest.writeInt(data.getHighlighted() ? 1 : 0);
    dest.writeInt(data.getDynamic() ? 1 : 0);
    dest.writeLong(data.getPublisherId());
    Utils.writeNullable(data.getPlacement(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(data.getFormat(), dest, flags, StaticAdapters.STRING_ADAPTER);
  }
}
