/*
 * Binds a ShelfTabFragment's pager and tab strip to views found under a root view, and clears them
 * again on unbind.
 */
package com.taltatia.zenrorix.shelf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;
import com.google.android.material.tabs.TabLayout;

public final class ShelfTabFragment_ViewBinding implements Unbinder {
  private ShelfTabFragment target;

  public ShelfTabFragment_ViewBinding(ShelfTabFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name goes into
    // that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.shelfTabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ShelfTabFragment target = this.target;
    // A second unbind fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
