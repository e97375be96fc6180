/*
 * Binds the DbcIntentGenerator interface to DbcIntentGeneratorImpl, scoped to the application.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.common.dependency_injection.ApplicationScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DeeplinkingModule {

    @Provides
    @ApplicationScope
    DbcIntentGenerator provideDbcIntentGenerator(DbcIntentGeneratorImpl dbcIntentGenerator) {
        return dbcIntentGenerator;
    }
}
