/*
 * Maps difficulty levels to a numeric index and a display string resource, and resolves a level
 * from an index, a text alias or a runner's ability. The alias and ability lookups fall back to
 * RECOMMENDED, so only getByValue can fail.
 */
package com.quamelia.evritix.managers.content.preview

import androidx.annotation.StringRes
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.vi.RunningAbility

enum class Difficulty(val index: Int, @StringRes val label: Int) {
    EASY(0, R.string.preview_difficulty_easy),
    RECOMMENDED(1, R.string.preview_difficulty_recommended),
    HARD(2, R.string.preview_difficulty_hard);

    companion object {
        /**
         * Throws NoSuchElementException for any value outside 0..2, because first has no default.
         */
        fun getByValue(value: Int) = Difficulty.values().first { it.index == value }

        fun fromAlias(alias: String?): Difficulty =
                fromAliasOrNull(alias) ?: RECOMMENDED

        fun fromAliasOrNull(alias: String?): Difficulty? =
                when (alias) {
                    "RECOMMENDED" -> RECOMMENDED
                    "EASY" -> EASY
                    "HARD" -> HARD
                    else -> null
                }

        fun fromRunningAbility(runningAbility: RunningAbility?): Difficulty =
                when (runningAbility) {
                    RunningAbility.ELITE -> HARD
                    RunningAbility.HIGH -> RECOMMENDED
                    RunningAbility.MEDIUM, RunningAbility.LOW -> EASY
                    else -> RECOMMENDED
                }
    }
}
