/*
 * Sorts the builder's permissions into already-granted ones, which it records, and the rest. If
 * nothing remains it finishes at once; otherwise it asks the builder to request permissions, with
 * this task as the callback. retryRequest asks again for the granted set plus the given
 * permissions.
 */
package unnamed

class PermissionRequestTask(permissionBuilder: PermissionBuilder) :
    PermissionTask(permissionBuilder) {
    override fun request() {
        val requestList: MutableList<String> = ArrayList()
        for (permission in permissionBuilder.permissions) {
            if (PermissionUtils.isGranted(permissionBuilder.activity, permission)) {
                permissionBuilder.grantedPermissions.add(permission)
            } else {
                requestList.add(permission)
            }
        }
        // When every permission is already granted, finish runs without issuing any request.
        if (requestList.isEmpty()) {
            // to let the call on **PermissionTask**
            finish()
            return
        }
        permissionBuilder.requestPermissions(permissionBuilder.permissions, this)
    }

    override fun retryRequest(permissions: List<String>) {
        // Because the set starts from grantedPermissions, it is empty only when both the granted
        // set and the argument are empty.
        val requestList = HashSet(permissionBuilder.grantedPermissions)
        requestList.addAll(permissions)
        if (!requestList.isEmpty()) {
            permissionBuilder.requestPermissions(requestList, this)
        } else {
            // to let the call on **PermissionTask**
            finish()
        }
    }
}
