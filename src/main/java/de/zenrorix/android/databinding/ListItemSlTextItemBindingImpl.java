/*
 * Binds a text entry of the shopping list from a TextItemModel. It sets the checked state, the
 * title and the offer count. setItem stores the model, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock and then
 * updates the three views, provided a model is present.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.shoppinglist.ShoppingListBindingAdapters;
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;
import de.zenrorix.android.BR;

public class ListItemSlTextItemBindingImpl extends ListItemSlTextItemBinding {

  /**
   * The constructor's invalidateAll replaces this all-ones start value with 0x2. After that only
   * 0x1 from setItem and 0x2 from invalidateAll appear.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSlTextItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (CheckBox) root.findViewById(R.id.slItemChecked),
        (TextView) root.findViewById(R.id.slItemTitle),
        (TextView) root.findViewById(R.id.slItemOfferCount));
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
      setItem((ShoppingListItemModel.TextItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ShoppingListItemModel.TextItemModel Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners learn of the new item before the pass has run, so at that moment the views may
    // still show the previous model.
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
    ShoppingListItemModel.TextItemModel item = mItem;

    // Either dirty bit causes all three views to be updated. For example, flags of 0x1 after
    // setItem give 0x1 & 0x3 = 0x1. A null model leaves the row unchanged.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      CompoundButtonBindingAdapter.setChecked(this.slItemChecked, item.isChecked());
      TextViewBindingAdapter.setText(this.slItemTitle, item.getTitle());
      // The raw offer count goes to ShoppingListBindingAdapters.setOfferCount, which decides how
      // it is written into slItemOfferCount.
      ShoppingListBindingAdapters.setOfferCount(this.slItemOfferCount, item.getOfferCount());
    }
  }
}
