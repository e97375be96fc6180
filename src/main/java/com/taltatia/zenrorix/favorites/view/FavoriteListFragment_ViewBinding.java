/*
 * Looks up the four views of the favorite list layout by id and writes them into the fragment's
 * fields on construction, then sets those fields back to null on unbind. The description strings
 * name the field in the exception ButterKnife throws when an id is missing from the layout.
 */
package com.taltatia.zenrorix.favorites.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class FavoriteListFragment_ViewBinding implements Unbinder {
  private FavoriteListFragment target;

  @UiThread
  public FavoriteListFragment_ViewBinding(FavoriteListFragment target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.favoriteListLoadingView, "field 'loadingView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.optOutView = Utils.findRequiredView(source, R.id.favoriteListOptoutView, "field 'optOutView'");
    target.emptyContentSuggestionsView = Utils.findRequiredView(source, R.id.emptyContentSuggestions, "field 'emptyContentSuggestionsView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws. The fragment nulls its
    // Unbinder after onDestroyView for this reason.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
    target.optOutView = null;
    target.emptyContentSuggestionsView = null;
  }
}
