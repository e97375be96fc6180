/*
 * Holds the image, title and text views of the empty shopping list screen. inflate creates the
 * layout and binds it, and bind wraps an existing view. Both return
 * FragmentShoppingListEmptyScreenBindingImpl with a null binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;

public abstract class FragmentShoppingListEmptyScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shoppingListEmptyImage;

  @NonNull
  public final TextView shoppingListEmptyTitle;

  @NonNull
  public final TextView shoppingListEmptyText;

  /**
   * Title and text are both TextViews, so the subclass must pass them in this order or they swap
   * without a compile error.
   */
  protected FragmentShoppingListEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shoppingListEmptyImage,
      TextView shoppingListEmptyTitle,
      TextView shoppingListEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListEmptyImage = shoppingListEmptyImage;
    this.shoppingListEmptyTitle = shoppingListEmptyTitle;
    this.shoppingListEmptyText = shoppingListEmptyText;
  }

  @NonNull
  public static FragmentShoppingListEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_shopping_list_empty_screen, root, false);
    // Attachment happens only when attachToRoot is true and root is not null; root otherwise just
    // supplies layout params.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentShoppingListEmptyScreenBinding bind(@NonNull View view) {
    return new FragmentShoppingListEmptyScreenBindingImpl(null, view);
  }
}
