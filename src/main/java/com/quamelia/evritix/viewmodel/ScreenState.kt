/*
 * Lists the two screen states, Default and AllEtw.
 */
package com.quamelia.evritix.viewmodel

enum class ScreenState {
    Default,
    AllEtw
}
