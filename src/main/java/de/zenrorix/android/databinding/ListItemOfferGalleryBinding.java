/*
 * Declares the binding for the offer gallery row, exposing its RecyclerView and
 * GalleryPagerIndicator as public fields. It has no bindable variable; inflate and bind always
 * create ListItemOfferGalleryBindingImpl, which looks up both views.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.widget.GalleryPagerIndicator;

public abstract class ListItemOfferGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offerDetailsGallery;

  @NonNull
  public final GalleryPagerIndicator offerDetailsGalleryPagerIndicator;

  /**
   * No model field is kept; the two views are stored exactly as passed in.
   */
  protected ListItemOfferGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView offerDetailsGallery, GalleryPagerIndicator offerDetailsGalleryPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsGallery = offerDetailsGallery;
    this.offerDetailsGalleryPagerIndicator = offerDetailsGalleryPagerIndicator;
  }

  @NonNull
  public static ListItemOfferGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the row itself is returned for binding; it is added to the parent
    // only when attachToRoot is true and a parent is given.
    View view = inflater.inflate(R.layout.list_item_offer_gallery, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferGalleryBinding bind(@NonNull View view) {
    return new ListItemOfferGalleryBindingImpl(null, view);
  }
}
