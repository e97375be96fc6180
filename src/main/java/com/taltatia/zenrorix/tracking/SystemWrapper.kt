package com.taltatia.zenrorix.tracking

/**
 * The tracking code's name for common.utils.SystemWrapper (the calls into java.lang.System that
 * timing handlers make), so a fixed clock can be given to either.
 */
interface SystemWrapper : com.taltatia.common.utils.SystemWrapper
