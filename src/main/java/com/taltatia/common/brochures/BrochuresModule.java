/*
 * Dagger module that binds each brochure interface to its implementation. Each method returns the
 * injected implementation unchanged, and @ApplicationScope makes the scoped component keep one
 * instance per binding, so every consumer of BrochureParser or BrochuresManager shares the same
 * object.
 */
package com.taltatia.common.brochures;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.BrochureViewStatsSettingsImpl;
import com.taltatia.zenrorix.brochures.BrochureViewModelMapper;
import com.taltatia.zenrorix.brochures.BrochureViewModelMapperImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Dependency Injection Mapping Module relevant to the Brochure component.
 */
@Module
public class BrochuresModule
{
    @Provides
    @ApplicationScope
    BrochuresManager providesBrochureManager( BrochuresManagerImpl brochuresManager )
    {
        return brochuresManager;
    }

    @Provides
    @ApplicationScope
    BrochureParser providesBrochureParser( BrochureParserImpl brochureParser )
    {
        return brochureParser;
    }
    
    @Provides
    @ApplicationScope
    BrochureViewStatsSettings providesBrochureViewStatsSettings( BrochureViewStatsSettingsImpl settings )
    {
        return settings;
    }

    @Provides
    @ApplicationScope
    BrochureViewModelMapper providesBrochureViewModelMapper( BrochureViewModelMapperImpl mapper )
    {
        return mapper;
    }
}
