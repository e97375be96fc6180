/*
 * Builds one process-wide coroutine scope for use cases, created in the static initializer when
 * the class is first loaded and exposed through getGlobalUseCaseScope.
 */
package com.taltatia.common.coroutines;

import com.taltatia.common.log.Hipster;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutinesKt
{
  private static final CoroutineScope globalUseCaseScope;

  public static final CoroutineScope getGlobalUseCaseScope() {
    return globalUseCaseScope;
  }

  static
  {
    // Logs failures of use cases instead of letting them crash the scope
    final class UseCaseExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
      UseCaseExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
      }

      @Override
      public void handleException(CoroutineContext context, Throwable e) {
        // Only logs; the failed coroutine is not retried and nothing is rethrown.
        Hipster.e(e, "Error while running use case", new Object[0]);
      }
    }
    // The SupervisorJob keeps one failing child from cancelling its siblings or the scope itself,
    // and the handler receives the uncaught exceptions of those children instead.
    CoroutineContext context = Dispatchers.getDefault().plus(new CoroutineName("UseCase")).plus(SupervisorKt.SupervisorJob(null)).plus(new UseCaseExceptionHandler(CoroutineExceptionHandler.Key));
    globalUseCaseScope = CoroutineScopeKt.CoroutineScope(context);
  }
}
