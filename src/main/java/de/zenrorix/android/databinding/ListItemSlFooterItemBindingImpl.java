/*
 * Fills the footer row's total and savings texts from a ListFooterItemModel. setItem or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and copies both values. Passing the same model again still
 * rebinds, because setItem sets the bit unconditionally.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;
import de.zenrorix.android.BR;

public class ListItemSlFooterItemBindingImpl extends ListItemSlFooterItemBinding {

  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation. The constructor's
   * invalidateAll replaces the all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSlFooterItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.slFooterTotal),
        (TextView) root.findViewById(R.id.slFooterSavings));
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
      // The cast throws ClassCastException if the object for BR.item is not a ListFooterItemModel.
      // Null passes the cast and clears the item.
      setItem((ShoppingListItemModel.ListFooterItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ShoppingListItemModel.ListFooterItemModel Item) {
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
    ShoppingListItemModel.ListFooterItemModel item = mItem;

    // Both bits lead to the same work. For example, 0x1 from setItem or 0x2 from invalidateAll
    // each give a non-zero result with mask 0x3. With a null item the two texts keep their old
    // values.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      TextViewBindingAdapter.setText(this.slFooterTotal, item.getTotalCost());
      TextViewBindingAdapter.setText(this.slFooterSavings, item.getSavings());
    }
  }
}
