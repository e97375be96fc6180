/*
 * Holds the grid RecyclerView and Toolbar of the overview layout. The static inflate and bind
 * methods both end in a new FragmentOverviewBindingImpl, so callers get the concrete binding
 * through this abstract type.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

public abstract class FragmentOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brochurePagesOverviewGrid;

  @NonNull
  public final Toolbar brochurePagesOverviewToolbar;

  protected FragmentOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brochurePagesOverviewGrid, Toolbar brochurePagesOverviewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brochurePagesOverviewGrid = brochurePagesOverviewGrid;
    this.brochurePagesOverviewToolbar = brochurePagesOverviewToolbar;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_overview, root, false);
    // The view is attached only when attachToRoot is true and root is not null; otherwise the
    // caller must add the returned view itself.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View view) {
    return new FragmentOverviewBindingImpl(null, view);
  }
}
