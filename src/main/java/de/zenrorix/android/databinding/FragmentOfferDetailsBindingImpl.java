/*
 * Looks up the RecyclerView by id, tags the root and schedules a rebind from the constructor. The
 * bind pass reads and clears the dirty flags under the lock but binds nothing, since there are no
 * variables or observable fields.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOfferDetailsBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // The 0 local field count means no observable fields are tracked, which is why onFieldChange
    // never has work to do.
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.offerDetailsList));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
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
  }
}
