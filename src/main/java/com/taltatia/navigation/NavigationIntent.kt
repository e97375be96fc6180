package com.taltatia.navigation

/**
 * Describes an intent that can be started to navigate within the application.
 */
data class NavigationIntent(
    val launchParams: DependencyResolver,
    val launchParamsClass: Class<out DependencyResolver>,
    val options: LaunchOptions
)
