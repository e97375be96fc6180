/*
 * Declares the bound views of the offer-model list row and the nullable OfferListModel it shows,
 * leaving setItem to the subclass. inflate builds the row from its layout without attaching, adds
 * it to the parent only when asked, then hands it to bind, which always creates a
 * ListItemOfferModelBindingImpl that looks up the views and fills them. The implementation writes
 * mItem and then schedules a rebind, so getItem returns the last value set even before the views
 * update.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.offers.domain.model.OfferListModel;

public abstract class ListItemOfferModelBinding extends ViewDataBinding {
  @NonNull
  public final View suggestedOfferContainer;

  @NonNull
  public final LottieAnimationView suggestedOfferFavorite;

  @NonNull
  public final ImageView suggestedOfferImage;

  @NonNull
  public final TextView suggestedOfferName;

  @NonNull
  public final TextView suggestedOfferOldPrice;

  @NonNull
  public final TextView suggestedOfferPrice;

  @NonNull
  public final TextView suggestedOfferRetailer;

  @Bindable
  protected OfferListModel mItem;

  protected ListItemOfferModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View suggestedOfferContainer, LottieAnimationView suggestedOfferFavorite,
      ImageView suggestedOfferImage, TextView suggestedOfferName, TextView suggestedOfferOldPrice,
      TextView suggestedOfferPrice, TextView suggestedOfferRetailer) {
    // The local field count is passed through as given; the implementation passes 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestedOfferContainer = suggestedOfferContainer;
    this.suggestedOfferFavorite = suggestedOfferFavorite;
    this.suggestedOfferImage = suggestedOfferImage;
    this.suggestedOfferName = suggestedOfferName;
    this.suggestedOfferOldPrice = suggestedOfferOldPrice;
    this.suggestedOfferPrice = suggestedOfferPrice;
    this.suggestedOfferRetailer = suggestedOfferRetailer;
  }

  public abstract void setItem(@Nullable OfferListModel item);

  @Nullable
  public OfferListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false and adding afterwards still lets root supply layout params, and skips
    // the add when root is null.
    View view = inflater.inflate(R.layout.list_item_offer_model, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferModelBinding bind(@NonNull View view) {
    return new ListItemOfferModelBindingImpl(null, view);
  }
}
