/*
 * Binds the fragment's sign-in button and routes its clicks to signIn(). unbind() undoes both
 * changes.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;
import com.google.android.gms.common.SignInButton;

public class LoyaltyCardsLoginActivityFragment_ViewBinding implements Unbinder {
  private LoyaltyCardsLoginActivityFragment target;

  private View view7f110289;

  public LoyaltyCardsLoginActivityFragment_ViewBinding(final LoyaltyCardsLoginActivityFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout has no signInButton, binding fails, and the message names
    // the field and method.
    view = Utils.findRequiredView(source, R.id.signInButton, "field 'googleSignInButton' and method 'signIn'");
    target.googleSignInButton = Utils.castView(view, R.id.signInButton, "field 'googleSignInButton'", SignInButton.class);
    // Kept in view7f110289 so that unbind can remove the listener after the target's field is
    // cleared.
    view7f110289 = view;
    // ButterKnife's debouncing listener drops a second tap that follows too closely, so one tap
    // cannot start sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signIn();
      }
    });
  }

  @Override
  public void unbind() {
    LoyaltyCardsLoginActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.googleSignInButton = null;

    view7f110289.setOnClickListener(null);
    view7f110289 = null;
  }
}
