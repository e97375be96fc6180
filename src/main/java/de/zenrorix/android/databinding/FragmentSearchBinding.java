/*
 * Exposes eight views from the search layout: an empty view, a loading view, an error view with a
 * reload button, the results RecyclerView and its FrameLayout container, and two notification
 * views. The static inflate and bind methods return FragmentSearchBindingImpl with a null binding
 * component. The constructor only stores the views it is given.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final View searchResultsEmptyView;

  @NonNull
  public final View activateNotification;

  @NonNull
  public final View activateNotificationSuccessContainer;

  /**
   * The container and the list inside it are separate fields, and searchResultsList is looked up
   * from root by its own id, not through this container.
   */
  @NonNull
  public final FrameLayout searchResultsListContainer;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final View searchResultsLoadingView;

  @NonNull
  public final View searchResultsErrorView;

  @NonNull
  public final View searchResultsReloadButton;

  /**
   * The argument order must match the order in which the subclass passes its lookups. Six
   * arguments are plain View, so swapping two of them compiles and silently binds the wrong views.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchResultsEmptyView,
      View activateNotification,
      View activateNotificationSuccessContainer,
      FrameLayout searchResultsListContainer,
      RecyclerView searchResultsList,
      View searchResultsLoadingView,
      View searchResultsErrorView,
      View searchResultsReloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyView = searchResultsEmptyView;
    this.activateNotification = activateNotification;
    this.activateNotificationSuccessContainer = activateNotificationSuccessContainer;
    this.searchResultsListContainer = searchResultsListContainer;
    this.searchResultsList = searchResultsList;
    this.searchResultsLoadingView = searchResultsLoadingView;
    this.searchResultsErrorView = searchResultsErrorView;
    this.searchResultsReloadButton = searchResultsReloadButton;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false lets root supply only layout params; the view is then attached by hand when
    // asked and when root is not null.
    View view = inflater.inflate(R.layout.fragment_search, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return new FragmentSearchBindingImpl(null, view);
  }
}
