/*
 * Fetches the account id for this installation and saves it, returning nothing to the caller.
 * initTaltatiaClientId subscribes to the basic config stream and turns each emitted config into an
 * account id request, built from the config's delivery channel and the installation or session id.
 * It writes each response's id to the settings under the shared key, so a later value replaces an
 * earlier one. An error from the config stream or from the request goes to Hipster.e and ends the
 * chain.
 */
package com.taltatia.zenrorix.api.account;

import android.annotation.SuppressLint;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.BasicConfigWrapper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import javax.inject.Inject;

/**
 * Asks the global account api for this installation's account id (the delivery channel comes from
 * the basic config) and stores it in the settings under {@link #KEY_TALTATIA_ACCOUNT_ID}.
 */
public class GlobalAccountRepositoryImpl implements GlobalAccountRepository {

    /**
     * Package visibility lets other classes of this package use the same key.
     */
    static final String KEY_TALTATIA_ACCOUNT_ID = "PREFS_TALTATIA_ACCOUNT_ID";

    private final GlobalAccountApi globalAccountApi;
    private final InstallationManager installationManager;
    private final SettingsStorage settingsStorage;
    private final SchedulersProvider schedulersProvider;
    private final BasicConfigWrapper basicConfigWrapper;

    @Inject
    public GlobalAccountRepositoryImpl(GlobalAccountApi globalAccountApi,
                                       InstallationManager installationManager,
                                       SettingsStorage settingsStorage,
                                       SchedulersProvider schedulersProvider,
                                       BasicConfigWrapper basicConfigWrapper) {
        this.globalAccountApi = globalAccountApi;
        this.installationManager = installationManager;
        this.settingsStorage = settingsStorage;
        this.schedulersProvider = schedulersProvider;
        this.basicConfigWrapper = basicConfigWrapper;
    }

    /**
     * The Disposable returned by subscribe is dropped, so nothing here can stop the chain; the
     * annotation silences the lint check for an ignored result.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initTaltatiaClientId() {
        basicConfigWrapper.getBasicConfigObservable()
                .flatMap(basicConfig -> globalAccountApi.getTaltatiaAccountId(
                        basicConfig.getDeliveryChannel(),
                        installationManager.getInstallationOrSessionId()))
                .subscribeOn(schedulersProvider.io())
                .subscribe(response -> settingsStorage.saveStringValue(KEY_TALTATIA_ACCOUNT_ID,
                        response.getTaltatiaAccountId()), Hipster::e);
    }
}
