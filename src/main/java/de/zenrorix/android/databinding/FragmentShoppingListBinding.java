/*
 * Exposes the views of the shopping list layout: an EditText for new items, the items
 * RecyclerView, a second RecyclerView for search suggestions and a ViewPager for the empty state.
 * inflate and bind both return FragmentShoppingListBindingImpl built with a null binding
 * component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.taltatia.zenrorix.R;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final EditText shoppingListAddItemInput;

  @NonNull
  public final RecyclerView shoppingListItems;

  @NonNull
  public final ViewPager shoppingListEmptyPager;

  @NonNull
  public final RecyclerView shoppingListSearchSuggestions;

  /**
   * The two RecyclerView arguments share a type, so only their position tells the items list from
   * the suggestions list.
   */
  protected FragmentShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText shoppingListAddItemInput,
      RecyclerView shoppingListItems,
      ViewPager shoppingListEmptyPager,
      RecyclerView shoppingListSearchSuggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingListAddItemInput = shoppingListAddItemInput;
    this.shoppingListItems = shoppingListItems;
    this.shoppingListEmptyPager = shoppingListEmptyPager;
    this.shoppingListSearchSuggestions = shoppingListSearchSuggestions;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_shopping_list, root, false);
    // The view is attached only when requested and when root exists; with a null root it comes
    // back unattached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View view) {
    return new FragmentShoppingListBindingImpl(null, view);
  }
}
