/*
 * Binding for the gdpr selection layout, exposing its one container view. inflate and bind both
 * end in an ActivityGdprSelectionBindingImpl with no binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatia.zenrorix.R;

public abstract class ActivityGdprSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gdprSelectionContainer;

  protected ActivityGdprSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gdprSelectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprSelectionContainer = gdprSelectionContainer;
  }

  @NonNull
  public static ActivityGdprSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false, so that the inflated view, not the parent, is returned and
    // bound; attaching is done by hand below.
    View view = inflater.inflate(R.layout.activity_gdpr_selection, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityGdprSelectionBinding bind(@NonNull View view) {
    // A null binding component means no custom binding adapters are supplied.
    return new ActivityGdprSelectionBindingImpl(null, view);
  }
}
