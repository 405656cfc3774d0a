package com.quamelia.evritix.viewmodel.preview

import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.ui.view.modal.BaseModalFragment

/**
 * ButtonStuckErrorModal and AlertView are plain classes, so two events with equal fields are still
 * distinct. UsbConnectionError and OpenMusic are single shared objects.
 */
sealed class PreviewNavigationEvent {

    /**
     * A navigation event for bubbling up button stuck errors
     */
    class ButtonStuckErrorModal(val firmwareStuckButtonInfo: FirmwareStuckButtonInfo?) : PreviewNavigationEvent()

    /**
     * A navigation event for showing an alert view
     */
    class AlertView(val fragment: BaseModalFragment, val rootTag: String?) : PreviewNavigationEvent()

    /**
     * A navigation event indicating a USB connection error
     */
    data object UsbConnectionError : PreviewNavigationEvent()

    /**
     * A navigation event to open music
     */
    data object OpenMusic : PreviewNavigationEvent()

}
