package app.connection

import app.device.ConnectedDevice
import app.error.ErrorReport

/**
 * Implementations are registered per connection through ChannelConnection.addCallback.
 */
interface ConnectionCallback {
  fun onError(error: ErrorReport)

  fun onConnected(device: ConnectedDevice)

  fun onDisconnected()
}
