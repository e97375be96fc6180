/*
 * Holds typed references to the four required views of the brochure bottom card layout, whose root
 * is a ConstraintLayout. inflate creates the view tree and passes its root to bind, which looks up
 * each child by id in a fixed order and builds the binding only when all four exist. None of the
 * fields aliases the root, which is reached only through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.feature.brochures.ui.BrochureBottomCardView;
import com.taltatia.feature.favorites.FavoriteButton;

import app.shelf.LayoutIds;
import app.shelf.ViewIds;

public final class BrochureBottomCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrochureBottomCardView bottomCard;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private BrochureBottomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrochureBottomCardView bottomCard, @NonNull FavoriteButton favoriteButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.favoriteButton = favoriteButton;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrochureBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view. Adding happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.brochure_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrochureBottomCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so after a break it holds the id of the first view
    // found missing. If the card is found but the favorite button is not, id is left at
    // ViewIds.favorite_button and the exception names that resource.
    missingId: {
      id = ViewIds.brochure_bottom_card;
      BrochureBottomCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ViewIds.favorite_button;
      FavoriteButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = ViewIds.bottom_card_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.bottom_card_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BrochureBottomCardBinding((ConstraintLayout) rootView, bottomCard, favoriteButton,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
