/*
 * Fills an offer deal row from a DealItemModel. setItem stores the model and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings takes and clears the bits
 * under the lock, reads the price, strike-through flag, frequency, type, description and
 * conditions, and writes them to the five text views; a null item writes null to every text and
 * passes false for strike-through.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.OfferDetailsBindingAdapters;
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel;
import de.zenrorix.android.BR;

public class ListItemOfferDealBindingImpl extends ListItemOfferDealBinding {

  /**
   * Pending-change bits; the all-ones start is replaced with 0x2 by invalidateAll in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemOfferDealBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.offerDetailsDealPrice),
        (TextView) root.findViewById(R.id.offerDetailsDealFrequency),
        (TextView) root.findViewById(R.id.offerDetailsDealType),
        (TextView) root.findViewById(R.id.offerDetailsDealDescription),
        (TextView) root.findViewById(R.id.offerDetailsDealConditions));
    setRootTag(root);
    // Ensures a first pass runs and writes the views even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.item returns false so the caller knows this binding has no such
    // variable.
    if (BR.item == variableId) {
      setItem((OfferDetailsListItemModel.DealItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OfferDetailsListItemModel.DealItemModel Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear together under the lock; a setItem that runs after this point sets a fresh
      // bit and asks for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OfferDetailsListItemModel.DealItemModel item = mItem;
    String itemPrice = null;
    boolean itemPriceStrikethrough = false;
    String itemFrequency = null;
    String itemType = null;
    String itemDescription = null;
    String itemConditions = null;

    // Either bit triggers the full write: 0x1 from setItem gives 0x1 & 0x3 = 1, so all six calls
    // below run.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemPrice = item.getPrice();
        itemPriceStrikethrough = item.isPriceStrikethrough();
        itemFrequency = item.getFrequency();
        itemType = item.getType();
        itemDescription = item.getDescription();
        itemConditions = item.getConditions();
      }
      TextViewBindingAdapter.setText(this.offerDetailsDealPrice, itemPrice);
      // Strike-through is applied to the price view on every pass, so a false value from a null
      // item is pushed too.
      OfferDetailsBindingAdapters.bindStrikethroguh(this.offerDetailsDealPrice, itemPriceStrikethrough);
      TextViewBindingAdapter.setText(this.offerDetailsDealFrequency, itemFrequency);
      TextViewBindingAdapter.setText(this.offerDetailsDealType, itemType);
      TextViewBindingAdapter.setText(this.offerDetailsDealDescription, itemDescription);
      TextViewBindingAdapter.setText(this.offerDetailsDealConditions, itemConditions);
    }
  }
}
