/*
 * Binds a ConstraintLayout holding an ImageView and two plain views. bind aliases the root as
 * container, then requires image, first view and second view by id, in that order, and builds the
 * binding only if all three exist. firstView and secondView are typed as View, so a view of any
 * class with those ids satisfies the lookup.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class ImageViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  private ImageViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull View firstView,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it after detached
    // inflation.
    View root = inflater.inflate(LayoutIds.image_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so it and getRoot() are one object. The cast also throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is overwritten before each lookup. If the image is found but the second view is absent,
      // the break leaves id at ViewIds.image_views_second_view for the message below.
      id = ViewIds.image_views_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.image_views_first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ViewIds.image_views_second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      return new ImageViewsBinding((ConstraintLayout) rootView, container, image, firstView,
          secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
