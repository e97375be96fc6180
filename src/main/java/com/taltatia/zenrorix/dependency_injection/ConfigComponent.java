package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.dependency_injection.ApplicationModule;
import com.taltatia.common.location.LocationModule;

import dagger.Component;

/**
 * A component over the configuration modules only (flavor features, application, location). It
 * declares no provision or injection methods: DaggerConfigComponent's builder takes these modules
 * and keeps none of them.
 */
@Component(modules = {DependencyResolverModule.class, ApplicationModule.class, LocationModule.class})
public interface ConfigComponent {
}
