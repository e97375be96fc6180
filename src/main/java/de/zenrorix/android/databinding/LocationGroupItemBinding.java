/*
 * Binds the label TextView inside a FrameLayout-rooted item layout and exposes the root, so
 * callers inflate or bind once and then read label directly.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.zenrorix.R;

public final class LocationGroupItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView label;

  private LocationGroupItemBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout parameters, and
    // attaching is done separately below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.location_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationGroupItemBinding bind(@NonNull View rootView) {
    TextView label = rootView.findViewById(R.id.label);
    // A layout without the label view fails here, naming the missing id instead of a bare null.
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(R.id.label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout or this cast throws.
    return new LocationGroupItemBinding((FrameLayout) rootView, label);
  }
}
