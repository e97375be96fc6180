/*
 * Applies the bound Named location to the two TextViews lazily. setItem and invalidateAll record
 * dirty bits and request a rebind, and executeBindings later takes and clears the bits under the
 * lock and copies name and subtext into the views.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.location.LocationSelectionModel;

import de.zenrorix.android.BR;

public class LocationItemBindingImpl extends LocationItemBinding {

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the constructor's invalidateAll
   * replaces this initial value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LocationItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.locationItemName),
        (TextView) root.findViewById(R.id.locationItemSubText));
    this.mboundView0 = (android.widget.LinearLayout) root;
    this.mboundView0.setTag(null);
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
    // Only BR.item is accepted; any other id returns false, and a value that is not a Named throws
    // on the cast.
    if (BR.item == variableId) {
      setItem((LocationSelectionModel.Location.Named) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable LocationSelectionModel.Location.Named Item) {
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
      // Clearing inside the lock means a setItem that arrives during binding sets its bit again
      // and gets its own rebind.
      mDirtyFlags = 0;
    }
    LocationSelectionModel.Location.Named item = mItem;
    CharSequence itemName = null;
    String itemSubText = null;

    // Either bit triggers an update; for example flags 0x1 after setItem gives 0x1 & 0x3 = 1. A
    // null item writes null to both views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemName = item.getName();
        itemSubText = item.getSubText();
      }
      TextViewBindingAdapter.setText(this.locationItemName, itemName);
      TextViewBindingAdapter.setText(this.locationItemSubText, itemSubText);
    }
  }
}
