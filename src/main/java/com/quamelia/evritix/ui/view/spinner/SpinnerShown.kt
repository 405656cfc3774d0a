/*
 * State asking the overlay to display the spinner with the given theme.
 */
package com.quamelia.evritix.ui.view.spinner

import com.quamelia.evritix.data.enums.Theme

class SpinnerShown(val theme: Theme) : SpinnerState()
