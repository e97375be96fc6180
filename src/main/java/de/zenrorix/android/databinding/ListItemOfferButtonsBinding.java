/*
 * Declares the binding for the offer buttons row: two public views, the shopping-list button
 * layout and the share text, plus the ButtonsItemModel they show. The setter and binding logic
 * live in ListItemOfferButtonsBindingImpl, which both inflate and bind create.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel;

public abstract class ListItemOfferButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout offerDetailsAddToShoppingList;

  @NonNull
  public final TextView offerDetailsShare;

  /**
   * Written only through setItem in the subclass, so each change also marks the binding dirty;
   * getItem just reads it back and may return null.
   */
  @Bindable
  protected OfferDetailsListItemModel.ButtonsItemModel mItem;

  protected ListItemOfferButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout offerDetailsAddToShoppingList, TextView offerDetailsShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsAddToShoppingList = offerDetailsAddToShoppingList;
    this.offerDetailsShare = offerDetailsShare;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.ButtonsItemModel item);

  @Nullable
  public OfferDetailsListItemModel.ButtonsItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the inflated view as the return value; attaching is done by hand below
    // only when a non-null parent is given.
    View view = inflater.inflate(R.layout.list_item_offer_buttons, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferButtonsBinding bind(@NonNull View view) {
    return new ListItemOfferButtonsBindingImpl(null, view);
  }
}
