/*
 * Binds a card layout made of a MaterialCardView root with one image child. cardView is the root
 * cast to MaterialCardView, so it equals getRoot(). Only the image is searched for by id, and its
 * absence throws.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.images.view.TaltatiaImageView;
import com.google.android.material.card.MaterialCardView;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TaltatiaImageView image;

  private ImageCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull TaltatiaImageView image) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup: a root that is not a card fails with ClassCastException before the
      // image id is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.image_card_image;
      TaltatiaImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageCardBinding((MaterialCardView) rootView, cardView, image);
    }
    // Reached only when the image lookup returned null, so id here is always
    // ViewIds.image_card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
