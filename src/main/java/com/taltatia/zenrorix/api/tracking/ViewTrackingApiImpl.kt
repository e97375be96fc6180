package com.taltatia.zenrorix.api.tracking

import android.content.Context
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.TaltatiaHttpClientBuilder

/**
 * Bound for ViewTrackingApi; the graph builds it with its client and the user tracking host, and
 * no request of it is made in this version.
 */
class ViewTrackingApiImpl(
    context: Context,
    httpClientBuilder: TaltatiaHttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : ViewTrackingApi
