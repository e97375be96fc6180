/*
 * Holds the views of a brochure list item and a bindable BrochureListModel. The constructor stores
 * eight views received from the subclass: title and validity text, the main image, new and read
 * status images, a hover badge, a location text view and a StarButton. setBrochure is abstract and
 * getBrochure returns the stored model or null. inflate and bind both produce
 * ListItemBrochureBindingImpl with a null binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel;
import com.taltatia.zenrorix.favorites.StarButton;

public abstract class ListItemBrochureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gridBrochureItemBadgeHoverCenter;

  @NonNull
  public final StarButton gridBrochureItemFavouriteAddButton;

  @NonNull
  public final ImageView gridBrochureItemImage;

  @NonNull
  public final TextView gridBrochureItemLocationButton;

  @NonNull
  public final ImageView gridBrochureItemNewStatusImage;

  @NonNull
  public final ImageView gridBrochureItemReadStatusImage;

  @NonNull
  public final TextView gridBrochureItemTitle;

  @NonNull
  public final TextView gridBrochureItemValidity;

  @Bindable
  protected BrochureListModel mBrochure;

  /**
   * Four of the eight views are ImageViews and two are TextViews, so a reordered argument list
   * compiles and binds the wrong views. The order must match the subclass's lookups.
   */
  protected ListItemBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gridBrochureItemBadgeHoverCenter, StarButton gridBrochureItemFavouriteAddButton,
      ImageView gridBrochureItemImage, TextView gridBrochureItemLocationButton,
      ImageView gridBrochureItemNewStatusImage, ImageView gridBrochureItemReadStatusImage,
      TextView gridBrochureItemTitle, TextView gridBrochureItemValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridBrochureItemBadgeHoverCenter = gridBrochureItemBadgeHoverCenter;
    this.gridBrochureItemFavouriteAddButton = gridBrochureItemFavouriteAddButton;
    this.gridBrochureItemImage = gridBrochureItemImage;
    this.gridBrochureItemLocationButton = gridBrochureItemLocationButton;
    this.gridBrochureItemNewStatusImage = gridBrochureItemNewStatusImage;
    this.gridBrochureItemReadStatusImage = gridBrochureItemReadStatusImage;
    this.gridBrochureItemTitle = gridBrochureItemTitle;
    this.gridBrochureItemValidity = gridBrochureItemValidity;
  }

  public abstract void setBrochure(@Nullable BrochureListModel brochure);

  @Nullable
  public BrochureListModel getBrochure() {
    return mBrochure;
  }

  @NonNull
  public static ListItemBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.list_item_brochure, root, false);
    // Root supplies layout params only; the view is added to it just when attachToRoot is true and
    // root is not null.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemBrochureBinding bind(@NonNull View view) {
    return new ListItemBrochureBindingImpl(null, view);
  }
}
