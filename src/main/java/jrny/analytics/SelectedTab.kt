package jrny.analytics

/**
 * Selected workout tab.
 */
enum class SelectedTab(val value: String) {
    /**
     * Every value except UNSUPPORTED ends in "_tab"; FAVOURITES uses the "favourites" spelling
     * here.
     */
    JUST_FOR_YOU("just_for_you_tab"),
    VIDEOS("videos_tab"),
    ETW("etw_tab"),
    FAVOURITES("favourites_tab"),
    PROGRAMS("programs_tab"),
    LEARN("learn_tab"),
    UNSUPPORTED("unsupported");

    companion object
}
