/*
 * Listener for connection outcomes: an error report, a connected device, or disconnection.
 */
package app.connection

import app.error.ErrorReport
import device.Device

interface ConnectionCallback {
  fun onError(error: ErrorReport)

  fun onConnected(device: Device)

  fun onDisconnected()
}
