/*
 * Exposes the offer details RecyclerView from its layout. inflate creates and binds the layout,
 * bind wraps an existing view, and both build a FragmentOfferDetailsBindingImpl with a null
 * binding component.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offerDetailsList;

  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView offerDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerDetailsList = offerDetailsList;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_offer_details, root, false);
    // Adding the view here rather than in inflate keeps root's layout params while leaving
    // attachment to the caller's flag. A null root never gets the view.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return new FragmentOfferDetailsBindingImpl(null, view);
  }
}
