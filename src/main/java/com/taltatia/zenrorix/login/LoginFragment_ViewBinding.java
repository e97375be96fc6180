/*
 * Binds LoginFragment's sign-in button field and its click handler to the inflated view, and
 * undoes both in unbind. A debouncing listener forwards taps to onSignInClick, and unbind rejects
 * a second call.
 */
package com.taltatia.zenrorix.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;
import com.google.android.gms.common.SignInButton;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View view7f110288;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'googleSignInButton' and method 'onSignInClick'");
    target.googleSignInButton = Utils.castView(view, R.id.sign_in_button, "field 'googleSignInButton'", SignInButton.class);
    view7f110288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleSignInButton = null;

    view7f110288.setOnClickListener(null);
    view7f110288 = null;
  }
}
