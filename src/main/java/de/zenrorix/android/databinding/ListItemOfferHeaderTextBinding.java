/*
 * Declares the binding for an offer header row: one TextView and the HeaderTextItemModel it shows.
 * setItem is abstract and supplied by ListItemOfferHeaderTextBindingImpl, which inflate and bind
 * always create.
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

public abstract class ListItemOfferHeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsHeaderText;

  /**
   * Set through setItem in the subclass, which also marks the binding dirty; getItem returns it
   * unchanged and may return null.
   */
  @Bindable
  protected OfferDetailsListItemModel.HeaderTextItemModel mItem;

  protected ListItemOfferHeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsHeaderText = offerDetailsHeaderText;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.HeaderTextItemModel item);

  @Nullable
  public OfferDetailsListItemModel.HeaderTextItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater does not attach, so the row view itself comes back for binding; it is added to
    // a non-null parent only when attachToRoot is true.
    View view = inflater.inflate(R.layout.list_item_offer_header_text, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferHeaderTextBinding bind(@NonNull View view) {
    return new ListItemOfferHeaderTextBindingImpl(null, view);
  }
}
