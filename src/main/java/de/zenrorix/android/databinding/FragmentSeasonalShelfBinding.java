/*
 * Holds the views of the seasonal shelf layout and a ViewStubProxy for a stub that is inflated
 * lazily. The views are two pull-to-refresh containers (one for results, one for an empty result),
 * loading, error-text and network-error views with a reload button, the shelf grid, a show-all
 * button and an inner container. inflate and bind both return FragmentSeasonalShelfBindingImpl
 * with a null binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.taltatia.zenrorix.R;

public abstract class FragmentSeasonalShelfBinding extends ViewDataBinding {
  /**
   * This is distinct from brochureRecycleGridPullToRefresh. Both are SwipeRefreshLayouts, and the
   * constructor keeps them apart only by argument position.
   */
  @NonNull
  public final SwipeRefreshLayout brochureRecycleGridEmptyResultPullToRefresh;

  @NonNull
  public final TextView brochureRecycleGridErrorTextView;

  @NonNull
  public final FrameLayout brochureRecycleGridLoadingView;

  @NonNull
  public final LinearLayout brochureRecycleGridNetworkErrorView;

  @NonNull
  public final SwipeRefreshLayout brochureRecycleGridPullToRefresh;

  @NonNull
  public final Button brochureRecycleGridReloadButton;

  @NonNull
  public final FrameLayout innerContainer;

  @NonNull
  public final RecyclerView seasonalShelfGrid;

  @NonNull
  public final Button showAllBrochuresButton;

  /**
   * This is a ViewStubProxy rather than a view because the stub's layout is not built until it is
   * inflated. Only then does the proxy expose the inflated view and any binding.
   */
  @NonNull
  public final ViewStubProxy snowFallStub;

  /**
   * Arguments must arrive in this order, because the subclass passes its lookups in the same
   * sequence. Same-typed neighbours, such as the two Buttons or the two FrameLayouts, would swap
   * silently if reordered.
   */
  protected FragmentSeasonalShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout brochureRecycleGridEmptyResultPullToRefresh,
      TextView brochureRecycleGridErrorTextView,
      FrameLayout brochureRecycleGridLoadingView,
      LinearLayout brochureRecycleGridNetworkErrorView,
      SwipeRefreshLayout brochureRecycleGridPullToRefresh,
      Button brochureRecycleGridReloadButton,
      FrameLayout innerContainer,
      RecyclerView seasonalShelfGrid,
      Button showAllBrochuresButton,
      ViewStubProxy snowFallStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brochureRecycleGridEmptyResultPullToRefresh = brochureRecycleGridEmptyResultPullToRefresh;
    this.brochureRecycleGridErrorTextView = brochureRecycleGridErrorTextView;
    this.brochureRecycleGridLoadingView = brochureRecycleGridLoadingView;
    this.brochureRecycleGridNetworkErrorView = brochureRecycleGridNetworkErrorView;
    this.brochureRecycleGridPullToRefresh = brochureRecycleGridPullToRefresh;
    this.brochureRecycleGridReloadButton = brochureRecycleGridReloadButton;
    this.innerContainer = innerContainer;
    this.seasonalShelfGrid = seasonalShelfGrid;
    this.showAllBrochuresButton = showAllBrochuresButton;
    this.snowFallStub = snowFallStub;
  }

  @NonNull
  public static FragmentSeasonalShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_seasonal_shelf, root, false);
    // The view is added to root only when attachToRoot is true and root is not null; otherwise the
    // caller owns attaching it.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentSeasonalShelfBinding bind(@NonNull View view) {
    return new FragmentSeasonalShelfBindingImpl(null, view);
  }
}
