/*
 * Fills one brochure list row from a BrochureListModel. setBrochure stores the model and sets bit
 * 0x1, invalidateAll sets bit 0x2, and both ask for a rebind that ends in executeBindings.
 * executeBindings takes and clears the bits under the object's lock, reads each model field once,
 * and pushes text, checked state, images and visibility into the eight views found in the
 * constructor. A null model leaves all texts and image URLs null, the star unchecked and the three
 * status images GONE.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.domain.model.BrochureListModel;
import com.taltatia.zenrorix.databinding.ImagesBindingAdapter;
import com.taltatia.zenrorix.favorites.StarButton;

import de.zenrorix.android.BR;

public class ListItemBrochureBindingImpl extends ListItemBrochureBinding {

  /**
   * Bit set of pending changes: 0x1 means a new brochure was set and 0x2 means a full
   * invalidation. The all-ones start is replaced by 0x2 in the constructor's invalidateAll before
   * any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemBrochureBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // Each view is looked up once by id and cached in the inherited public fields; an id missing
    // from the inflated layout yields a null field.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.gridBrochureItemBadgeHoverCenter),
        (StarButton) root.findViewById(R.id.gridBrochureItemFavouriteAddButton),
        (ImageView) root.findViewById(R.id.gridBrochureItemImage),
        (TextView) root.findViewById(R.id.gridBrochureItemLocationButton),
        (ImageView) root.findViewById(R.id.gridBrochureItemNewStatusImage),
        (ImageView) root.findViewById(R.id.gridBrochureItemReadStatusImage),
        (TextView) root.findViewById(R.id.gridBrochureItemTitle),
        (TextView) root.findViewById(R.id.gridBrochureItemValidity));
    setRootTag(root);
    // Marks everything dirty so the first pass fills the row even if no brochure is ever set.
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
    // Only the brochure variable is known here; any other id returns false and leaves the binding
    // untouched.
    if (BR.brochure == variableId) {
      setBrochure((BrochureListModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrochure(@Nullable BrochureListModel Brochure) {
    this.mBrochure = Brochure;
    synchronized (this) {
      // Set under the same lock that executeBindings holds, so a change made while a pass is
      // running keeps its bit and causes another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.brochure);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change ever causes a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Read and clear in one locked step; bits set after this belong to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrochureListModel brochure = mBrochure;
    String brochurePublisherName = null;
    String brochureValidity = null;
    String brochureDistance = null;
    String brochurePreviewImageUrl = null;
    String brochureCenterBadgeImageUrl = null;
    boolean brochureIsFavorite = false;
    // Visibility defaults to GONE so a null brochure hides the new, unread and badge images.
    int brochureIsNewViewVisible = View.GONE;
    int brochureIsUnreadViewVisible = View.GONE;
    int brochureCenterBadgeViewVisible = View.GONE;

    // Mask 0x3 covers both bits: after setBrochure the flags are 0x1, and 0x1 & 0x3 = 1, so every
    // view is rewritten; with nothing pending the result is 0 and the views keep their values.
    if ((dirtyFlags & 0x3L) != 0) {
      if (brochure != null) {
        brochurePublisherName = brochure.getPublisherName();
        brochureValidity = brochure.getValidity();
        brochureDistance = brochure.getDistance();
        brochurePreviewImageUrl = brochure.getPreviewImageUrl();
        brochureCenterBadgeImageUrl = brochure.getCenterBadgeImageUrl();
        brochureIsFavorite = brochure.isFavorite();
        brochureIsNewViewVisible = brochure.isNew() ? View.VISIBLE : View.GONE;
        brochureIsUnreadViewVisible = brochure.isUnread() ? View.VISIBLE : View.GONE;
        // The badge view is shown only when the model gives a badge URL; the same URL is loaded
        // into that view below.
        brochureCenterBadgeViewVisible = brochureCenterBadgeImageUrl != null ? View.VISIBLE : View.GONE;
      }
      TextViewBindingAdapter.setText(this.gridBrochureItemTitle, brochurePublisherName);
      TextViewBindingAdapter.setText(this.gridBrochureItemValidity, brochureValidity);
      TextViewBindingAdapter.setText(this.gridBrochureItemLocationButton, brochureDistance);
      CompoundButtonBindingAdapter.setChecked(this.gridBrochureItemFavouriteAddButton, brochureIsFavorite);
      ImagesBindingAdapter.loadImageWithCache(this.gridBrochureItemImage, brochurePreviewImageUrl);
      ImagesBindingAdapter.loadImageWithCache(this.gridBrochureItemBadgeHoverCenter, brochureCenterBadgeImageUrl);
      this.gridBrochureItemNewStatusImage.setVisibility(brochureIsNewViewVisible);
      this.gridBrochureItemReadStatusImage.setVisibility(brochureIsUnreadViewVisible);
      this.gridBrochureItemBadgeHoverCenter.setVisibility(brochureCenterBadgeViewVisible);
    }
  }
}
