/*
 * Finds the shopping list input, the two lists and the pager by id, tags the root and schedules
 * the first rebind. Nothing is bound from data: setVariable reports every id as unhandled,
 * onFieldChange reports no change, and executeBindings only clears the dirty flags under the lock.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.taltatia.zenrorix.R;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentShoppingListBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.shoppingListAddItemInput),
        (RecyclerView) root.findViewById(R.id.shoppingListItems),
        (ViewPager) root.findViewById(R.id.shoppingListEmptyPager),
        (RecyclerView) root.findViewById(R.id.shoppingListSearchSuggestions));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // This write and the clearing in executeBindings both hold the binding's monitor, so a value
    // written on one thread is visible to hasPendingBindings on another.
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
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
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
