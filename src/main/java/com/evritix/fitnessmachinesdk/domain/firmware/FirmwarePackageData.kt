/*
 * Reads a firmware package header from fixed little-endian offsets when the object is built, and
 * checks the package on request. The header holds an int32 signature at 0, an int32 total length
 * at 4, unsigned 16-bit version, hardware revision and build number at 8, 10 and 12, an int32
 * payload length at 14 and an int32 checksum at 18, with the payload starting at byte 22. isValid
 * recomputes two checksums with a seed of -1 and compares them against the stored signature and
 * checksum.
 */
package com.evritix.fitnessmachinesdk.domain.firmware

import com.evritix.fitnessmachinesdk.data.communication.protocol.ByteConverter
import com.evritix.fitnessmachinesdk.data.communication.protocol.ChecksumCalculator

data class FirmwarePackageData(val packageBytes: ByteArray) {
    private val signature: Int = ByteConverter.readInt32LE(packageBytes, 0)
    private val totalLength: Int = ByteConverter.readInt32LE(packageBytes, 4)
    val version: Int = ByteConverter.readUnsignedShortLE(packageBytes, 8)
    private val hardwareRevision: Int = ByteConverter.readUnsignedShortLE(packageBytes, 10)
    private val buildNumber: Int = ByteConverter.readUnsignedShortLE(packageBytes, 12)
    private val payloadLength: Int = ByteConverter.readInt32LE(packageBytes, 14)
    private val checksum: Int = ByteConverter.readInt32LE(packageBytes, 18)

    val isValid: Boolean
        get() {
            // Keeping totalLength between 4 and the array size keeps the header range from 4 to
            // totalLength inside the array; a totalLength of 4 gives an empty range.
            if (totalLength < 4 || totalLength > packageBytes.size) return false
            // The payload must fit after the 22-byte header; for example, a 100-byte array allows
            // a payloadLength of at most 78.
            if (payloadLength < 0 || payloadLength > packageBytes.size - 22) return false
            val calculatedHeaderCRC: Int = ChecksumCalculator.calculate(
                -1,
                packageBytes,
                4,
                totalLength - 4
            )
            val calculatedBodyCRC: Int = ChecksumCalculator.calculate(
                -1,
                packageBytes,
                22,
                payloadLength
            )
            // Both checks must pass: the signature must match the checksum over bytes 4 to
            // totalLength, and the stored checksum must match the payload's checksum.
            return signature == calculatedHeaderCRC && checksum == calculatedBodyCRC
        }

    /**
     * The bytes are compared by content rather than by identity, so two packages built from equal
     * but separate arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FirmwarePackageData

        if (!packageBytes.contentEquals(other.packageBytes)) return false
        if (signature != other.signature) return false
        if (totalLength != other.totalLength) return false
        if (version != other.version) return false
        if (hardwareRevision != other.hardwareRevision) return false
        if (buildNumber != other.buildNumber) return false
        if (payloadLength != other.payloadLength) return false
        return checksum == other.checksum
    }

    /**
     * contentHashCode keeps the hash in line with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = packageBytes.contentHashCode()
        result = 31 * result + signature
        result = 31 * result + totalLength
        result = 31 * result + version
        result = 31 * result + hardwareRevision
        result = 31 * result + buildNumber
        result = 31 * result + payloadLength
        result = 31 * result + checksum
        return result
    }
}
