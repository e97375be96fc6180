/*
 * Base type for a suggested-offer row. It exposes image, name, retailer and favorite views and the
 * SuggestedOfferModel they show. inflate and bind both build a
 * ListItemSlOfferSuggestionItemBindingImpl. Setting a model through setItem or setVariable leads
 * to those four views being filled on the next binding pass.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel;

public abstract class ListItemSlOfferSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slSuggestedOfferImage;

  @NonNull
  public final TextView slSuggestedOfferName;

  @NonNull
  public final TextView slSuggestedOfferRetailer;

  /**
   * This check box reflects the model's favorite state, and each pass overwrites its checked state
   * from isFavorite.
   */
  @NonNull
  public final CheckBox slSuggestedOfferFavorite;

  @Bindable
  protected SuggestedOfferModel mItem;

  protected ListItemSlOfferSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slSuggestedOfferImage,
      TextView slSuggestedOfferName,
      TextView slSuggestedOfferRetailer,
      CheckBox slSuggestedOfferFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slSuggestedOfferImage = slSuggestedOfferImage;
    this.slSuggestedOfferName = slSuggestedOfferName;
    this.slSuggestedOfferRetailer = slSuggestedOfferRetailer;
    this.slSuggestedOfferFavorite = slSuggestedOfferFavorite;
  }

  public abstract void setItem(@Nullable SuggestedOfferModel item);

  @Nullable
  public SuggestedOfferModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSlOfferSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated against the parent for layout params and added only if attachToRoot is
    // set and root is non-null.
    View view = inflater.inflate(R.layout.list_item_sl_offer_suggestion_item, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSlOfferSuggestionItemBinding bind(@NonNull View view) {
    return new ListItemSlOfferSuggestionItemBindingImpl(null, view);
  }
}
