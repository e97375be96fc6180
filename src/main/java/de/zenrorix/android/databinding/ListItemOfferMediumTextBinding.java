/*
 * Declares the binding for an offer medium text row: one TextView and the MediumTextItemModel it
 * shows. Callers get instances from inflate or bind, which always create
 * ListItemOfferMediumTextBindingImpl to supply setItem.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel;

public abstract class ListItemOfferMediumTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsMediumText;

  /**
   * Set only through the subclass setter, which records the change; getItem may return null.
   */
  @Bindable
  protected OfferDetailsListItemModel.MediumTextItemModel mItem;

  protected ListItemOfferMediumTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsMediumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsMediumText = offerDetailsMediumText;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.MediumTextItemModel item);

  @Nullable
  public OfferDetailsListItemModel.MediumTextItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferMediumTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached so it, not the parent, is returned and bound; it is attached
    // here only when attachToRoot is true and a parent exists.
    View view = inflater.inflate(R.layout.list_item_offer_medium_text, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferMediumTextBinding bind(@NonNull View view) {
    return new ListItemOfferMediumTextBindingImpl(null, view);
  }
}
