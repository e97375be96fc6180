/*
 * Parcelable support for LoyaltyProgramViewModel: writeToParcel writes its ten fields in one fixed
 * order and CREATOR reads them back in exactly that order. Adding, removing or moving a field
 * therefore means changing both sides together, or every later read is shifted onto the wrong
 * field.
 */
package com.taltatia.zenrorix.external_offers.detail.loyalty_programs;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.taltatia.zenrorix.api.images.ImagesContainer;
import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLoyaltyProgramViewModel {
  /**
   * Wraps ImagesContainer.CREATOR so the optional images container can go through readNullable and
   * writeNullable.
   */
  static final TypeAdapter<ImagesContainer> IMAGES_CONTAINER_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<ImagesContainer>(ImagesContainer.CREATOR);

  static final Parcelable.Creator<LoyaltyProgramViewModel> CREATOR = new Parcelable.Creator<LoyaltyProgramViewModel>() {
    @Override
    public LoyaltyProgramViewModel createFromParcel(Parcel in) {
      long id = in.readLong();
      long couponId = in.readLong();
      String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String couponName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String validity = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Booleans travel as ints: true is written as 1, and any value other than 1 reads back as
      // false.
      boolean clipped = in.readInt() == 1;
      // Mirrors the writeNullable call in writeToParcel, so a null container comes back as null.
      ImagesContainer imagesContainer = Utils.readNullable(in, IMAGES_CONTAINER_PARCELABLE_ADAPTER);
      int daysUntilExpires = in.readInt();
      String authenticationMethod = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new LoyaltyProgramViewModel(id, couponId, imageUrl, name, couponName, validity, clipped, imagesContainer, daysUntilExpires, authenticationMethod);
    }

    @Override
    public LoyaltyProgramViewModel[] newArray(int size) {
      return new LoyaltyProgramViewModel[size];
    }
  };

  /**
   * Private, since the class only holds static members.
   */
  private PaperParcelLoyaltyProgramViewModel() {
  }

  /**
   * Writes in the same order that createFromParcel reads; flags pass unchanged to the string and
   * parcelable adapters.
   */
  static void writeToParcel(@NonNull LoyaltyProgramViewModel data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getId());
    dest.writeLong(data.getCouponId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getCouponName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getValidity(), dest, flags);
    dest.writeInt(data.getClipped() ? 1 : 0);
    Utils.writeNullable(data.getImagesContainer(), dest, flags, IMAGES_CONTAINER_PARCELABLE_ADAPTER);
    dest.writeInt(data.getDaysUntilExpires());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAuthenticationMethod(), dest, flags);
  }
}
