/*
 * Callback a host implements to learn which update status the user canceled.
 */
package com.quamelia.evritix.ui.view.modal

import com.quamelia.evritix.data.enums.UpdateStatus

interface ConsoleUpdateModalListener {
    fun onUpdateCanceled(updateStatus: UpdateStatus)
}
