/*
 * Binds and unbinds MyCardsFragment's two view fields. The constructor looks up each view by id
 * under the given root, and unbind later clears them.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class MyCardsFragment_ViewBinding implements Unbinder {
  private MyCardsFragment target;

  public MyCardsFragment_ViewBinding(MyCardsFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if no view with this id exists or if the view has
    // another type.
    target.myCards = Utils.findRequiredViewAsType(source, R.id.rvMyCards, "field 'myCards'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyCardsFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCards = null;
    target.progress = null;
  }
}
