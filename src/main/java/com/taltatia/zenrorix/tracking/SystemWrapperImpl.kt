/*
 * Kotlin class delegation forwards every call to a new common SystemWrapperImpl.
 */
package com.taltatia.zenrorix.tracking

import javax.inject.Inject

class SystemWrapperImpl @Inject constructor() : SystemWrapper,
    com.taltatia.common.utils.SystemWrapper by com.taltatia.common.utils.SystemWrapperImpl()
