/*
 * Connects BrochureActivity's view fields to views found by id under a source view, and routes
 * clicks on the next button to onNextButtonClick. unbind clears the fields and the listener, and
 * the binding cannot be used again after that.
 */
package com.taltatia.zenrorix.sio;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.sio.widget.BrochurePagePreviewView;
import com.taltatia.zenrorix.sio.widget.BrochureView;

public final class BrochureActivity_ViewBinding implements Unbinder {
  private BrochureActivity target;

  /**
   * Keeps the button view so unbind can remove its click listener after the target's nextButton
   * field has been cleared.
   */
  private View nextButtonView;

  public BrochureActivity_ViewBinding(BrochureActivity target) {
    // Searches the window's decor view by default, so the activity's layout must already be set,
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BrochureActivity_ViewBinding(final BrochureActivity target, View source) {
    this.target = target;

    View view;
    target.brochureView = Utils.findRequiredViewAsType(source, R.id.sioZenvaVo, "field 'brochureView'", BrochureView.class);
    target.brochurePreviewPageImageView = Utils.findRequiredViewAsType(source, R.id.sioBrochurePreviewPageImage, "field 'brochurePreviewPageImageView'", BrochurePagePreviewView.class);
    target.brochureLoadProgressBar = Utils.findRequiredViewAsType(source, R.id.sioBrochureViewerToolbarProgress, "field 'brochureLoadProgressBar'", ProgressBar.class);
    // The lookup and the cast are split here because the same raw view also gets the click
    // listener below and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.sioNextButton, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.sioNextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onNextButtonClick runs at most
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextButtonClick();
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.sioLayout, "field 'layout'", ConstraintLayout.class);
    target.overflowAnimation = Utils.findRequiredViewAsType(source, R.id.overflowAnimation, "field 'overflowAnimation'", LottieAnimationView.class);
    target.overflowTooltipText = Utils.findRequiredView(source, R.id.overflowTooltipText, "field 'overflowTooltipText'");
    target.overflowLayout = Utils.findRequiredView(source, R.id.overflowTooltipLayout, "field 'overflowLayout'");
  }

  @Override
  public void unbind() {
    BrochureActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so that any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brochureView = null;
    target.brochurePreviewPageImageView = null;
    target.brochureLoadProgressBar = null;
    target.nextButton = null;
    target.layout = null;
    target.overflowAnimation = null;
    target.overflowTooltipText = null;
    target.overflowLayout = null;

    // Removes the listener so the button no longer holds a reference to the activity through the
    // anonymous listener.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
