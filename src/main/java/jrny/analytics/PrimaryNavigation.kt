package jrny.analytics

/**
 * Primary navigation items.
 */
enum class PrimaryNavigation(val value: String) {
    WORKOUTS("workouts"),
    JOURNAL("journal"),
    PROFILE("profile");

    /**
     * The empty companion object lets extension functions be added to the type.
     */
    companion object
}
