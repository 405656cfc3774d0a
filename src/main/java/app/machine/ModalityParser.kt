/*
 * Decodes an equipment-info JSON response and maps its type string to machine features. Any type
 * that contains "treadmill", ignoring case, becomes a treadmill with empty lists. Every other type
 * returns the shared DEFAULT.
 */
package app.machine

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.socket.MatrixJsonCommunication

class ModalityParser {
    companion object {
        fun parse(jsonString: String): FitnessMachineFeatures {
            val json = MatrixJsonCommunication.decodeGetEquipmentInfoResponse(jsonString)

            val modality =
                json.type
                    .lowercase()

            // "Treadmill T5" lowercases to "treadmill t5" and matches. "Bike" falls through to
            // DEFAULT.
            return if (modality.contains("treadmill")) {
                FitnessMachineFeatures(Modality.TREADMILL, emptyList(), emptyList())
            } else {
                DEFAULT
            }
        }
    }
}
