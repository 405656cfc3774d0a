/*
 * Four distinct states for effort data: loading, failed, present or absent.
 */
package com.quamelia.evritix.ui.model.preview

enum class EffortState {
    LOADING, ERROR, DATA, NO_DATA
}
