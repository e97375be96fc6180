/*
 * Binds the toolbar view of the brochure viewer activity by id and clears it again on unbind,
 * following the Butterknife Unbinder contract.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class DynamicBrochureViewerActivity_ViewBinding implements Unbinder {
  private DynamicBrochureViewerActivity target;

  public DynamicBrochureViewerActivity_ViewBinding(DynamicBrochureViewerActivity target) {
    // Uses the window's decor view as the root for the lookup, so the content holding the toolbar
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicBrochureViewerActivity_ViewBinding(DynamicBrochureViewerActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.brochureViewerTopToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DynamicBrochureViewerActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
