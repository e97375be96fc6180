/*
 * Relays lifecycle events from a LifecycleOwner to a BaseBottomSheetCallback. ON_RESUME, ON_PAUSE
 * and ON_DESTROY call the receiver's onResume, onPause and onDestroy, and every other event is
 * dropped. Each branch returns after its call, so one event reaches at most one receiver method.
 */
package com.taltatia.zenrorix.architecture;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseBottomSheetCallback_LifecycleAdapter implements GeneratedAdapter {
  final BaseBottomSheetCallback mReceiver;

  BaseBottomSheetCallback_LifecycleAdapter(BaseBottomSheetCallback receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass dispatches nothing, so receiver methods run only on the pass for the specific
    // event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger, the callback runs only when logger.approveCall returns true. Without one it always
      // runs.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
