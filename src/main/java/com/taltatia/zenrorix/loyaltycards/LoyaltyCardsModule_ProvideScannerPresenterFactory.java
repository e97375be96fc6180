/*
 * Supplies the scanner presenter to Dagger by having the module's provideScannerPresenter expose a
 * ScannerPresenter as the ScannerContract.Presenter interface. Both get() and provideInstance pull
 * an implementation from implProvider and pass it through proxyProvideScannerPresenter, which
 * rejects a null result.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.scanner.ScannerContract;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyCardsModule_ProvideScannerPresenterFactory implements Factory<ScannerContract.Presenter> {
  private final LoyaltyCardsModule module;

  private final Provider<ScannerPresenter> implProvider;

  public LoyaltyCardsModule_ProvideScannerPresenterFactory(LoyaltyCardsModule module,
      Provider<ScannerPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ScannerContract.Presenter get() {
    return provideInstance(module, implProvider);
  }

  public static ScannerContract.Presenter provideInstance(LoyaltyCardsModule module,
      Provider<ScannerPresenter> implProvider) {
    // implProvider.get() runs on every call, so successive get() calls may return different
    // presenters unless that provider itself caches.
    return proxyProvideScannerPresenter(module, implProvider.get());
  }

  public static LoyaltyCardsModule_ProvideScannerPresenterFactory create(
      LoyaltyCardsModule module, Provider<ScannerPresenter> implProvider) {
    return new LoyaltyCardsModule_ProvideScannerPresenterFactory(module, implProvider);
  }

  public static ScannerContract.Presenter proxyProvideScannerPresenter(LoyaltyCardsModule instance,
      ScannerPresenter impl) {
    // The module method must not return null; checkNotNull throws with this message rather than
    // handing null to the consumer.
    return Preconditions.checkNotNull(instance.provideScannerPresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
