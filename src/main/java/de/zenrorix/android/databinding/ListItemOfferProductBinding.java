/*
 * Declares the brand, name and description text views of an offer-details product row and the
 * nullable ProductItemModel behind them. inflate builds the layout without attaching it, adds it
 * to root only if asked and root exists, and passes it to bind. bind always returns a new
 * ListItemOfferProductBindingImpl, and that subclass supplies setItem and fills the views.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel;

public abstract class ListItemOfferProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsProductBrand;

  @NonNull
  public final TextView offerDetailsProductName;

  @NonNull
  public final TextView offerDetailsProductDescription;

  /**
   * Holds the last model given to setItem; it is null until then, and getItem returns it directly.
   */
  @Bindable
  protected OfferDetailsListItemModel.ProductItemModel mItem;

  protected ListItemOfferProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsProductBrand, TextView offerDetailsProductName, TextView offerDetailsProductDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsProductBrand = offerDetailsProductBrand;
    this.offerDetailsProductName = offerDetailsProductName;
    this.offerDetailsProductDescription = offerDetailsProductDescription;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.ProductItemModel item);

  @Nullable
  public OfferDetailsListItemModel.ProductItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The third argument is false so that inflate returns the row itself rather than the parent,
    // which bind needs as its root.
    View view = inflater.inflate(R.layout.list_item_offer_product, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferProductBinding bind(@NonNull View view) {
    return new ListItemOfferProductBindingImpl(null, view);
  }
}
