package com.taltatia.zenrorix.navigation.extras;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public final class HomeExtraMenuFragment_ViewBinding implements Unbinder {
  private HomeExtraMenuFragment target;

  public HomeExtraMenuFragment_ViewBinding(HomeExtraMenuFragment target, View source) {
    this.target = target;

    // Throws if R.id.home_extra_menu_list is missing or is not a RecyclerView, and names the field in
    // the message.
    target.menuList = Utils.findRequiredViewAsType(source, R.id.home_extra_menu_list, "field 'menuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeExtraMenuFragment target = this.target;
    // Clearing target makes a second unbind() throw, so bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuList = null;
  }
}
