package jrny.analytics

/**
 * Permission types.
 */
enum class PermissionType {
    /**
     * Has no string value, so the constant name itself is the identifier.
     */
    LOCATION,
    CAMERA
}
