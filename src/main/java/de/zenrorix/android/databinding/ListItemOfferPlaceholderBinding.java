/*
 * Wraps the placeholder row layout, whose root is a FrameLayout, with no bound data: inflate
 * creates the view unattached, adds it to the parent when asked, and bind wraps it.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatia.zenrorix.R;

public final class ListItemOfferPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemOfferPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOfferPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.list_item_offer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOfferPlaceholderBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ListItemOfferPlaceholderBinding((FrameLayout) rootView);
  }
}
