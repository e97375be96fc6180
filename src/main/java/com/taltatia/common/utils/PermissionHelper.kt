package com.taltatia.common.utils

interface PermissionHelper {

    /**
     * Only onPermissionsDenied is required; onPermissionsGranted may be null.
     */
    fun requestPermission(
        permissions: List<String>,
        onPermissionsGranted: ((Boolean) -> Unit)? = null,
        onPermissionsDenied: () -> Unit
    )

    fun isPermissionEnabled(permission: String): Boolean

}
