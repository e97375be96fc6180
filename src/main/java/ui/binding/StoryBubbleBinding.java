/*
 * Binds a ConstraintLayout holding a story bubble view and a text view. bind looks up the bubble,
 * aliases the root as container, then looks up the text, and throws on the first child that is
 * missing.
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

import com.taltatia.feature.stories.widget.StoryBubbleView;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class StoryBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StoryBubbleView bubble;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  private StoryBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull StoryBubbleView bubble,
      @NonNull ConstraintLayout container, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params. Attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.story_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.story_bubble;
      StoryBubbleView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // Placed between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the bubble was found. container and getRoot() are the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If the bubble is present but this view is not, id holds ViewIds.story_bubble_text when the
      // break reaches the message below.
      id = ViewIds.story_bubble_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new StoryBubbleBinding((ConstraintLayout) rootView, bubble, container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
