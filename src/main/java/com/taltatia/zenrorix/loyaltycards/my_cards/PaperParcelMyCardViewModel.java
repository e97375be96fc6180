/*
 * Writes a MyCardViewModel into an Android Parcel and reads it back: writeToParcel stores the ten
 * fields in a fixed order and CREATOR reads them in that same order to rebuild the object. The two
 * sides must be changed together, since a Parcel holds no field names and a mismatch would shift
 * every later value.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.taltatia.zenrorix.api.loyalty_cards.Retailer;
import java.lang.String;
import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelMyCardViewModel {
  /**
   * Writes and reads one Retailer through the Retailer class's own CREATOR.
   */
  static final TypeAdapter<Retailer> RETAILER_PARCELABLE_ADAPTER = new ParcelableAdapter<Retailer>(Retailer.CREATOR);

  /**
   * Applies the single-retailer adapter to each element of a list.
   */
  static final TypeAdapter<List<Retailer>> RETAILER_LIST_ADAPTER = new ListAdapter<Retailer>(RETAILER_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<MyCardViewModel> CREATOR = new Parcelable.Creator<MyCardViewModel>() {
    @Override
    public MyCardViewModel createFromParcel(Parcel in) {
      // The flag comes back as true only for 1, the value written for a custom card.
      boolean isCustomCard = in.readInt() == 1;
      String recordId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String imageBgColor = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String loyaltyProgramId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String cardNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Read through Utils.readNullable to match the Utils.writeNullable used on the write side.
      List<Retailer> retailers = Utils.readNullable(in, RETAILER_LIST_ADAPTER);
      String barcodeFormat = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String authenticationMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The arguments follow the read order, which the constructor's parameter order also matches.
      return new MyCardViewModel(isCustomCard, recordId, name, imageUrl, imageBgColor, loyaltyProgramId, cardNumber, retailers, barcodeFormat, authenticationMethod);
    }

    @Override
    public MyCardViewModel[] newArray(int size) {
      return new MyCardViewModel[size];
    }
  };

  /**
   * No instances; only the static members are used.
   */
  private PaperParcelMyCardViewModel() {
  }

  static void writeToParcel(@NonNull MyCardViewModel data, @NonNull Parcel dest, int flags) {
    // The boolean goes in as an int, 1 or 0.
    dest.writeInt(data.isCustomCard() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getRecordId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getImageBgColor(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLoyaltyProgramId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCardNumber(), dest, flags);
    Utils.writeNullable(data.getRetailers(), dest, flags, RETAILER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBarcodeFormat(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAuthenticationMethod(), dest, flags);
  }
}
