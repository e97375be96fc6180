/*
 * Declares the views of a shopping-list bookmark row, plus the nullable BookmarkItemModel they
 * show. The views are a check box, an image, title, publisher and expiration texts, and a
 * notification image. inflate builds the layout unattached, adds it to root only when asked and
 * root is non-null, and then calls bind. bind returns a new ListItemSlBookmarkItemBindingImpl
 * built with a null binding component.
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

public abstract class ListItemSlBookmarkItemBinding extends ViewDataBinding {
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

  @Bindable
  protected ShoppingListItemModel.BookmarkItemModel mItem;

  protected ListItemSlBookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox slItemChecked,
      ImageView slItemImage,
      TextView slItemTitle,
      TextView slItemPublisher,
      TextView slItemExpiration,
      ImageView slItemNotification) {
    // The views arrive already resolved from the subclass and are kept in final fields, so they
    // cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.slItemChecked = slItemChecked;
    this.slItemImage = slItemImage;
    this.slItemTitle = slItemTitle;
    this.slItemPublisher = slItemPublisher;
    this.slItemExpiration = slItemExpiration;
    this.slItemNotification = slItemNotification;
  }

  public abstract void setItem(@Nullable ShoppingListItemModel.BookmarkItemModel item);

  @Nullable
  public ShoppingListItemModel.BookmarkItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSlBookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false returns the row itself for bind and still lets root supply layout
    // params.
    View view = inflater.inflate(R.layout.list_item_sl_bookmark_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlBookmarkItemBinding bind(@NonNull View view) {
    return new ListItemSlBookmarkItemBindingImpl(null, view);
  }
}
