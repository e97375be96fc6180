/*
 * Binds a MyLoyaltyCardsAdapter.ViewHolder's four view fields to views found by id in the row
 * layout, and clears them again on unbind.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class MyLoyaltyCardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLoyaltyCardsAdapter.ViewHolder target;

  @UiThread
  public MyLoyaltyCardsAdapter$ViewHolder_ViewBinding(MyLoyaltyCardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the layout lacks the id, so the row layout
    // must contain all four views.
    target.brandName = Utils.findRequiredViewAsType(source, R.id.loyaltyProgramItemName, "field 'brandName'", TextView.class);
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.loyaltyProgramItemImage, "field 'brandImage'", ImageView.class);
    target.leftBackgroundView = Utils.findRequiredView(source, R.id.loyaltyProgramBackgroundLeft, "field 'leftBackgroundView'");
    target.dashedSeparatorView = Utils.findRequiredView(source, R.id.loyaltyProgramItemSeparator, "field 'dashedSeparatorView'");
  }

  @Override
  public void unbind() {
    MyLoyaltyCardsAdapter.ViewHolder target = this.target;
    // unbind works only once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandName = null;
    target.brandImage = null;
    target.leftBackgroundView = null;
    target.dashedSeparatorView = null;
  }
}
