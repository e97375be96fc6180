/*
 * Looks up the shelf views by id and wraps the snowfall ViewStub in a ViewStubProxy. It links that
 * proxy back to this binding before tagging the root and scheduling a rebind. The binding itself
 * binds no values: its bind pass clears the dirty flags, then runs pending bindings on the stub's
 * layout once that layout has been inflated and has a binding.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.taltatia.zenrorix.R;

public class FragmentSeasonalShelfBindingImpl extends FragmentSeasonalShelfBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSeasonalShelfBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (SwipeRefreshLayout) root.findViewById(R.id.brochureRecycleGridEmptyResultPullToRefresh),
        (TextView) root.findViewById(R.id.brochureRecycleGridErrorTextView),
        (FrameLayout) root.findViewById(R.id.brochureRecycleGridLoadingView),
        (LinearLayout) root.findViewById(R.id.brochureRecycleGridNetworkErrorView),
        (SwipeRefreshLayout) root.findViewById(R.id.brochureRecycleGridPullToRefresh),
        (Button) root.findViewById(R.id.brochureRecycleGridReloadButton),
        (FrameLayout) root.findViewById(R.id.innerContainer),
        (RecyclerView) root.findViewById(R.id.seasonalShelfGrid),
        (Button) root.findViewById(R.id.showAllBrochuresButton),
        new ViewStubProxy((ViewStub) root.findViewById(R.id.snowFallStub)));
    // The proxy uses this binding's component when it binds the layout it inflates, so this link
    // must be set before the stub can be inflated.
    this.snowFallStub.setContainingBinding(this);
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
    // getBinding is null until the stub is inflated, and stays null if the inflated layout has no
    // binding, so the child pass is skipped in both cases.
    if (snowFallStub.getBinding() != null) {
      executeBindingsOn(snowFallStub.getBinding());
    }
  }
}
