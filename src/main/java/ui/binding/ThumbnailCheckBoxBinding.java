/*
 * Binds a ConstraintLayout holding a brochure thumbnail and a shopping-list check box. bind
 * aliases the root as container, then finds the thumbnail and the check box by id, building the
 * binding only if both exist.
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
import com.taltatia.feature.offers.shoppinglist.AddToShoppingListCheckBox;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class ThumbnailCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns it from the cast rootView rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BrochureThumbnailView thumbnail;

  @NonNull
  public final AddToShoppingListCheckBox checkBox;

  private ThumbnailCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BrochureThumbnailView thumbnail,
      @NonNull AddToShoppingListCheckBox checkBox) {
    this.rootView = rootView;
    this.container = container;
    this.thumbnail = thumbnail;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, since the view is added to it after
    // detached inflation.
    View root = inflater.inflate(LayoutIds.thumbnail_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before either
      // id is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.thumbnail;
      BrochureThumbnailView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // If the thumbnail is found but this lookup returns null, id still holds
      // ViewIds.shopping_list_check_box and the message below names that resource.
      id = ViewIds.shopping_list_check_box;
      AddToShoppingListCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      return new ThumbnailCheckBoxBinding((ConstraintLayout) rootView, container, thumbnail,
          checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
