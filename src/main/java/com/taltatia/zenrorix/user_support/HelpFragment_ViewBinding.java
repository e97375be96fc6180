/*
 * Connects HelpFragment's two layout buttons to its openHelpCenter and openContactUs methods, and
 * undoes that on unbind. The constructor finds each view in source, keeps it in a field and
 * installs a DebouncingOnClickListener that calls the fragment. unbind drops the target and both
 * listeners, so the views no longer hold the fragment.
 */
package com.taltatia.zenrorix.user_support;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  private View view7f110283;

  private View view7f110284;

  @UiThread
  public HelpFragment_ViewBinding(final HelpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id; the string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.helpCenterButton, "method 'openHelpCenter'");
    view7f110283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openHelpCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.createTicketButton, "method 'openContactUs'");
    view7f110284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openContactUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the last reference from the button back to the fragment.
    view7f110283.setOnClickListener(null);
    view7f110283 = null;
    view7f110284.setOnClickListener(null);
    view7f110284 = null;
  }
}
