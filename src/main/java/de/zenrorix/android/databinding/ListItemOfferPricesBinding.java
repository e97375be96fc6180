/*
 * Declares the new-price and old-price text views of an offer-details price row and the nullable
 * PricesItemModel they show. inflate creates the layout unattached and adds it to root only when
 * asked and root is non-null. bind then always builds a ListItemOfferPricesBindingImpl, which
 * finds the two views and defines setItem.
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

public abstract class ListItemOfferPricesBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsNewPrice;

  @NonNull
  public final TextView offerDetailsOldPrice;

  /**
   * Written by the implementation's setItem; getItem returns it as is, possibly before the views
   * reflect it.
   */
  @Bindable
  protected OfferDetailsListItemModel.PricesItemModel mItem;

  protected ListItemOfferPricesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsNewPrice, TextView offerDetailsOldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsNewPrice = offerDetailsNewPrice;
    this.offerDetailsOldPrice = offerDetailsOldPrice;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.PricesItemModel item);

  @Nullable
  public OfferDetailsListItemModel.PricesItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.list_item_offer_prices, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferPricesBinding bind(@NonNull View view) {
    return new ListItemOfferPricesBindingImpl(null, view);
  }
}
