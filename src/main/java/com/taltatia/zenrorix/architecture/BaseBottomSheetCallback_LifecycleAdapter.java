package com.taltatia.zenrorix.architecture;

import androidx.lifecycle.h_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.v;

public class BaseBottomSheetCallback_LifecycleAdapter implements h_2 {
  final BaseBottomSheetCallback mReceiver;

  BaseBottomSheetCallback_LifecycleAdapter(BaseBottomSheetCallback receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(p_2 owner, i_2.a event, boolean onAny, v logger) {
    boolean hasLogger = logger != null;
    // Catch-all dispatches return at once. Only the resume, pause and destroy events reach the
    // receiver, and any other event is ignored.
    if (onAny) {
      return;
    }
    if (event == i_2.a.ON_RESUME) {
      // With a logger, the callback runs only when logger.a returns true. Without one it always
      // runs.
      if (!hasLogger || logger.a("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
    if (event == i_2.a.ON_PAUSE) {
      if (!hasLogger || logger.a("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == i_2.a.ON_DESTROY) {
      if (!hasLogger || logger.a("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
