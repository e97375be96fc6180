/*
 * Loads the image of an ImageListItemModel into the layout's root view, which is itself the
 * ImageView. setImage stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings clears the bits and reloads the image when either is set.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.databinding.ImagesBindingAdapter;
import com.taltatia.zenrorix.sio.details.domain.model.ImageListItemModel;
import de.zenrorix.android.BR;

public class ListItemGalleryImageBindingImpl extends ListItemGalleryImageBinding {

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemGalleryImageBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // The root view is cast to ImageView, so a layout whose root is another view type fails here
    // with a ClassCastException.
    super(bindingComponent, root, 0,
        (ImageView) root);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x2 so the next pass reloads the image whatever the model
      // holds.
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
    if (BR.image == variableId) {
      setImage((ImageListItemModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable ImageListItemModel Image) {
    this.mImage = Image;
    synchronized (this) {
      // Locked so the bit survives a pass running at the same time; the lock pairs with the
      // read-and-clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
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
    ImageListItemModel image = mImage;
    String imageImageUrl = null;

    // A null model passes a null URL to the image loader rather than skipping the call.
    if ((dirtyFlags & 0x3L) != 0) {
      if (image != null) {
        imageImageUrl = image.getImageUrl();
      }
      ImagesBindingAdapter.loadImageWithCache(this.galleryImage, imageImageUrl);
    }
  }
}
