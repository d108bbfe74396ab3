/*
 * Result of a permission request: granted, denied, or a rationale needed, with the permissions
 * involved.
 */
package app.permission

/** Outcome of one permission request. */
sealed class PermissionState {
    object Granted : PermissionState()

    class Denied(val permissions: Array<String>) : PermissionState()

    class ShowRationale(val permissions: Array<String>) : PermissionState()
}
