/*
 * Converts a BrochureViewModel to a Parcel and back. writeToParcel writes eighteen values in a
 * fixed order, and createFromParcel reads them in the same order, so any added, removed or
 * reordered field must be changed on both sides. The badge list is written through a list adapter
 * that wraps a Serializable adapter for each Badge. Booleans travel as the ints 1 and 0, and
 * placement and format go through the Utils nullable helpers. The getter names follow the Kotlin
 * property names, so publisherid is read through getPublisherid().
 */
package com.taltatia.zenrorix.brochures;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.taltatia.common.badges.Badge;
import java.lang.Override;
import java.lang.String;
import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBrochureViewModel {
  /**
   * Relies on Badge being Serializable; each element of the list is written with it.
   */
  static final TypeAdapter<Badge> BADGE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Badge>();

  /**
   * Built from BADGE_SERIALIZABLE_ADAPTER, which must already be initialised; the declaration
   * order above provides that.
   */
  static final TypeAdapter<List<Badge>> BADGE_LIST_ADAPTER = new ListAdapter<Badge>(BADGE_SERIALIZABLE_ADAPTER);

  static final Parcelable.Creator<BrochureViewModel> CREATOR = new Parcelable.Creator<BrochureViewModel>() {
    @Override
    public BrochureViewModel createFromParcel(Parcel in) {
      long brochureId = in.readLong();
      int pageCount = in.readInt();
      long publisherid = in.readLong();
      String publishername = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String publishertype = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String previewUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String publishdate = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String validfrom = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String validuntil = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String location = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // lat and lng still round-trip even though BrochureViewModelMapperImpl always sets both to
      // 0.0.
      double lat = in.readDouble();
      double lng = in.readDouble();
      int page = in.readInt();
      // Read at the same position it is written: after page and before hideValidity.
      List<Badge> badgeList = BADGE_LIST_ADAPTER.readFromParcel(in);
      // Only the int 1 reads as true; the writer emits only 1 or 0.
      boolean hideValidity = in.readInt() == 1;
      boolean isDynamic = in.readInt() == 1;
      String placement = Utils.readNullable(in, StaticAdapters.STRING_ADAPTER);
      String format = Utils.readNullable(in, StaticAdapters.STRING_ADAPTER);
      // Arguments follow the data class's primary constructor order, which happens to equal the
      // read order here.
      BrochureViewModel data = new BrochureViewModel(brochureId, pageCount, publisherid, publishername, publishertype, previewUrl, publishdate, validfrom, validuntil, location, lat, lng, page, badgeList, hideValidity, isDynamic, placement, format);
      return data;
    }

    @Override
    public BrochureViewModel[] newArray(int size) {
      return new BrochureViewModel[size];
    }
  };

  private PaperParcelBrochureViewModel() {
  }

  /**
   * flags passes unchanged to each adapter; the order below defines the parcel layout that
   * createFromParcel reads.
   */
  static void writeToParcel(@NonNull BrochureViewModel data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPageCount());
    dest.writeLong(data.getPublisherid());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublishername(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublishertype(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPreviewUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublishdate(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getValidfrom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getValiduntil(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getLocation(), dest, flags);
    dest.writeDouble(data.getLat());
    dest.writeDouble(data.getLng());
    dest.writeInt(data.getPage());
    BADGE_LIST_ADAPTER.writeToParcel(data.getBadgeList(), dest, flags);
    dest.writeInt(data.getHideValidity() ? 1 : 0);
    // Kotlin names the getter of the Boolean property isDynamic isDynamic(), not getIsDynamic().
    dest.writeInt(data.isDynamic() ? 1 : 0);
    // placement and format are private properties, so these calls reach the explicit getPlacement
    // and getFormat overrides in BrochureViewModel.
    Utils.writeNullable(data.getPlacement(), dest, flags, StaticAdapters.STRING_ADAPTER);
    Utils.writeNullable(data.getFormat(), dest, flags, StaticAdapters.STRING_ADAPTER);
  }
}
