/*
 * Declares the single text view of an offer-details text row and the nullable TextItemModel shown
 * in it. inflate creates the layout unattached, adds it to root only when asked and root is
 * non-null, then calls bind. bind always returns a new ListItemOfferTextBindingImpl, which
 * supplies setItem.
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

public abstract class ListItemOfferTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView offerDetailsText;

  /**
   * The last model passed to setItem, read back unchanged by getItem.
   */
  @Bindable
  protected OfferDetailsListItemModel.TextItemModel mItem;

  protected ListItemOfferTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView offerDetailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsText = offerDetailsText;
  }

  public abstract void setItem(@Nullable OfferDetailsListItemModel.TextItemModel item);

  @Nullable
  public OfferDetailsListItemModel.TextItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemOfferTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the returned view as the row itself for bind.
    View view = inflater.inflate(R.layout.list_item_offer_text, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemOfferTextBinding bind(@NonNull View view) {
    return new ListItemOfferTextBindingImpl(null, view);
  }
}
