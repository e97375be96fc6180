/*
 * Binds the fragment's find-local-deals button from a layout and routes its clicks to
 * onFindLocalDealsClick through a debouncing listener that ignores rapid repeat taps. The
 * constructor fails if the button is missing or is not a Button. unbind clears the field and the
 * listener and may be called only once per binding.
 */
package com.taltatia.zenrorix.onboarding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class SuggestedPublisherListFragment_ViewBinding implements Unbinder {
  private SuggestedPublisherListFragment target;

  private View findLocalDealsButtonView;

  @UiThread
  public SuggestedPublisherListFragment_ViewBinding(SuggestedPublisherListFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.findLocalDealsButton, "field 'findLocalDealsButton' and method 'onFindLocalDealsClick'");
    target.findLocalDealsButton = Utils.castView(view, R.id.findLocalDealsButton, "field 'findLocalDealsButton'", Button.class);
    findLocalDealsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFindLocalDealsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestedPublisherListFragment target = this.target;
    // A second unbind throws because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findLocalDealsButton = null;

    findLocalDealsButtonView.setOnClickListener(null);
    findLocalDealsButtonView = null;
  }
}
