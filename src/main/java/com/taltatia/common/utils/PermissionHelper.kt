package com.taltatia.common.utils

interface PermissionHelper {

    /**
     * Only onPermissionsGranted is required; onPermissionsDenied may be null.
     */
    fun requestPermission(
        permissions: List<String>,
        onPermissionsDenied: ((Boolean) -> Unit)? = null,
        onPermissionsGranted: () -> Unit
    )

    fun isPermissionEnabled(permission: String): Boolean

}
