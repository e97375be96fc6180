/*
 * Holds the single text view of a filter row and creates its binding. It can either inflate the
 * list_item_sl_filter layout or wrap a view that already exists; both paths end in the
 * ListItemSlFilterBindingImpl constructor, which looks the view up by id.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;

public abstract class ListItemSlFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView slFilterItem;

  protected ListItemSlFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView slFilterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slFilterItem = slFilterItem;
  }

  @NonNull
  public static ListItemSlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed so that it can supply layout params, but attaching is left to the check
    // below. A null root or a false attachToRoot returns a detached view.
    View view = inflater.inflate(R.layout.list_item_sl_filter, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlFilterBinding bind(@NonNull View view) {
    return new ListItemSlFilterBindingImpl(null, view);
  }
}
