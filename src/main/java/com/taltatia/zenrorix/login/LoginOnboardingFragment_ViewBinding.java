/*
 * Connects LoginOnboardingFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields and attaches debounced click listeners that call
 * onSignInClick and onSkipLoginClick. The two clicked views are kept so that unbind can detach
 * their listeners and clear the fragment's fields. unbind works only once per binding.
 */
package com.taltatia.zenrorix.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;
import com.google.android.gms.common.SignInButton;

public class LoginOnboardingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call detects that state.
   */
  private LoginOnboardingFragment target;

  private View view7f110288;

  private View view7f110293;

  @UiThread
  public LoginOnboardingFragment_ViewBinding(final LoginOnboardingFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.loginContainer = Utils.findRequiredViewAsType(source, R.id.loginContainer, "field 'loginContainer'", RelativeLayout.class);
    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.termsAndConditions, "field 'termsAndConditionsTextView'", TextView.class);
    target.backgroundBrochuresRecyclerView = Utils.findRequiredViewAsType(source, R.id.backgroundBrochures, "field 'backgroundBrochuresRecyclerView'", RecyclerView.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'googleSignInButton' and method 'onSignInClick'");
    target.googleSignInButton = Utils.castView(view, R.id.sign_in_button, "field 'googleSignInButton'", SignInButton.class);
    view7f110288 = view;
    // DebouncingOnClickListener drops further taps until the current one has been handled, so
    // quick repeated taps do not each start a sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboardingSkipForNow, "method 'onSkipLoginClick'");
    view7f110293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOnboardingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginContainer = null;
    target.termsAndConditionsTextView = null;
    target.backgroundBrochuresRecyclerView = null;
    target.googleSignInButton = null;

    // Removing the listeners stops these views from holding references back to the fragment.
    view7f110288.setOnClickListener(null);
    view7f110288 = null;
    view7f110293.setOnClickListener(null);
    view7f110293 = null;
  }
}
