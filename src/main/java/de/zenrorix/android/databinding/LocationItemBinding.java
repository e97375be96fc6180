/*
 * Holds the name and subtext TextViews of a location row plus the Named location shown in them.
 * Callers get an instance from inflate or bind, then call setItem, and LocationItemBindingImpl
 * writes the item into the views.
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
import com.taltatia.zenrorix.location.LocationSelectionModel;

public abstract class LocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationItemName;

  @NonNull
  public final TextView locationItemSubText;

  /**
   * Read by getItem; only setItem, implemented in the subclass, assigns it.
   */
  @Bindable
  protected LocationSelectionModel.Location.Named mItem;

  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationItemName, TextView locationItemSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationItemName = locationItemName;
    this.locationItemSubText = locationItemSubText;
  }

  public abstract void setItem(@Nullable LocationSelectionModel.Location.Named item);

  @Nullable
  public LocationSelectionModel.Location.Named getItem() {
    return mItem;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached below only when attachToRoot is set and root is non-null, so a null
    // root simply yields a detached view.
    View view = inflater.inflate(R.layout.location_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View view) {
    return new LocationItemBindingImpl(null, view);
  }
}
