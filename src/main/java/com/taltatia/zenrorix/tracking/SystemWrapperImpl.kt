package com.taltatia.zenrorix.tracking

import javax.inject.Inject

class SystemWrapperImpl @Inject constructor() : SystemWrapper {

    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
