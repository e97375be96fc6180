/*
 * Binds a layout whose FrameLayout root hosts a ComposeView. bind casts the root to FrameLayout
 * for both the root and the container field, so those two are the same object, and then requires
 * the ComposeView child by id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class ComposeFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ComposeView composeView;

  private ComposeFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.container = container;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only when attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.compose_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      // With a single lookup, the only id the exception below can name is ViewIds.compose_view.
      id = ViewIds.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeFrameBinding((FrameLayout) rootView, container, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
