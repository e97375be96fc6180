/*
 * Base type for an offer row in the shopping list. It holds views for checked state, image, title,
 * publisher, expiration, notification, current price and old price, plus the OfferItemModel they
 * display. inflate and bind both create a ListItemSlOfferItemBindingImpl, which fills these views
 * from the model after setItem or invalidateAll.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;

public abstract class ListItemSlOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox slItemChecked;

  @NonNull
  public final ImageView slItemImage;

  @NonNull
  public final TextView slItemTitle;

  @NonNull
  public final TextView slItemPublisher;

  @NonNull
  public final TextView slItemExpiration;

  @NonNull
  public final ImageView slItemNotification;

  /**
   * Receives the reduced price when the model has one, otherwise the regular price.
   */
  @NonNull
  public final TextView slItemPrice;

  /**
   * Receives the regular price only while a reduced price exists; otherwise it is given null.
   */
  @NonNull
  public final TextView slItemOldPrice;

  @Bindable
  protected ShoppingListItemModel.OfferItemModel mItem;

  protected ListItemSlOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox slItemChecked,
      ImageView slItemImage,
      TextView slItemTitle,
      TextView slItemPublisher,
      TextView slItemExpiration,
      ImageView slItemNotification,
      TextView slItemPrice,
      TextView slItemOldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slItemChecked = slItemChecked;
    this.slItemImage = slItemImage;
    this.slItemTitle = slItemTitle;
    this.slItemPublisher = slItemPublisher;
    this.slItemExpiration = slItemExpiration;
    this.slItemNotification = slItemNotification;
    this.slItemPrice = slItemPrice;
    this.slItemOldPrice = slItemOldPrice;
  }

  public abstract void setItem(@Nullable ShoppingListItemModel.OfferItemModel item);

  @Nullable
  public ShoppingListItemModel.OfferItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSlOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent contributes layout params while attaching is deferred to the check below. A null
    // root or a false attachToRoot leaves the view detached.
    View view = inflater.inflate(R.layout.list_item_sl_offer_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlOfferItemBinding bind(@NonNull View view) {
    return new ListItemSlOfferItemBindingImpl(null, view);
  }
}
