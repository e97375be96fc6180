/*
 * Wraps a layout whose root is itself a single TextView, so bind only casts the view and does no
 * lookup.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.zenrorix.R;

public final class LocationNearbyItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LocationNearbyItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent without attaching; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.location_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationNearbyItemBinding bind(@NonNull View rootView) {
    // Any root other than a TextView makes this cast throw.
    return new LocationNearbyItemBinding((TextView) rootView);
  }
}
