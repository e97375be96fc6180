/*
 * Fills AppRatingView's two injected fields for Dagger, each from its own provider at injection
 * time. The static setters write the package-private fields directly, which is why they sit in the
 * same package as the view.
 */
package com.taltatia.zenrorix.app_rating;

import com.taltatia.common.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRatingView_MembersInjector implements MembersInjector<AppRatingView> {
  private final Provider<AppRating.Presenter> mPresenterProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public AppRatingView_MembersInjector(Provider<AppRating.Presenter> mPresenterProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * create only stores the providers; values are fetched on each injectMembers call.
   */
  public static MembersInjector<AppRatingView> create(Provider<AppRating.Presenter> mPresenterProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new AppRatingView_MembersInjector(mPresenterProvider, deviceUtilsProvider);
  }

  /**
   * The presenter is set before DeviceUtils; each call gets whatever the providers return at that
   * moment.
   */
  @Override
  public void injectMembers(AppRatingView instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
  }

  /**
   * Usable alone to set one field from a ready value, without the providers.
   */
  public static void injectMPresenter(AppRatingView instance, AppRating.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDeviceUtils(AppRatingView instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
