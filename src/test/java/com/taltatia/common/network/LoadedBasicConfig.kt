package com.taltatia.common.network

/**
 * BasicConfig keeps the first config it loads for the whole process, which here is the test JVM:
 * a test that serves its own config forgets the one an earlier test's server gave.
 */
fun forgetLoadedBasicConfig() {
    BasicConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
