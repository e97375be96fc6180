/*
 * Parcels a BrochurePageViewModel as eight values in one fixed order: brochureId, pageNumber,
 * three image URLs, then lists of linkouts, overlay offers and videos. Each list goes through a
 * ListAdapter wrapped around a ParcelableAdapter that uses the element type's own CREATOR, so
 * every nested item is written and read by its own Parcelable code. writeToParcel and CREATOR must
 * keep exactly the same order, because the parcel holds only the values in sequence.
 */
package com.taltatia.zenrorix.sio.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.lang.Override;
import java.lang.String;
import java.util.List;
import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelBrochurePageViewModel {
  /**
   * Java initializes static fields in the order they appear, so each element adapter must be
   * declared before the list adapter that wraps it; otherwise the list adapter would be built
   * around null. All adapters are created once and shared by every read and write.
   */
  static final TypeAdapter<LinkoutViewModel> LINKOUT_VIEW_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<LinkoutViewModel>(LinkoutViewModel.CREATOR);

  static final TypeAdapter<List<LinkoutViewModel>> LINKOUT_VIEW_MODEL_LIST_ADAPTER = new ListAdapter<LinkoutViewModel>(LINKOUT_VIEW_MODEL_PARCELABLE_ADAPTER);

  static final TypeAdapter<OverlayOfferViewModel> OVERLAY_OFFER_VIEW_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<OverlayOfferViewModel>(OverlayOfferViewModel.CREATOR);

  static final TypeAdapter<List<OverlayOfferViewModel>> OVERLAY_OFFER_VIEW_MODEL_LIST_ADAPTER = new ListAdapter<OverlayOfferViewModel>(OVERLAY_OFFER_VIEW_MODEL_PARCELABLE_ADAPTER);

  static final TypeAdapter<VideoViewModel> VIDEO_VIEW_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<VideoViewModel>(VideoViewModel.CREATOR);

  static final TypeAdapter<List<VideoViewModel>> VIDEO_VIEW_MODEL_LIST_ADAPTER = new ListAdapter<VideoViewModel>(VIDEO_VIEW_MODEL_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<BrochurePageViewModel> CREATOR = new Parcelable.Creator<BrochurePageViewModel>() {
    @Override
    public BrochurePageViewModel createFromParcel(Parcel in) {
      // Reads mirror writeToParcel step by step; for example, swapping the linkout and offer reads
      // would make the offer adapter parse linkout data.
      long brochureId = in.readLong();
      int pageNumber = in.readInt();
      String previewImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String normalImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String zoomImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      List<LinkoutViewModel> linkouts = LINKOUT_VIEW_MODEL_LIST_ADAPTER.readFromParcel(in);
      List<OverlayOfferViewModel> offers = OVERLAY_OFFER_VIEW_MODEL_LIST_ADAPTER.readFromParcel(in);
      List<VideoViewModel> videos = VIDEO_VIEW_MODEL_LIST_ADAPTER.readFromParcel(in);
      BrochurePageViewModel data = new BrochurePageViewModel(brochureId, pageNumber, previewImageUrl, normalImageUrl, zoomImageUrl, linkouts, offers, videos);
      return data;
    }

    @Override
    public BrochurePageViewModel[] newArray(int size) {
      // Returns an array of the requested size whose entries are all null.
      return new BrochurePageViewModel[size];
    }
  };

  private PaperParcelBrochurePageViewModel() {
  }

  /**
   * The three lists are written last, after all fixed-size values, in the same linkouts, offers,
   * videos order that CREATOR reads them.
   */
  static void writeToParcel(@NonNull BrochurePageViewModel data, @NonNull Parcel dest, int flags) {
    dest.writeLong(data.getBrochureId());
    dest.writeInt(data.getPageNumber());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getPreviewImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getNormalImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getZoomImageUrl(), dest, flags);
    LINKOUT_VIEW_MODEL_LIST_ADAPTER.writeToParcel(data.getLinkouts(), dest, flags);
    OVERLAY_OFFER_VIEW_MODEL_LIST_ADAPTER.writeToParcel(data.getOffers(), dest, flags);
    VIDEO_VIEW_MODEL_LIST_ADAPTER.writeToParcel(data.getVideos(), dest, flags);
  }
}
