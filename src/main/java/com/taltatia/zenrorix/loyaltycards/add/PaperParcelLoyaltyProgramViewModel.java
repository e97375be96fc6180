/*
 * Parcels LoyaltyProgramViewModel field by field. writeToParcel writes eight values in a fixed
 * order, and CREATOR reads them back in the same order into the model's constructor, so the two
 * sequences must always change together. Strings go through the string adapter, and the retailer
 * list goes through a nullable list adapter built on Retailer's own CREATOR. The class holds only
 * static members and has a private constructor.
 */
package com.taltatia.zenrorix.loyaltycards.add;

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

final class PaperParcelLoyaltyProgramViewModel {
  /**
   * Each Retailer element is written through its own Parcelable implementation and rebuilt with
   * Retailer.CREATOR.
   */
  static final TypeAdapter<Retailer> RETAILER_PARCELABLE_ADAPTER = new ParcelableAdapter<Retailer>(Retailer.CREATOR);

  static final TypeAdapter<List<Retailer>> RETAILER_LIST_ADAPTER = new ListAdapter<Retailer>(RETAILER_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<LoyaltyProgramViewModel> CREATOR = new Parcelable.Creator<LoyaltyProgramViewModel>() {
    @Override
    public LoyaltyProgramViewModel createFromParcel(Parcel in) {
      String loyaltyProgramId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String color = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // readNullable pairs with writeNullable below: a presence marker precedes the list, so a
      // null retailer list comes back as null.
      List<Retailer> retailers = Utils.readNullable(in, RETAILER_LIST_ADAPTER);
      String cardNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String barcodeFormat = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String authenticationMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The argument order must match the constructor's parameters. Swapping two String fields
      // would still compile, but the values would be mixed up.
      return new LoyaltyProgramViewModel(loyaltyProgramId, name, imageUrl, color, retailers, cardNumber, barcodeFormat, authenticationMethod);
    }

    @Override
    public LoyaltyProgramViewModel[] newArray(int size) {
      // Parcelable.Creator requires this to allocate typed arrays; the elements stay null.
      return new LoyaltyProgramViewModel[size];
    }
  };

  private PaperParcelLoyaltyProgramViewModel() {
  }

  static void writeToParcel(@NonNull LoyaltyProgramViewModel data, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLoyaltyProgramId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getColor(), dest, flags);
    // The list sits fifth, between the colour and the card number, exactly where createFromParcel
    // reads it.
    Utils.writeNullable(data.getRetailers(), dest, flags, RETAILER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCardNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBarcodeFormat(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAuthenticationMethod(), dest, flags);
  }
}
