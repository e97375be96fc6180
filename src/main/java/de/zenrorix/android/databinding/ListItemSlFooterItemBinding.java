/*
 * Base type for the shopping list footer row. It exposes the total and savings text views and the
 * ListFooterItemModel they show. Callers get an instance from inflate or bind and pass a model to
 * setItem; the concrete binding writes the model's values into the two views on its next pass.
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
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;

public abstract class ListItemSlFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView slFooterTotal;

  @NonNull
  public final TextView slFooterSavings;

  @Bindable
  protected ShoppingListItemModel.ListFooterItemModel mItem;

  protected ListItemSlFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView slFooterTotal,
      TextView slFooterSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slFooterTotal = slFooterTotal;
    this.slFooterSavings = slFooterSavings;
  }

  public abstract void setItem(@Nullable ShoppingListItemModel.ListFooterItemModel item);

  @Nullable
  public ShoppingListItemModel.ListFooterItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSlFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params only. Attaching happens below, and only for a non-null
    // root with attachToRoot set.
    View view = inflater.inflate(R.layout.list_item_sl_footer_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlFooterItemBinding bind(@NonNull View view) {
    return new ListItemSlFooterItemBindingImpl(null, view);
  }
}
