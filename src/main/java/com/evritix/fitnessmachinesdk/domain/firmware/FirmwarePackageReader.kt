/*
 * Turns a firmware package stored as hex text into bytes, and those bytes into NVRAM write
 * messages. parsePackage reads the file, strips line breaks and decodes pairs of hex digits into a
 * FirmwarePackageData. createWriteCommands then skips the package header and slices the rest into
 * PACKAGE WRITE messages of at most UPDATE_CHUNK_SIZE bytes, keeping file order.
 */
package com.evritix.fitnessmachinesdk.domain.firmware

import com.evritix.fitnessmachinesdk.data.communication.protocol.messages.NvramCommand
import com.evritix.fitnessmachinesdk.data.communication.protocol.messages.NvramMessage
import com.evritix.fitnessmachinesdk.data.communication.protocol.messages.NvramType
import com.zendeno.core.fs.FileAccessor
import org.lighthousegames.logging.KmLog
import org.lighthousegames.logging.logging

/**
 * Because this is a getter, a logger is fetched on each use instead of being held in a field.
 */
private val log: KmLog
    get() = logging("FirmwareUpdater")

class FirmwarePackageReader {
    fun fileExists(filePath: String): Boolean = FileAccessor.exists(filePath)

    fun createWriteCommands(packageData: FirmwarePackageData): List<NvramMessage> {
        val commands = mutableListOf<NvramMessage>()
        // 22 bytes, the same header size that FirmwarePackageData validates against.
        var offset = 12 + 4 + 2 + 4 // length of the package header before the payload
        // A package no longer than the header gives a count of zero or less, so the loop never
        // runs and the list comes back empty.
        var bytesRemaining = packageData.packageBytes.size - offset

        // Sends everything after the header, even bytes past payloadLength. A 5000-byte package
        // yields chunks of 2048, 2048 and 882.
        while (bytesRemaining > 0) {
            val chunkSize = if (bytesRemaining > UPDATE_CHUNK_SIZE) UPDATE_CHUNK_SIZE else bytesRemaining
            val data = ByteArray(chunkSize)
            // Copies bytes from offset up to offset plus chunkSize into the start of data.
            packageData.packageBytes.copyInto(data, endIndex = offset + data.size, startIndex = offset)
            commands.add(NvramMessage(NvramType.PACKAGE, NvramCommand.WRITE, data))
            offset += data.size
            bytesRemaining -= data.size
        }

        return commands
    }

    fun parsePackage(filePath: String): FirmwarePackageData? {
        // When readBytes gives null, parsing stops with null.
        val archiveBytes = FileAccessor.readBytes(filePath) ?: return null

        log.d { "raw data size = ${archiveBytes.size}" }

        // Line breaks are dropped; any other non-hex byte makes the parse return null.
        val filteredBytes = archiveBytes.filter {
            it != '\n'.code.toByte() && it != '\r'.code.toByte()
        }
        log.d { "filtered data size = ${filteredBytes.size}" }

        // An odd character count cannot form whole bytes, so the parse returns null.
        if (filteredBytes.size % 2 != 0) return null
        val hexBytes = ByteArray(filteredBytes.size / 2)

        // every two hex characters form one byte
        for (i in 0..filteredBytes.size - 1 step 2) {
            // The high digit is shifted left by 4 and ORed with the low one, so "3F" gives 3 shl 4
            // or 15, which is 63. digitToIntOrNull(16) accepts lower-case digits as well.
            val byteValue =
                ((filteredBytes[i].toChar().digitToIntOrNull(16) ?: return null) shl 4) or
                    (filteredBytes[i + 1].toChar().digitToIntOrNull(16) ?: return null)
            // toByte keeps the low 8 bits, so a pair giving 255 is stored as -1.
            hexBytes[i / 2] = byteValue.toByte()
        }

        return FirmwarePackageData(hexBytes)
    }

    companion object {
        /**
         * Each NVRAM write carries at most this many bytes.
         */
        private const val UPDATE_CHUNK_SIZE = 2048
    }
}
