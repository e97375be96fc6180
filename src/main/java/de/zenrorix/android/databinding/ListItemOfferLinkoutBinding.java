/*
 * Declares the binding for an offer linkout row: the TextView and the LinkoutItemModel it
 * displays. The setter is left to ListItemOfferLinkoutBindingImpl, which inflate and bind always
 * construct.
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

public abstract class ListItemOfferLinkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsLinkout;

  /**
   * Stored by the subclass setter together with a dirty bit; getItem reads it back and may return
   * null.
   */
  @Bindable
  protected OfferDetailsListItemModel.LinkoutItemModel mItem;

  protected ListItemOfferLinkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsLinkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsLinkout = offerDetailsLinkout;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.LinkoutItemModel item);

  @Nullable
  public OfferDetailsListItemModel.LinkoutItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferLinkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is the row itself; it joins the parent afterwards
    // only when attachToRoot is true and a parent exists.
    View view = inflater.inflate(R.layout.list_item_offer_linkout, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferLinkoutBinding bind(@NonNull View view) {
    return new ListItemOfferLinkoutBindingImpl(null, view);
  }
}
