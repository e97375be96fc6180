/*
 * Fills the offer-model row from an OfferListModel. Name and retailer go to text views, the image
 * URL goes to a progressive image loader, and the discounted and regular price ranges go to two
 * price views. setItem or setVariable store the model and set bit 0x1, invalidateAll sets bit 0x2,
 * and each asks for a rebind. executeBindings swaps the flags to zero under the lock, then reads
 * the model once and updates every view in the same pass, so a null item sends null to all five
 * outputs together.
 */
package de.zenrorix.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.databinding.ImagesBindingAdapter;
import com.taltatia.zenrorix.databinding.PricesBindingAdapters;
import com.taltatia.zenrorix.offers.domain.model.OfferListModel;
import com.taltatia.zenrorix.repository.offers.model.Price;

import de.zenrorix.android.BR;

public class ListItemOfferModelBindingImpl extends ListItemOfferModelBinding {

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh; the constructor's invalidateAll replaces
   * this all-ones start value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemOfferModelBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
    // The views are looked up once here by id and kept in final fields, so later binds never
    // search the tree.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.suggestedOfferContainer),
        (LottieAnimationView) root.findViewById(R.id.suggestedOfferFavorite),
        (ImageView) root.findViewById(R.id.suggestedOfferImage),
        (TextView) root.findViewById(R.id.suggestedOfferName),
        (TextView) root.findViewById(R.id.suggestedOfferOldPrice),
        (TextView) root.findViewById(R.id.suggestedOfferPrice),
        (TextView) root.findViewById(R.id.suggestedOfferRetailer));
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
    // Returns true only for BR.item; a value of another type makes the cast throw
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((OfferListModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OfferListModel Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the item change before the rebind is scheduled.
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
    // Reading and clearing the flags under the same lock means a setItem arriving during binding
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OfferListModel item = mItem;
    String itemName = null;
    String itemRetailerName = null;
    String itemImageUrl = null;
    Price itemDiscountedPriceRange = null;
    Price itemRegularPriceRange = null;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so every view is
    // refreshed; flags of 0 skip the whole block.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemName = item.getName();
        itemRetailerName = item.getRetailerName();
        itemImageUrl = item.getImageUrl();
        itemDiscountedPriceRange = item.getDiscountedPriceRange();
        itemRegularPriceRange = item.getRegularPriceRange();
      }
      TextViewBindingAdapter.setText(this.suggestedOfferName, itemName);
      TextViewBindingAdapter.setText(this.suggestedOfferRetailer, itemRetailerName);
      ImagesBindingAdapter.progressiveLoadImages(this.suggestedOfferImage, itemImageUrl, null);
      // The discounted range goes to the main price view through setPriceRangeWithStartingFrom,
      // and the regular range goes to the old-price view through setPriceRangeWithoutStartingFrom.
      PricesBindingAdapters.setPriceRangeWithStartingFrom(this.suggestedOfferPrice, itemDiscountedPriceRange);
      PricesBindingAdapters.setPriceRangeWithoutStartingFrom(this.suggestedOfferOldPrice, itemRegularPriceRange);
    }
  }
}
