/*
 * Binds the close and accept buttons of an InterestsOnboardingActivity to views looked up by id,
 * and nulls them on unbind.
 */
package com.taltatia.zenrorix.interests;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public final class InterestsOnboardingActivity_ViewBinding implements Unbinder {
  private InterestsOnboardingActivity target;

  public InterestsOnboardingActivity_ViewBinding(InterestsOnboardingActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InterestsOnboardingActivity_ViewBinding(InterestsOnboardingActivity target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredView(source, R.id.onBoardingInterestsCloseButton, "field 'closeButton'");
    // Only the accept view is checked to be a Button; the close one stays a plain View. The quoted
    // text names the field if a view is missing.
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.onBoardingInterestsOkButton, "field 'acceptButton'", Button.class);
  }

  @Override
  public void unbind() {
    InterestsOnboardingActivity target = this.target;
    // Clearing target before the fields makes each binding single-use: a second unbind throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.acceptButton = null;
  }
}
