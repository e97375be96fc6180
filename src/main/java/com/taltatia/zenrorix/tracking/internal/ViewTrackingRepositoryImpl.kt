/*
 * Implements ViewTrackingRepository over an injected ViewTrackingApi, which it keeps as a private
 * constructor property.
 */
package com.taltatia.zenrorix.tracking.internal

import com.taltatia.zenrorix.api.tracking.ViewTrackingApi
import com.taltatia.zenrorix.repository.tracking.ViewTrackingRepository

class ViewTrackingRepositoryImpl(
    private val viewTrackingApi: ViewTrackingApi
) : ViewTrackingRepository
