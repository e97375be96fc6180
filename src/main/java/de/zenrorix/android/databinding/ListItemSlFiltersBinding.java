/*
 * Holds the RecyclerView that lists filters and builds its binding from the list_item_sl_filters
 * layout, either by inflating it or by wrapping an existing view. bind always constructs a
 * ListItemSlFiltersBindingImpl with a null binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public abstract class ListItemSlFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView slFiltersList;

  protected ListItemSlFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView slFiltersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slFiltersList = slFiltersList;
  }

  @NonNull
  public static ListItemSlFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params here. The view is added by hand below, and only
    // when attachToRoot is true and a root exists; the binding is built the same way in both
    // cases.
    View view = inflater.inflate(R.layout.list_item_sl_filters, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlFiltersBinding bind(@NonNull View view) {
    return new ListItemSlFiltersBindingImpl(null, view);
  }
}
