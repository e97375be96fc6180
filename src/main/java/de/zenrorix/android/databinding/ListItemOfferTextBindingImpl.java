/*
 * Applies a TextItemModel to the text row, whose root view is the TextView itself: text,
 * centering, extra padding and text size. setItem or setVariable store the model, set dirty bit
 * 0x1 and schedule a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags
 * under the lock and, if either bit was set, sends all four values through the adapters in one
 * pass.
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

public class ListItemOfferTextBindingImpl extends ListItemOfferTextBinding {

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh; the start value is replaced by 0x2 in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemOfferTextBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // The root is the bound TextView, so a layout with another root type throws ClassCastException
    // on this cast.
    super(bindingComponent, root, 0,
        (TextView) root);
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
      setItem((OfferDetailsListItemModel.TextItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OfferDetailsListItemModel.TextItemModel Item) {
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
    OfferDetailsListItemModel.TextItemModel item = mItem;
    String itemText = null;
    boolean itemCentered = false;
    boolean itemExtraPadding = false;
    // Text size is a boxed Integer, so bindTextSize receives null rather than 0 when there is no
    // item or the model returns none.
    Integer itemTextSize = null;

    // Example: with no item, the pass sends null text, false centering, false extra padding and a
    // null size.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemText = item.getText();
        itemCentered = item.getCentered();
        itemExtraPadding = item.getExtraPadding();
        itemTextSize = item.getTextSize();
      }
      TextViewBindingAdapter.setText(this.offerDetailsText, itemText);
      OfferDetailsBindingAdapters.bindCentered(this.offerDetailsText, itemCentered);
      OfferDetailsBindingAdapters.bindExtraPadding(this.offerDetailsText, itemExtraPadding);
      OfferDetailsBindingAdapters.bindTextSize(this.offerDetailsText, itemTextSize);
    }
  }
}
