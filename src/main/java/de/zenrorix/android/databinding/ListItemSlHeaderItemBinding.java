/*
 * Base type for a shopping list section header. It exposes two icons, a title and a count view,
 * plus the ListHeaderItemModel behind them. inflate and bind both produce a
 * ListItemSlHeaderItemBindingImpl. That implementation reads the model on each pass and sets the
 * icons from resource ids and the texts from the model's getters.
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
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;

public abstract class ListItemSlHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slHeaderIcon;

  @NonNull
  public final TextView slHeaderTitle;

  @NonNull
  public final TextView slHeaderCount;

  /**
   * Icon on the right of the header, set from the model's right icon resource id, just as
   * slHeaderIcon is set from the left one.
   */
  @NonNull
  public final ImageView slRightButton;

  @Bindable
  protected ShoppingListItemModel.ListHeaderItemModel mItem;

  protected ListItemSlHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slHeaderIcon,
      TextView slHeaderTitle,
      TextView slHeaderCount,
      ImageView slRightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slHeaderIcon = slHeaderIcon;
    this.slHeaderTitle = slHeaderTitle;
    this.slHeaderCount = slHeaderCount;
    this.slRightButton = slRightButton;
  }

  public abstract void setItem(@Nullable ShoppingListItemModel.ListHeaderItemModel item);

  @Nullable
  public ShoppingListItemModel.ListHeaderItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSlHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so the parent supplies only layout params. The explicit addView
    // below does the attaching, and is skipped when root is null.
    View view = inflater.inflate(R.layout.list_item_sl_header_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlHeaderItemBinding bind(@NonNull View view) {
    return new ListItemSlHeaderItemBindingImpl(null, view);
  }
}
