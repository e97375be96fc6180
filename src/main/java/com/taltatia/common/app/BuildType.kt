package com.taltatia.common.app

/**
 * The build type the app is built with.
 */
enum class BuildType {
    RELEASE
}
