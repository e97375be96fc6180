/*
 * Sets the three @Inject fields of InAppMessageDialogHandler: the settings storage, the in-app
 * message manager and the scheduler provider. injectMembers resolves each Provider and assigns the
 * value through a static helper that writes the package-private field directly. These fields must
 * be set before the handler processes a message, since its message handling uses all three.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppMessageDialogHandler_MembersInjector
    implements MembersInjector<InAppMessageDialogHandler> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<InAppMessagesManager> inAppMessagesManagerProvider;

  /**
   * Named schedulersProvider like the field it fills, though it holds a Provider of
   * SchedulersProvider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public InAppMessageDialogHandler_MembersInjector(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.inAppMessagesManagerProvider = inAppMessagesManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<InAppMessageDialogHandler> create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InAppMessagesManager> inAppMessagesManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new InAppMessageDialogHandler_MembersInjector(
        settingsStorageProvider, inAppMessagesManagerProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(InAppMessageDialogHandler instance) {
    // Each provider is asked once per injection, in this order: storage, manager, schedulers.
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectInAppMessagesManager(instance, inAppMessagesManagerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectSettingsStorage(
      InAppMessageDialogHandler instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectInAppMessagesManager(
      InAppMessageDialogHandler instance, InAppMessagesManager inAppMessagesManager) {
    instance.inAppMessagesManager = inAppMessagesManager;
  }

  /**
   * The injected SchedulersProvider decides which threads the handler fetches messages on and
   * observes them on.
   */
  public static void injectSchedulersProvider(
      InAppMessageDialogHandler instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
