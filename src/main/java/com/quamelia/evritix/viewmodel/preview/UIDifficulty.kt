/*
 * Pairs a difficulty value with a flag telling whether it is selected.
 */
package com.quamelia.evritix.viewmodel.preview

import com.quamelia.evritix.managers.content.preview.Difficulty

class UIDifficulty(
    val value: Difficulty,
    val isSelected: Boolean,
)
