package com.taltatia.zenrorix.network;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.network.GlobalAccountHeaderParams;
import com.taltatia.common.network.HeaderParams;

/**
 * Binds network interfaces to their concrete classes by returning the injected implementation
 * unchanged.
 */
public class NetworkConfigModule {

    @ApplicationScope
    WebUrlParametersMapper providesWebUrlParametersMapper(WebUrlParametersMapperImpl webUrlParametersMapper) {
        return webUrlParametersMapper;
    }

    @ApplicationScope
    HeaderParams providesHeaderParams(ZenrorixHeaderParams headerParams) {
        return headerParams;
    }

    @ApplicationScope
    NetworkConfiguration providesNetworkConfiguration(NetworkConfigurationImpl networkConfigurationImpl) {
        return networkConfigurationImpl;
    }

    GlobalAccountHeaderParams provideGlobalAccountHeaderParams(GlobalAccountHeaderParamsImpl globalAccountHeaderParamsImpl) {
        return globalAccountHeaderParamsImpl;
    }
}
