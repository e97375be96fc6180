/*
 * Parcels an OfferSearchSuggestion field by field: writeToParcel writes twelve values and CREATOR
 * reads them back in exactly the same order, then passes them to the constructor. The longs and
 * the int are written raw, and the strings go through the StaticAdapters string adapter. A Parcel
 * holds no field names, so the two sequences must stay in step. Adding, removing or reordering a
 * field on one side alone shifts every later read and corrupts the suggestion.
 */
package com.taltatia.zenrorix.repository.shoppinglist;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.String;
import paperparcel.internal.StaticAdapters;

final class PaperParcelOfferSearchSuggestion {
  static final Parcelable.Creator<OfferSearchSuggestion> CREATOR = new Parcelable.Creator<OfferSearchSuggestion>() {
    @Override
    public OfferSearchSuggestion createFromParcel(Parcel in) {
      // Reads are positional and mirror writeToParcel exactly, starting with the brochure id and
      // then the page number.
      long brochureId = in.readLong();
      int pageNumber = in.readInt();
      // Strings use the shared adapter on both sides; a read must use the same adapter as its
      // matching write.
      String offerId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String offerName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String offerPhotoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String suggestionName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      long publisherId = in.readLong();
      String publisherName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String regularPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String reducedPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String placement = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String format = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new OfferSearchSuggestion(brochureId, pageNumber, offerId, offerName, offerPhotoUrl, suggestionName, publisherId, publisherName, regularPrice, reducedPrice, placement, format);
    }

    @Override
    public OfferSearchSuggestion[] newArray(int size) {
      // Parcelable requires this array factory, and its elements start out null.
      return new OfferSearchSuggestion[size];
    }
  };

  private PaperParcelOfferSearchSuggestion() {
  }

  /**
   * The flags value is passed unchanged to each string adapter write.
   */
  static void writeToParcel(@NonNull OfferSearchSuggestion data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPageNumber());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getOfferId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getOfferName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getOfferPhotoUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getSuggestionName(), dest, flags);
    dest.writeLong(data.getPublisherId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublisherName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getRegularPrice(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getReducedPrice(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPlacement(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getFormat(), dest, flags);
  }
}
