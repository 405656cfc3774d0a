/*
 * Maps a string key to a SortKey, and a SortKey to the matching entry in a list of SortType
 * options.
 */
package com.quamelia.evritix.ui.sort

/**
 * Keys identifying a sort option
 */
enum class SortKey {
    NEWEST,
    LONGEST,
    SHORTEST,
    DIFFICULTY,
    DEFAULT;

    /**
     * Returns the first element of list that matches this key, or null when none does or the list
     * is empty.
     */
    fun getSortType(list: List<SortType>): SortType? {

        fun safePredicate(): (SortType) -> Boolean {
            return when (this) {
                // Newest is a class, so it matches by type; the other keys compare against
                // singleton objects.
                NEWEST -> {
                    { sortType: SortType ->
                        sortType is SortType.Newest
                    }
                }
                LONGEST -> {
                    { sortType: SortType ->
                        sortType == SortType.Longest
                    }
                }
                SHORTEST -> {
                    { sortType: SortType ->
                        sortType == SortType.Shortest
                    }
                }
                DIFFICULTY -> {
                    { sortType: SortType ->
                        sortType == SortType.DifficultyLevel
                    }
                }
                DEFAULT -> {
                    { sortType: SortType ->
                        sortType == SortType.Default
                    }
                }
            }
        }

        return list.find(safePredicate())
    }

    companion object {
        /**
         * Compares names ignoring case, so "newest" gives NEWEST; a null or unknown key gives
         * null.
         */
        fun safeValueOf(key: String?): SortKey? {
            return values().find {
                it.name.equals(key, true)
            }
        }
    }
}
