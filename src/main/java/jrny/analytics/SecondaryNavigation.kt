package jrny.analytics

/**
 * Secondary navigation items.
 */
enum class SecondaryNavigation(val value: String) {
    /**
     * FAVOURITES sends "favorites" and ETW sends "explore_the_world"; the values differ from the
     * names.
     */
    JUST_FOR_YOU("just_for_you"),
    VIDEOS("videos"),
    ETW("explore_the_world"),
    FAVOURITES("favorites"),
    PROGRAMS("programs"),
    LEARN("learn"),
    PAST_WORKOUTS("past_workouts"),
    OVERVIEW("overview"),
    UNSUPPORTED("unsupported");

    companion object
}
