/*
 * Binds the annotated fields of MyCardFragment to views in a layout and sends the brochure
 * button's clicks to the fragment, then undoes all of it on unbind. The constructor looks up each
 * required view by id and fails at once if one is missing or has the wrong type. It keeps the
 * button in view7f110290 so that unbind can remove its listener.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class MyCardFragment_ViewBinding implements Unbinder {
  private MyCardFragment target;

  private View view7f110290;

  public MyCardFragment_ViewBinding(final MyCardFragment target, View source) {
    this.target = target;

    target.placeHolderText = Utils.findRequiredViewAsType(source, R.id.placeHolderText, "field 'placeHolderText'", TextView.class);
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.brandImage, "field 'brandImage'", ImageView.class);
    target.brandImageContainer = Utils.findRequiredView(source, R.id.loyaltyProgramHeader, "field 'brandImageContainer'");
    target.progressBar = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
    View view;
    // The same view fills the showBrochuresButton field and gets the click listener, so the lookup
    // is done once and then cast.
    view = Utils.findRequiredView(source, R.id.showCardBrochures, "field 'showBrochuresButton' and method 'showCardBrochures'");
    target.showBrochuresButton = Utils.castView(view, R.id.showCardBrochures, "field 'showBrochuresButton'", Button.class);
    view7f110290 = view;
    // DebouncingOnClickListener keeps rapid repeated taps from all reaching showCardBrochures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCardBrochures();
      }
    });
  }

  @Override
  public void unbind() {
    MyCardFragment target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeHolderText = null;
    target.brandImage = null;
    target.brandImageContainer = null;
    target.progressBar = null;
    target.code = null;
    target.showBrochuresButton = null;

    // Removing the listener drops the listener's reference to the fragment held through target.
    view7f110290.setOnClickListener(null);
    view7f110290 = null;
  }
}
