/*
 * Writes the offer count string into its text view and leaves the RecyclerView alone.
 * setOfferCount stores the string, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the lock and writes the count when either
 * bit is set.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public class ListItemSearchOfferListBindingImpl extends ListItemSearchOfferListBinding {

  /**
   * Bit 0x1 marks a new count and bit 0x2 a full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSearchOfferListBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.searchOfferCount),
        (RecyclerView) root.findViewById(R.id.searchOfferList));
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
    // Every variable id is rejected, so the count can be set only through setOfferCount.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setOfferCount(@Nullable String OfferCount) {
    this.mOfferCount = OfferCount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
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
    String offerCount = mOfferCount;

    // Example: setOfferCount("12") gives flags 0x1, 0x1 & 0x3 is nonzero, and the view text
    // becomes 12.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.searchOfferCount, offerCount);
    }
  }
}
