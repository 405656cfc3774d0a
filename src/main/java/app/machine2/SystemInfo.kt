/*
 * Mutable holder of a machine's model, firmware, serial, hardware ID and manufacturer; the
 * no-argument constructor fills in empty strings and zero.
 */
package app.machine2

class SystemInfo(
    var modelName: String,
    var firmwareVersion: String,
    var serialNumber: String,
    var hardwareID: Int,
    var manufacturer: String) {

    constructor() : this("", "", "", 0, "")

    override fun toString(): String {
        return "modelName: $modelName, firmwareVersion: $firmwareVersion, serialNumber: $serialNumber, hardwareID: $hardwareID, manufacturer: $manufacturer"
    }
}
