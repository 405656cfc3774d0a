/*
 * Contract for attaching a user identity to analytics and later clearing it.
 */
package analytics4

interface UserTracker {
    fun identify(
        userId: String,
        isGuest: Boolean,
    )

    fun reset()
}
