/*
 * Shows a section header from a ListHeaderItemModel. setItem stores the model, sets dirty bit 0x1,
 * notifies listeners of BR.item and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings swaps the flags out under the lock and, when a model is present, writes two
 * icons and two texts in one pass.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.databinding.ImagesBindingAdapter;
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel;
import de.zenrorix.android.BR;

public class ListItemSlHeaderItemBindingImpl extends ListItemSlHeaderItemBinding {

  /**
   * The 0x1 bit stands for the item and the 0x2 bit for a full rebind. The value is read and
   * written only inside synchronized blocks on this binding.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSlHeaderItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.slHeaderIcon),
        (TextView) root.findViewById(R.id.slHeaderTitle),
        (TextView) root.findViewById(R.id.slHeaderCount),
        (ImageView) root.findViewById(R.id.slRightButton));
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
      setItem((ShoppingListItemModel.ListHeaderItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ShoppingListItemModel.ListHeaderItemModel Item) {
    this.mItem = Item;
    synchronized (this) {
      // ORing keeps a pending 0x2 from invalidateAll, so flags can be 0x3 before the next pass.
      // The outcome is the same either way.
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
    ShoppingListItemModel.ListHeaderItemModel item = mItem;

    // Any set bit triggers a full write of all four views; no bit selects a single view. A null
    // model skips the write and leaves the header as it was.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      ImagesBindingAdapter.setIcon(this.slHeaderIcon, item.getLeftIconResourceId());
      TextViewBindingAdapter.setText(this.slHeaderTitle, item.getTitle());
      // The model's item count goes to the text view through the standard setText adapter.
      TextViewBindingAdapter.setText(this.slHeaderCount, item.getItemCount());
      ImagesBindingAdapter.setIcon(this.slRightButton, item.getRightIconResourceId());
    }
  }
}
