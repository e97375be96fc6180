/*
 * Declares the binding for an offer deal row with five text views (price, frequency, type,
 * description, conditions) and the DealItemModel they show. Instances come from inflate or bind,
 * which always build ListItemOfferDealBindingImpl; that subclass supplies setItem and copies the
 * model values into the views.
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

public abstract class ListItemOfferDealBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsDealPrice;

  @NonNull
  public final TextView offerDetailsDealFrequency;

  @NonNull
  public final TextView offerDetailsDealType;

  @NonNull
  public final TextView offerDetailsDealDescription;

  @NonNull
  public final TextView offerDetailsDealConditions;

  @Bindable
  protected OfferDetailsListItemModel.DealItemModel mItem;

  /**
   * The five views arrive already found by the subclass and are kept as final public fields for
   * callers.
   */
  protected ListItemOfferDealBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsDealPrice, TextView offerDetailsDealFrequency, TextView offerDetailsDealType, TextView offerDetailsDealDescription, TextView offerDetailsDealConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsDealPrice = offerDetailsDealPrice;
    this.offerDetailsDealFrequency = offerDetailsDealFrequency;
    this.offerDetailsDealType = offerDetailsDealType;
    this.offerDetailsDealDescription = offerDetailsDealDescription;
    this.offerDetailsDealConditions = offerDetailsDealConditions;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.DealItemModel item);

  @Nullable
  public OfferDetailsListItemModel.DealItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the row view, not the parent, is returned and bound; it is attached
    // afterwards only if asked and a parent exists.
    View view = inflater.inflate(R.layout.list_item_offer_deal, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferDealBinding bind(@NonNull View view) {
    return new ListItemOfferDealBindingImpl(null, view);
  }
}
