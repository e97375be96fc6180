/*
 * Declares the offer-list row of search results: a text view for the offer count and a
 * RecyclerView for the offers, plus the count string bound to the text. inflate creates the layout
 * unattached, adds it to root when asked and root is non-null, and then calls bind. bind always
 * returns a new ListItemSearchOfferListBindingImpl.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltatia.zenrorix.R;

public abstract class ListItemSearchOfferListBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchOfferCount;

  /**
   * No bound value targets this list; the implementation writes only the count text.
   */
  @NonNull
  public final RecyclerView searchOfferList;

  /**
   * The count as a finished string; null is allowed and is passed to the text view as is.
   */
  @Bindable
  protected String mOfferCount;

  protected ListItemSearchOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchOfferCount,
      RecyclerView searchOfferList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchOfferCount = searchOfferCount;
    this.searchOfferList = searchOfferList;
  }

  public abstract void setOfferCount(@Nullable String offerCount);

  @Nullable
  public String getOfferCount() {
    return mOfferCount;
  }

  @NonNull
  public static ListItemSearchOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.list_item_search_offer_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSearchOfferListBinding bind(@NonNull View view) {
    return new ListItemSearchOfferListBindingImpl(null, view);
  }
}
