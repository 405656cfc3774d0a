package bluetooth.discovery

import kotlinx.uuid.UUID
import kotlinx.uuid.toUUID

/**
 * Parser of Bluetooth UUID strings.
 */
object BleUuidParser {
    /**
     * Parse String to [UUID].
     * @param value the string of UUID or 16-bit short code, with hex prefix or not.
     */
    fun parseUuid(value: String): UUID? =
        if (value.startsWith("0x")) {
            // Only a lowercase "0x" prefix is stripped.
            value.substring(2)
        } else {
            value
        }.let {
            if (UUID.isValidUUIDString(it)) {
                it.toUUID()
            } else {
                // Any string that is not a full UUID is tried as a short code and yields null
                // unless it is four characters long.
                shortCodeToUuid(it)
            }
        }

    /**
     * Convert short code to [UUID].
     * @param shortCode16 the 16-bit short code, with hex prefix or not.
     */
    fun shortCodeToUuid(shortCode16: String): UUID? {
        var str = shortCode16
        if (str.startsWith("0x")) {
            str = str.substring(2)
        }
        // For example, "180D" becomes 0000180D-0000-1000-8000-00805F9B34FB.
        if (str.length != 4) {
            return null
        }
        // Expands the short code into the Bluetooth base UUID.
        return UUID("0000$str-0000-1000-8000-00805F9B34FB")
    }
}
