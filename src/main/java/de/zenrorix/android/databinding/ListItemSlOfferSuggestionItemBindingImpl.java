/*
 * Fills a suggested-offer row from a SuggestedOfferModel. setItem records the model and raises
 * dirty bit 0x1. invalidateAll, which the constructor also calls, raises 0x2. executeBindings
 * takes the bits under the lock and, for a non-null model, loads the image through the caching
 * adapter, sets the name and retailer texts and sets the favorite box.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.databinding.ImagesBindingAdapter;
import com.taltatia.zenrorix.shoppinglist.domain.model.SuggestedOfferModel;
import de.zenrorix.android.BR;

public class ListItemSlOfferSuggestionItemBindingImpl extends ListItemSlOfferSuggestionItemBinding {

  /**
   * Bit 0x1 means a new model and bit 0x2 means a full invalidation. This value is guarded by
   * synchronizing on this binding.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemSlOfferSuggestionItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.slSuggestedOfferImage),
        (TextView) root.findViewById(R.id.slSuggestedOfferName),
        (TextView) root.findViewById(R.id.slSuggestedOfferRetailer),
        (CheckBox) root.findViewById(R.id.slSuggestedOfferFavorite));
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
    // Returns true only for BR.item. A value that is not a SuggestedOfferModel makes the cast
    // throw ClassCastException.
    if (BR.item == variableId) {
      setItem((SuggestedOfferModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SuggestedOfferModel Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
    SuggestedOfferModel item = mItem;

    // Flags of 0x1, 0x2 or 0x3 all pass the 0x3 mask and lead to the same four writes. A null
    // model writes nothing.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      ImagesBindingAdapter.loadImageWithCache(this.slSuggestedOfferImage, item.getImageUrl());
      TextViewBindingAdapter.setText(this.slSuggestedOfferName, item.getName());
      TextViewBindingAdapter.setText(this.slSuggestedOfferRetailer, item.getRetailerName());
      // The checked state is set from the model each pass, so the box shows the model's isFavorite
      // value as of the latest pass.
      CompoundButtonBindingAdapter.setChecked(this.slSuggestedOfferFavorite, item.isFavorite());
    }
  }
}
