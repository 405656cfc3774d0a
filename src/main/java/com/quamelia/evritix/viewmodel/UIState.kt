/*
 * Three-value enum with the states EMAIL, CONFIRMATION and PASSWORD, and no data or behavior.
 */
package com.quamelia.evritix.viewmodel

enum class UIState {
    EMAIL, CONFIRMATION, PASSWORD
}
