/*
 * Binds the buttons-and-text layout: inflate creates it, and bind collects two buttons and a text
 * view by id, failing on the first one that is missing. The container field is not looked up. It
 * is the root itself cast to ConstraintLayout, so container and getRoot() return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class ButtonsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout container;

  private ButtonsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull TextView textView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.textView = textView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation is detached and adding is manual, parent is required whenever
    // attachToParent is true; with a null parent only false is valid.
    View root = inflater.inflate(LayoutIds.buttons_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order first button, second button, text. id tracks the current one, so
    // the message after a break names the first absent view.
    missingId: {
      id = ViewIds.buttons_text_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.buttons_text_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.buttons_text_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Aliases the root rather than searching for it. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the binding is built.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ButtonsTextBinding((ConstraintLayout) rootView, firstButton, secondButton, textView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
