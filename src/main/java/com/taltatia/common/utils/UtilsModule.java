/*
 * Dagger module that binds ValidityFormatter, DeviceUtils and PriceFormatter to their
 * implementations. Each binding is application-scoped, so a component reuses one instance of each.
 */
package com.taltatia.common.utils;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.util.price.PriceFormatter;
import com.taltatia.zenrorix.util.price.PriceFormatterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UtilsModule {

    @ApplicationScope
    @Binds
    public abstract ValidityFormatter providesDaysValidityFormatter(DaysValidityFormatter formatter);

    @ApplicationScope
    @Binds
    public abstract DeviceUtils providesDeviceUtils(DeviceUtilsImpl deviceUtilsImpl);

    @ApplicationScope
    @Binds
    public abstract PriceFormatter providesPriceFormatter(PriceFormatterImpl priceFormatterImpl);
}
