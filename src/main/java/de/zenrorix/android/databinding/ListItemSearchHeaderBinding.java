/*
 * Declares the header row of search results: a text view, a favorite star button and a favorite
 * progress bar, plus the nullable HeaderModel shown. inflate creates the layout unattached, adds
 * it to root only when asked and root is non-null, and then calls bind. bind always returns a new
 * ListItemSearchHeaderBindingImpl, which defines setHeader.
 */
package de.zenrorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.searchv2.domain.model.SearchResultModel;

public abstract class ListItemSearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchResultHeaderText;

  @NonNull
  public final ImageView searchResultHeaderFavoriteStarButton;

  @NonNull
  public final ProgressBar searchResultHeaderFavoriteProgress;

  /**
   * Filled by setHeader; the implementation reads its text and favorite flag, and its
   * executeBindings never touches the progress bar.
   */
  @Bindable
  protected SearchResultModel.HeaderModel mHeader;

  protected ListItemSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchResultHeaderText,
      ImageView searchResultHeaderFavoriteStarButton,
      ProgressBar searchResultHeaderFavoriteProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultHeaderText = searchResultHeaderText;
    this.searchResultHeaderFavoriteStarButton = searchResultHeaderFavoriteStarButton;
    this.searchResultHeaderFavoriteProgress = searchResultHeaderFavoriteProgress;
  }

  public abstract void setHeader(@Nullable SearchResultModel.HeaderModel header);

  @Nullable
  public SearchResultModel.HeaderModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // False here makes inflate return the header view itself rather than root.
    View view = inflater.inflate(R.layout.list_item_search_header, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemSearchHeaderBinding bind(@NonNull View view) {
    return new ListItemSearchHeaderBindingImpl(null, view);
  }
}
