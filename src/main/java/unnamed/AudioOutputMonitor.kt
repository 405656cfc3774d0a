/*
 * Watches the device's audio endpoints and reports each change to an OutputChangeListener as a
 * readable string plus an added or removed flag. registerDeviceCallback installs an
 * AudioDeviceCallback and keeps it in deviceCallback, and unregisterDeviceCallback hands that
 * reference back to AudioManager and clears it. A second register call replaces the stored
 * reference, so only the newest callback can be removed. formatDevices and currentOutputName both
 * take their labels from deviceTypeName.
 */
package unnamed

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.util.Log

class AudioOutputMonitor(private val context: Context, private val callback: OutputChangeListener) {

    private var audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Callback registered by registerDeviceCallback, kept so that it can be unregistered
    private var deviceCallback: AudioDeviceCallback? = null

    interface OutputChangeListener {
        fun onAudioDevicesChanged(deviceInfo: String, isAdded: Boolean)
    }

    fun registerDeviceCallback() {
        // With a null handler the callbacks run on the main looper, and AudioManager at once
        // reports devices that are already connected through onAudioDevicesAdded.
        audioManager.registerAudioDeviceCallback(object : AudioDeviceCallback() {
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
                super.onAudioDevicesAdded(addedDevices)
                Log.d("AudioOutput", "Audio devices added: ${formatDevices(addedDevices)}")
                // Notify your callback that audio devices have been added
                callback.onAudioDevicesChanged(formatDevices(addedDevices), true)
            }

            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
                super.onAudioDevicesRemoved(removedDevices)
                Log.d("AudioOutput", "Audio devices removed: ${formatDevices(removedDevices)}")
                // Notify your callback that audio devices have been removed
                callback.onAudioDevicesChanged(formatDevices(removedDevices), false)
            }
        }.also { deviceCallback = it }, null)
    }

    fun unregisterDeviceCallback() {
        // With nothing stored, a fresh NoOpDeviceCallback fills the non-null parameter; it was
        // never registered, so nothing is removed.
        audioManager.unregisterAudioDeviceCallback(deviceCallback ?: NoOpDeviceCallback())
        deviceCallback = null
    }

    // No-operation implementation of AudioDeviceCallback
    private class NoOpDeviceCallback : AudioDeviceCallback()

    /**
     * Picks the first sink in the order AudioManager lists outputs; for example, a list that
     * starts with the built-in speaker yields "Built-in Speaker".
     */
    fun currentOutputName() : String {
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (device in devices) {
            if (device.isSink) {
                return deviceTypeName(device.type)
            }
        }

        return "No output device found"
    }

    private fun formatDevices(devices: Array<out AudioDeviceInfo>): String {
        // Uses the default ", " separator, so two devices give "A (Wired Headset), B (HDMI)" and
        // an empty array gives an empty string.
        return devices.joinToString {
            "${it.productName} (${deviceTypeName(it.type)})"
        }
    }

    /**
     * Any type not listed here maps to "Unknown".
     */
    private fun deviceTypeName(type: Int): String =
        when (type) {
            AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "Built-in Earpiece"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Built-in Speaker"
            AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Wired Headset"
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "Wired Headphones"
            AudioDeviceInfo.TYPE_LINE_ANALOG -> "Analog Line"
            AudioDeviceInfo.TYPE_LINE_DIGITAL -> "Digital Line"
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "Bluetooth SCO"
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "Bluetooth A2DP"
            AudioDeviceInfo.TYPE_USB_DEVICE -> "USB Audio Device"
            AudioDeviceInfo.TYPE_USB_HEADSET -> "USB Headset"
            AudioDeviceInfo.TYPE_DOCK -> "Dock"
            AudioDeviceInfo.TYPE_HDMI -> "HDMI"
            AudioDeviceInfo.TYPE_TELEPHONY -> "Telephony"
            AudioDeviceInfo.TYPE_AUX_LINE -> "Aux Line"
            AudioDeviceInfo.TYPE_HEARING_AID -> "Hearing Aid"
            else -> "Unknown"
        }
}
