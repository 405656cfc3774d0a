/*
 * Read-only view of a spinner counter: how many requests are active, and with which theme.
 */
package com.quamelia.evritix.ui.view.spinner

import com.quamelia.evritix.data.enums.Theme

interface SpinnerCounter {
    val count: Int

    val theme: Theme
}
