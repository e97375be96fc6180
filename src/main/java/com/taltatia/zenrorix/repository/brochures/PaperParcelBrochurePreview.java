/*
 * Writes a BrochurePreview into an Android Parcel and reads it back, fulfilling the Parcelable
 * contract. writeToParcel and CREATOR.createFromParcel handle the same nineteen fields in the same
 * order, because a Parcel carries no field names. The reader must consume exactly the sequence the
 * writer produced. Adding, removing or reordering a field in one method therefore needs the same
 * change in the other.
 */
package com.taltatia.zenrorix.repository.brochures;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import com.taltatia.common.badges.Badge;
import java.lang.Boolean;
import java.lang.Double;
import java.lang.String;
import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBrochurePreview {
  /**
   * The enum travels through PaperParcel's EnumAdapter. Because the type field is wrapped in
   * readNullable and writeNullable, a null type survives the round trip.
   */
  static final TypeAdapter<BrochurePreview.Type> BROCHURE_PREVIEW_TYPE_ENUM_ADAPTER = new EnumAdapter<BrochurePreview.Type>(BrochurePreview.Type.class);

  /**
   * Each Badge is written with Java serialization; the list adapter below applies this element by
   * element.
   */
  static final TypeAdapter<Badge> BADGE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Badge>();

  static final TypeAdapter<List<Badge>> BADGE_LIST_ADAPTER = new ListAdapter<Badge>(BADGE_SERIALIZABLE_ADAPTER);

  static final Parcelable.Creator<BrochurePreview> CREATOR = new Parcelable.Creator<BrochurePreview>() {
    @Override
    public BrochurePreview createFromParcel(Parcel in) {
      // Each read here consumes the slot written by the matching call in writeToParcel, at the
      // same position.
      long brochureId = in.readLong();
      BrochurePreview.Type type = Utils.readNullable(in, BROCHURE_PREVIEW_TYPE_ENUM_ADAPTER);
      int pageCount = in.readInt();
      long publisherId = in.readLong();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String publisherName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String publisherType = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String publisherIconUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String brochurePreviewUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String validFrom = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String validUntil = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String publishedFrom = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // These boxed fields pair readNullable with writeNullable. A missing distance, badge list or
      // hide flag therefore comes back as null, not as zero or false.
      Double minDistance = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      List<Badge> repositoryBrochurePreviewBadges = Utils.readNullable(in, BADGE_LIST_ADAPTER);
      Boolean hideValidityText = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      // The primitive flag travels as an int: 1 reads as true, and 0 or any other value reads as
      // false.
      boolean premiumRetailer = in.readInt() == 1;
      String placement = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String adFormat = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String dataFormatSource = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Arguments are passed by position, so their order must match BrochurePreview's constructor
      // as well as the parcel order.
      return new BrochurePreview(brochureId, type, pageCount, publisherId, title, publisherName, publisherType, publisherIconUrl, brochurePreviewUrl, validFrom, validUntil, publishedFrom, minDistance, repositoryBrochurePreviewBadges, hideValidityText, premiumRetailer, placement, adFormat, dataFormatSource);
    }

    @Override
    public BrochurePreview[] newArray(int size) {
      // Arrays of parcelables start with every slot null.
      return new BrochurePreview[size];
    }
  };

  /**
   * Only static members are used; no instance is ever created.
   */
  private PaperParcelBrochurePreview() {
  }

  /**
   * The same flags value is handed to every adapter, so nested values are written under the
   * caller's write flags.
   */
  static void writeToParcel(@NonNull BrochurePreview data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getBrochureId());
    // The type may be null here. brochureId, pageCount and publisherId are primitives and are
    // written unconditionally.
    Utils.writeNullable(data.getType(), dest, flags, BROCHURE_PREVIEW_TYPE_ENUM_ADAPTER);
    dest.writeInt(data.getPageCount());
    dest.writeLong(data.getPublisherId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublisherName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublisherType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublisherIconUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getBrochurePreviewUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getValidFrom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getValidUntil(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPublishedFrom(), dest, flags);
    Utils.writeNullable(data.getMinDistance(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(data.getRepositoryBrochurePreviewBadges(), dest, flags, BADGE_LIST_ADAPTER);
    Utils.writeNullable(data.getHideValidityText(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    // Encodes true as 1 and false as 0, matching the == 1 check on read.
    dest.writeInt(data.getPremiumRetailer() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPlacement(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getAdFormat(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getDataFormatSource(), dest, flags);
  }
}
