/*
 * Finds the eight search views by id from the root and passes them to the parent in constructor
 * order. The binding has no variables or observed fields: setVariable returns false for every id,
 * onFieldChange returns false, and executeBindings only reads and clears the dirty flags.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // Each lookup searches the whole root tree by id. A cast to a narrower type such as
    // FrameLayout or RecyclerView throws ClassCastException if the layout has a different kind of
    // view under that id.
    super(bindingComponent, root, 0,
        (View) root.findViewById(R.id.searchResultsEmptyView),
        (View) root.findViewById(R.id.activateNotification),
        (View) root.findViewById(R.id.activateNotificationSuccessContainer),
        (FrameLayout) root.findViewById(R.id.searchResultsListContainer),
        (RecyclerView) root.findViewById(R.id.searchResultsList),
        (View) root.findViewById(R.id.searchResultsLoadingView),
        (View) root.findViewById(R.id.searchResultsErrorView),
        (View) root.findViewById(R.id.searchResultsReloadButton));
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
    // Returning false tells generic callers that this binding does not accept the given variable
    // id.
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
