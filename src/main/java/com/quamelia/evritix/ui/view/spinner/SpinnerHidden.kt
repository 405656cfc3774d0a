/*
 * Singleton state meaning that no counter wants the spinner shown.
 */
package com.quamelia.evritix.ui.view.spinner

object SpinnerHidden : SpinnerState()
