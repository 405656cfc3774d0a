package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

import com.evritix.fitnessmachinesdk.data.communication.protocol.ByteConverter

/**
 * Parses a status notification: byte 0 is the opcode, the payload starts at byte 1.
 */
class StatusParser(rawData: ByteArray) : StatusDataBase(rawData) {
    /**
     * Runs after the base init block, so opCode is already set here; moving this above the
     * superclass init would hit an uninitialized lateinit.
     */
    private val parsed = parseResponse(opCode)
    fun getParsed(): StatusResult = parsed

    private fun parseControlInformation(opCode: FitnessMachineStatusData.FitnessMachineStatusOpCode) =
        StatusResult(opCode, ControlInformation.fromValue(rawData[1]))

    // generic value, int or uint
    private fun parseIntegerValue(opCode: FitnessMachineStatusData.FitnessMachineStatusOpCode): StatusResult {
        // Payload width comes from the opcode's declared size; size 3 is read as a 24-bit
        // little-endian value, size 4 as a 32-bit little-endian int, and any other size yields a null value.
        val rv: Int? = when (opCode.size.toInt()) {
            1 -> ByteConverter.readUnsignedByte(rawData, 1).toInt()

            2 -> ByteConverter.readUnsignedShortLE(rawData, 1)
                .let { if (opCode.type == Int::class) it.toShort().toInt() else it }

            3 -> ByteConverter.readUnsignedShortLE(rawData, 1) or
                (ByteConverter.readUnsignedByte(rawData, 3).toInt() shl 16)

            4 -> ByteConverter.readInt32LE(rawData, 1)

            else -> null
        }
        return StatusResult(opCode, rv)
    }

    private fun parseSpinDownStatus(opCode: FitnessMachineStatusData.FitnessMachineStatusOpCode): StatusResult =
        StatusResult(opCode, SpinDownStatus.fromValue(rawData[1]))

    // parse according to status type and then wrap
    private fun parseResponse(opCode: OpCode): StatusResult {
        // Looks the opcode up again by its byte so the result carries the status enum rather than
        // the generic OpCode id.
        val status = FitnessMachineStatusData.FitnessMachineStatusOpCode.fromValue(opCode.value)
        return when (status.type) {
            // Both signed and unsigned types go through the same reader; signedness follows from
            // the byte width and, for 16-bit values, the declared type.
            UInt::class, Int::class -> parseIntegerValue(
                status
            )

            ControlInformation::class -> parseControlInformation(status)
            SpinDownStatus::class -> parseSpinDownStatus(status)
            else -> StatusResult(status, null)
        }
    }

    /**
     * Linear scan of all status opcodes; an unknown first byte throws, and an empty array throws
     * NoSuchElementException from first().
     */
    override fun parseOpCode(): OpCode {
        val responseOp = rawData.first()
        FitnessMachineStatusData.FitnessMachineStatusOpCode.values()
            .forEach { if (responseOp == it.value) return OpCode(it, it.value) }
        throw RuntimeException(
            "op code ${responseOp.toInt()} not found - supported op codes: ${
                FitnessMachineStatusData.FitnessMachineStatusOpCode.values()
            }"
        )
    }

    companion object
}
