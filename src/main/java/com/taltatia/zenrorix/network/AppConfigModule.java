/*
 * Binds AppConfigApi to AppConfigApiImpl, so injections of the interface share one implementation
 * per application scope.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.api.AppConfigApi;
import com.taltatia.zenrorix.api.AppConfigApiImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AppConfigModule {

    @Provides
    @ApplicationScope
    AppConfigApi providesAppConfig(AppConfigApiImpl implementation) {
        return implementation;
    }
}
