/*
 * Builds a ConfigComponent that holds no fields; its constructor ignores the builder. Every
 * instance is therefore interchangeable, and create() does exactly what builder().build() does.
 */
package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.dependency_injection.ApplicationModule;
import com.taltatia.common.location.LocationModule;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerConfigComponent implements ConfigComponent {
  private DaggerConfigComponent(Builder builder) {
  }

  public static ConfigComponent create() {
    return new Builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * Each deprecated module setter only null-checks its argument and returns this without keeping
     * it. Passing a module or leaving it out gives the same component, while passing null throws.
     */
    @Deprecated
    public final Builder dependencyResolverModule(DependencyResolverModule dependencyResolverModule) {
      Preconditions.checkNotNull(dependencyResolverModule);
      return this;
    }

    @Deprecated
    public final Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Deprecated
    public final Builder locationModule(LocationModule locationModule) {
      Preconditions.checkNotNull(locationModule);
      return this;
    }

    public final ConfigComponent build() {
      return new DaggerConfigComponent(this);
    }
  }
}
