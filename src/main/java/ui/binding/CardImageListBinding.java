/*
 * Binds a card layout whose root is a MaterialCardView holding an image, a button, a list and a
 * ConstraintLayout container. inflate creates the view tree and bind resolves the four children by
 * id; any missing child stops binding with an exception naming it. Here container is a child found
 * by id rather than the root, so it is a different object from getRoot().
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.images.view.TaltatiaImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class CardImageListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TaltatiaImageView image;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  private CardImageListBinding(@NonNull MaterialCardView rootView, @NonNull TaltatiaImageView image,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.button = button;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is added to only when attachToParent
    // is true, in which case parent must not be null.
    View root = inflater.inflate(LayoutIds.card_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageListBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, button, list, container. id is set before each lookup, so after a break it
    // still holds the id that returned null, e.g. ViewIds.card_container if only the container is
    // absent.
    missingId: {
      id = ViewIds.card_image;
      TaltatiaImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.card_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.card_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.card_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a MaterialCardView; it
      // runs only after all four lookups succeeded.
      return new CardImageListBinding((MaterialCardView) rootView, image, button, recyclerView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
