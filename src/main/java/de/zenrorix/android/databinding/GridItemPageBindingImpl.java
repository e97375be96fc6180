/*
 * Binds a PageModel to a page grid item. setPage, or setVariable with BR.page, stores the model,
 * sets bit 0x1 and schedules a rebind. executeBindings later copies the preview image URL, display
 * page number and selected flag into the image and number views. invalidateAll uses bit 0x2
 * instead.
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
import com.taltatia.zenrorix.sio.overview.OverviewPageBindings;
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel;

import de.zenrorix.android.BR;

public class GridItemPageBindingImpl extends GridItemPageBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GridItemPageBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.pageOverviewImage),
        (TextView) root.findViewById(R.id.pageOverviewNumber));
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
    // Only BR.page is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.page == variableId) {
      setPage((PageModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable PageModel Page) {
    // The model is stored before the flag is raised under the lock, so a bind pass that sees the
    // bit also sees the new model.
    this.mPage = Page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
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
    PageModel page = mPage;
    String pagePreviewImageUrl = null;
    String pageDisplayPageNumber = null;
    boolean pageIsSelected = false;

    // After setPage the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update. After
    // invalidateAll they are 0x2, which also passes. A pass with flags 0 skips all four setters.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null page leaves the URL and number null and the selection false, and these defaults are
      // still passed to the four setters below.
      if (page != null) {
        pagePreviewImageUrl = page.getPreviewImageUrl();
        pageDisplayPageNumber = page.getDisplayPageNumber();
        pageIsSelected = page.isSelected();
      }
      ImagesBindingAdapter.loadImageWithCache(this.pageOverviewImage, pagePreviewImageUrl);
      OverviewPageBindings.setImageSelectedStyle(this.pageOverviewImage, pageIsSelected);
      TextViewBindingAdapter.setText(this.pageOverviewNumber, pageDisplayPageNumber);
      OverviewPageBindings.setTextViewSelectedStyle(this.pageOverviewNumber, pageIsSelected);
    }
  }
}
