/*
 * Binds MyCardActivity's toolbar and progress fields to views found by id under a root view, and
 * unbind nulls both fields again. A second unbind throws IllegalStateException.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Uses the window's decor view as root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(MyCardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType fails rather than leaving the field null when the id is absent or the
    // view has another type.
    target.progress = Utils.findRequiredViewAsType(source, android.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progress = null;
  }
}
