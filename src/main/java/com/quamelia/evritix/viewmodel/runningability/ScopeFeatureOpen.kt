/*
 * Three scope values; only EMPTY_PROFILE changes the back button's visibility and label in the
 * view model.
 */
package com.quamelia.evritix.viewmodel.runningability

enum class ScopeFeatureOpen {
    UPDATE_PROFILE,
    CREATE_PROFILE,
    EMPTY_PROFILE
}
