package com.taltatia.common;

import com.taltatia.common.installation.InstallationManager;

import dagger.Module;
import dagger.Provides;

/**
 * Resolves what differs between the app's flavours. This build is the zenrorix flavour, which comes
 * with Adjust and AGOF measurement.
 */
@Module
public class DependencyResolverModule {

    @Provides
    FlavorFeatureResolver providesFlavorFeatureResolver() {
        return new FlavorFeatureResolver() {
            @Override
            public String getFlavor() {
                return InstallationManager.FLAVOR_ZENRORIX;
            }

            @Override
            public boolean hasAdjust() {
                return true;
            }

            @Override
            public boolean hasAgof() {
                return true;
            }
        };
    }
}
