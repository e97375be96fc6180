/*
 * Base type for a plain text entry of the shopping list. It exposes a check box, a title and an
 * offer-count view, along with the TextItemModel they show. inflate and bind both return a
 * ListItemSlTextItemBindingImpl, which copies the model's values into these views when a pass
 * runs.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;

public abstract class ListItemSlTextItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox slItemChecked;

  @NonNull
  public final TextView slItemTitle;

  /**
   * Filled from the model's offer count through ShoppingListBindingAdapters.setOfferCount rather
   * than through plain setText.
   */
  @NonNull
  public final TextView slItemOfferCount;

  @Bindable
  protected ShoppingListItemModel.TextItemModel mItem;

  protected ListItemSlTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox slItemChecked,
      TextView slItemTitle,
      TextView slItemOfferCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slItemChecked = slItemChecked;
    this.slItemTitle = slItemTitle;
    this.slItemOfferCount = slItemOfferCount;
  }

  public abstract void setItem(@Nullable ShoppingListItemModel.TextItemModel item);

  @Nullable
  public ShoppingListItemModel.TextItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSlTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with the parent for layout params only. Attaching happens just below, when
    // attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.list_item_sl_text_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlTextItemBinding bind(@NonNull View view) {
    return new ListItemSlTextItemBindingImpl(null, view);
  }
}
