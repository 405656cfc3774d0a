/*
 * Decodes which readable properties and control points a fitness machine supports from its 8-byte
 * feature payload. The parser splits the payload into two bit fields, and each set bit selects the
 * enum entry whose position equals the bit index. A payload of any other length yields empty lists
 * and an error log entry. equals, hashCode and toString all cover the modality and both lists.
 */
package app.machine

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.FeatureDataParser
import com.evritix.fitnessmachinesdk.data.machine.ControlPoint
import com.evritix.fitnessmachinesdk.data.machine.ReadableProperty
import org.lighthousegames.logging.logging

class FitnessMachineFeatures(
    var modality: Modality,
    val properties: List<ReadableProperty>,
    val controlPoints: List<ControlPoint>
) {
    companion object {
        private val logger = logging()
        private val serializer = FeatureDataParser()

        fun parse(
            modality: Modality,
            data: ByteArray
        ): FitnessMachineFeatures {
            val properties = ArrayList<ReadableProperty>()
            val controlPoints = ArrayList<ControlPoint>()

            // Any other length skips parsing entirely, so a short or long payload never reaches
            // the serializer.
            if (data.size == 8) {
                val parsedData = serializer.parse(data)

                // Bit position maps to enum order: a field value of 5 (binary 101) adds the
                // entries at index 0 and 2. Bits above the last entry are ignored.
                ReadableProperty.entries.forEachIndexed { index, property ->
                    if (isBitSet(parsedData.fitnessMachineFeatures, index)) {
                        properties.add(property)
                    }
                }
                ControlPoint.entries.forEachIndexed { index, controlPoint ->
                    if (isBitSet(parsedData.targetSettingFeatures, index)) {
                        controlPoints.add(controlPoint)
                    }
                }
            } else {
                logger.e { "Missing FITNESS_MACHINE_FEATURE payload! (payload size: ${data.size})" }
            }

            // On a bad payload the modality is still kept, but both lists are empty.
            return FitnessMachineFeatures(modality, properties, controlPoints)
        }

        /**
         * Kotlin's infix "and" binds tighter than "!=". With value 6 (binary 110), index 1 gives 6
         * and 2 = 2, which is true, while index 0 gives 0, which is false.
         */
        private fun isBitSet(
            value: Int,
            index: Int
        ): Boolean = value and (1 shl index) != 0
    }

    /**
     * List equality is order-sensitive. This holds here because parse always adds entries in enum
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FitnessMachineFeatures) return false

        if (modality != other.modality) return false
        if (properties != other.properties) return false
        if (controlPoints != other.controlPoints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = modality.hashCode()
        result = 31 * result + properties.hashCode()
        result = 31 * result + controlPoints.hashCode()
        return result
    }

    override fun toString(): String {
        return "modality: $modality\nproperties: $properties\ncontrolPoints: $controlPoints"
    }
}
