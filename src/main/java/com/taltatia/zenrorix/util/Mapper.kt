package com.taltatia.zenrorix.util

/**
 * The app's name for the common Mapper, so mappers serve wherever either is asked for.
 */
interface Mapper<From, To> : com.taltatia.common.util.Mapper<From, To>
