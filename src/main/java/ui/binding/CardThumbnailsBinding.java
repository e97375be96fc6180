/*
 * Binds a card layout with one button, a ConstraintLayout container and five thumbnail views under
 * a MaterialCardView root. inflate produces the tree, and bind looks up seven children by id in
 * the same order as the fields, throwing on the first one that is absent. The constructor keeps
 * that order too, with container placed between the third and fourth thumbnails. All fields are
 * final and non-null once the binding exists.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.feature.brochures.ui.BrochureThumbnailView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class CardThumbnailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final BrochureThumbnailView thumb1;

  @NonNull
  public final BrochureThumbnailView thumb2;

  @NonNull
  public final BrochureThumbnailView thumb3;

  /**
   * Found by id as a child of the card, so it is a different object from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BrochureThumbnailView thumb4;

  @NonNull
  public final BrochureThumbnailView thumb5;

  private CardThumbnailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton button, @NonNull BrochureThumbnailView thumb1,
      @NonNull BrochureThumbnailView thumb2, @NonNull BrochureThumbnailView thumb3,
      @NonNull ConstraintLayout container, @NonNull BrochureThumbnailView thumb4,
      @NonNull BrochureThumbnailView thumb5) {
    this.rootView = rootView;
    this.button = button;
    this.thumb1 = thumb1;
    this.thumb2 = thumb2;
    this.thumb3 = thumb3;
    this.container = container;
    this.thumb4 = thumb4;
    this.thumb5 = thumb5;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflating with attaching disabled.
    View root = inflater.inflate(LayoutIds.card_thumbnails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardThumbnailsBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups stop at the first null, only one missing view is ever reported. If
    // ViewIds.thumbnails_thumb_2 and ViewIds.thumbnails_container are both absent, the message
    // names the thumb_2 resource and the container is never searched.
    missingId: {
      id = ViewIds.thumbnails_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.thumbnails_thumb_1;
      BrochureThumbnailView thumb1 = ViewBindings.findChildViewById(rootView, id);
      if (thumb1 == null) {
        break missingId;
      }

      id = ViewIds.thumbnails_thumb_2;
      BrochureThumbnailView thumb2 = ViewBindings.findChildViewById(rootView, id);
      if (thumb2 == null) {
        break missingId;
      }

      id = ViewIds.thumbnails_thumb_3;
      BrochureThumbnailView thumb3 = ViewBindings.findChildViewById(rootView, id);
      if (thumb3 == null) {
        break missingId;
      }

      id = ViewIds.thumbnails_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.thumbnails_thumb_4;
      BrochureThumbnailView thumb4 = ViewBindings.findChildViewById(rootView, id);
      if (thumb4 == null) {
        break missingId;
      }

      id = ViewIds.thumbnails_thumb_5;
      BrochureThumbnailView thumb5 = ViewBindings.findChildViewById(rootView, id);
      if (thumb5 == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Swapping two thumbnails here would still
      // compile, since they share a type, but each field would then refer to the other view.
      return new CardThumbnailsBinding((MaterialCardView) rootView, button, thumb1, thumb2, thumb3,
          container, thumb4, thumb5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
