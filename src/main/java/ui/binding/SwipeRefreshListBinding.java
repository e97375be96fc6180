/*
 * Binds a list screen whose root is a SwipeRefreshLayout containing an error view, a RecyclerView,
 * three floating action buttons and a floating action menu. inflate creates the tree, and bind
 * resolves six children by id, aliasing the root as refreshLayout part way through, and throws on
 * the first missing child. refreshLayout and getRoot() therefore return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.feature.common.error.ErrorView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class SwipeRefreshListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child: it is the root itself, set from the cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FloatingActionButton fabFirst;

  @NonNull
  public final FloatingActionButton fabSecond;

  @NonNull
  public final FloatingActionButton fabThird;

  @NonNull
  public final FloatingActionMenu fabMenu;

  private SwipeRefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorView errorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FloatingActionButton fabFirst,
      @NonNull FloatingActionButton fabSecond, @NonNull FloatingActionButton fabThird,
      @NonNull FloatingActionMenu fabMenu) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.fabFirst = fabFirst;
    this.fabSecond = fabSecond;
    this.fabThird = fabThird;
    this.fabMenu = fabMenu;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and attaching is manual, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.swipe_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order error view, list, then the three buttons and the menu. For example, if
    // ViewIds.fab_third is absent, the error view, the list and the first two buttons were already
    // found, and id holds ViewIds.fab_third when the break happens.
    missingId: {
      id = ViewIds.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits after the first two lookups. A root of the wrong type throws
      // ClassCastException only once the error view and list were found, and before any button id
      // is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = ViewIds.fab_first;
      FloatingActionButton fabFirst = ViewBindings.findChildViewById(rootView, id);
      if (fabFirst == null) {
        break missingId;
      }

      id = ViewIds.fab_second;
      FloatingActionButton fabSecond = ViewBindings.findChildViewById(rootView, id);
      if (fabSecond == null) {
        break missingId;
      }

      id = ViewIds.fab_third;
      FloatingActionButton fabThird = ViewBindings.findChildViewById(rootView, id);
      if (fabThird == null) {
        break missingId;
      }

      id = ViewIds.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView; it is the same object as
      // refreshLayout.
      return new SwipeRefreshListBinding((SwipeRefreshLayout) rootView, errorView, recyclerView,
          refreshLayout, fabFirst, fabSecond, fabThird, fabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
