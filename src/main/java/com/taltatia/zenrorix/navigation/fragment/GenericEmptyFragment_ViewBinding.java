/*
 * Binds the six view fields of GenericEmptyFragment by looking up each id in the given root view,
 * and sets them back to null on unbind. Each lookup is a required one, so a view that is missing
 * or of another type raises an error while binding instead of leaving a null field.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class GenericEmptyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private GenericEmptyFragment target;

  public GenericEmptyFragment_ViewBinding(GenericEmptyFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the lookup fails.
    target.emptyIconImageView = Utils.findRequiredViewAsType(source, R.id.genericEmptyFixedIcon, "field 'emptyIconImageView'", ImageView.class);
    target.emptyTitleTextView = Utils.findRequiredViewAsType(source, R.id.genericEmptyFixedTitle, "field 'emptyTitleTextView'", TextView.class);
    target.emptyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.genericEmptyFixedSmallText, "field 'emptyDescriptionTextView'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.genericEmptyLoading, "field 'loadingProgressBar'", ProgressBar.class);
    target.emptySuggestionsLinearLayout = Utils.findRequiredViewAsType(source, R.id.genericEmptySuggestions, "field 'emptySuggestionsLinearLayout'", LinearLayout.class);
    target.mainEmptyDescriptionLayoutView = Utils.findRequiredViewAsType(source, R.id.genericEmptyFixedLy, "field 'mainEmptyDescriptionLayoutView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GenericEmptyFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the old view tree after onDestroyView.
    target.emptyIconImageView = null;
    target.emptyTitleTextView = null;
    target.emptyDescriptionTextView = null;
    target.loadingProgressBar = null;
    target.emptySuggestionsLinearLayout = null;
    target.mainEmptyDescriptionLayoutView = null;
  }
}
