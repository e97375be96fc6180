package com.taltatia.common.utils;

/**
 * How far the user has granted the app access to the device location.
 */
public enum LocationPermissionOptInState {
    ALLOWED_ALWAYS,
    ALLOWED_WHILE_APP_IN_USE,
    DENIED
}
