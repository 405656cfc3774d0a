/*
 * Closed set of overlay states: hidden, or shown with a theme.
 */
package com.quamelia.evritix.ui.view.spinner

sealed class SpinnerState
