package com.taltatia.common.coroutines;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.log.Hipster;

import k.t.f_2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.D;
import kotlinx.coroutines.E;
import kotlinx.coroutines.P;
import kotlinx.coroutines.e_2;

public final class CoroutinesKt
{
  private static final E globalUseCaseScope;

  public static final E getGlobalUseCaseScope() {
    return globalUseCaseScope;
  }

  /**
   * Runs once when the class loads, so every caller of getGlobalUseCaseScope shares one scope and
   * one exception handler.
   */
  static
  {
    // Logs failures of use cases instead of letting them crash the scope
    final class UseCaseExceptionHandler extends k.t.a implements CoroutineExceptionHandler {
      UseCaseExceptionHandler(f_2.c key) {
        super(key);
      }

      @Override
      public void handleException(f_2 context, Throwable e) {
        Hipster.e(e, "Error while running use case", new Object[0]);
      }
    }
    f_2 context = P.a().plus((f_2)new D("UseCase")).plus((f_2)e_2.c(null, 1)).plus((f_2)new UseCaseExceptionHandler(CoroutineExceptionHandler.l));
    E scope = MediaSessionCompat.b(context);
    globalUseCaseScope = scope;
  }
}
