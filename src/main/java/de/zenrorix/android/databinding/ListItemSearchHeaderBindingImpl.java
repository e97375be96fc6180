/*
 * Shows a search result header: its text goes to the header text view and its favorite flag to the
 * star button's selected state. setHeader stores the model, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and updates both views when either bit is set.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel;

public class ListItemSearchHeaderBindingImpl extends ListItemSearchHeaderBinding {

  /**
   * Bit 0x1 marks a new header and bit 0x2 a full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSearchHeaderBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.searchResultHeaderText),
        (ImageView) root.findViewById(R.id.searchResultHeaderFavoriteStarButton),
        (ProgressBar) root.findViewById(R.id.searchResultHeaderFavoriteProgress));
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
    // Every id is reported as not handled, so the header can be set only through setHeader.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable SearchResultModel.HeaderModel Header) {
    this.mHeader = Header;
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
    SearchResultModel.HeaderModel header = mHeader;

    // Either dirty bit triggers the update of both views.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.searchResultHeaderText, header != null ? header.getText() : null);
      // A null header deselects the star, and the text call above sets null text in the same case.
      this.searchResultHeaderFavoriteStarButton.setSelected(header != null && header.isFavorite());
    }
  }
}
