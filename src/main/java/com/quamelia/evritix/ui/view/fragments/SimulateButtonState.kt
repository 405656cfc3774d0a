/*
 * Enumerates exactly two button states, START and STOP, in that order.
 */
package com.quamelia.evritix.ui.view.fragments

enum class SimulateButtonState {
  START, STOP
}
