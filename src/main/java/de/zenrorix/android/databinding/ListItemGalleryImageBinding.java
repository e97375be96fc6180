/*
 * Declares the binding for a gallery image row: it holds the single ImageView and the
 * ImageListItemModel, with setImage left to ListItemGalleryImageBindingImpl, which bind always
 * creates.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.details.domain.model.ImageListItemModel;

public abstract class ListItemGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryImage;

  @Bindable
  protected ImageListItemModel mImage;

  protected ListItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView galleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImage = galleryImage;
  }

  public abstract void setImage(@Nullable ImageListItemModel image);

  @Nullable
  public ImageListItemModel getImage() {
    return mImage;
  }

  @NonNull
  public static ListItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with attachToRoot false so LayoutInflater returns the new view itself rather than
    // the parent; it is then added to the parent by hand when asked, and a null parent just skips
    // that step.
    View view = inflater.inflate(R.layout.list_item_gallery_image, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemGalleryImageBinding bind(@NonNull View view) {
    return new ListItemGalleryImageBindingImpl(null, view);
  }
}
