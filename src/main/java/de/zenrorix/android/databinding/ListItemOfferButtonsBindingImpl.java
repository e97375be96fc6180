/*
 * Shows whether an offer is on the shopping list. setItem stores a ButtonsItemModel and sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings, once either bit is pending, hands the flag
 * to OfferDetailsBindingAdapters.bindOfferSavedState for the shopping-list layout. The share view
 * is only looked up here and gets no value from the model.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.OfferDetailsBindingAdapters;
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel;
import de.zenrorix.android.BR;

public class ListItemOfferButtonsBindingImpl extends ListItemOfferButtonsBinding {

  /**
   * Bit 0x1 is a new item and 0x2 a full invalidation; the all-ones start is overwritten with 0x2
   * by the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemOfferButtonsBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.offerDetailsAddToShoppingList),
        (TextView) root.findViewById(R.id.offerDetailsShare));
    setRootTag(root);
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
    if (BR.item == variableId) {
      setItem((OfferDetailsListItemModel.ButtonsItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OfferDetailsListItemModel.ButtonsItemModel Item) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OfferDetailsListItemModel.ButtonsItemModel item = mItem;
    // Defaults to false, so a null item binds the not-added state.
    boolean itemAddedToShoppingList = false;

    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemAddedToShoppingList = item.isAddedToShoppingList();
      }
      // Called on every pass with a pending bit even when the value is unchanged, for example
      // after invalidateAll (flags 0x2, and 0x2 & 0x3 = 2).
      OfferDetailsBindingAdapters.bindOfferSavedState(this.offerDetailsAddToShoppingList, itemAddedToShoppingList);
    }
  }
}
