/*
 * Forwards lifecycle events to a TopicShelfActivityViewModel and reacts only to ON_STOP, by
 * calling the receiver's onStop.
 */
package com.taltatia.zenrorix.topicshelf;

import androidx.lifecycle.h_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.v;

public class TopicShelfActivityViewModel_LifecycleAdapter implements h_2 {
  final TopicShelfActivityViewModel mReceiver;

  TopicShelfActivityViewModel_LifecycleAdapter(TopicShelfActivityViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(p_2 owner, i_2.a event, boolean onAny, v logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny return at once, so onStop runs only for the specific ON_STOP event.
    if (onAny) {
      return;
    }
    if (event == i_2.a.ON_STOP) {
      // With no logger onStop always runs; with one, it runs only when logger.a("onStop", 1)
      // returns true.
      if (!hasLogger || logger.a("onStop", 1)) {
        mReceiver.onStop();
      }
    }
  }
}
