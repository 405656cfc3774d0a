/*
 * Encodes control point requests into byte frames and decodes fields of response frames. encode
 * writes the op code byte and then zero, one or two little-endian parameter bytes. A response is
 * recognised by a leading Response byte, followed by the echoed request op code at index 1 and the
 * result code at index 2. The lookups throw RuntimeException on unknown bytes instead of falling
 * back to a default.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

object ControlPointSerializer {
    enum class OpCode(private val value: Byte) {
        RequestControl(0x0),
        Reset(0x1),
        SetTargetSpeed(0x2),
        SetTargetIncline(0x3),
        SetTargetResistance(0x4),
        SetTargetPower(0x5),
        StartResumeWorkout(0x7),
        StopPauseWorkout(0x8),
        /**
         * 0x80 exceeds the Byte range, so it is stored as -128; the lookups compare signed bytes,
         * so a received 0x80 still matches.
         */
        Response(0x80.toByte());

        companion object {
            fun fromValue(id: Byte): OpCode {
                OpCode.entries.forEach {
                    if (it.value == id) {
                        return it
                    }
                }

                throw RuntimeException("No OpCode matching $id")
            }

            /**
             * Scans the entries for one with the same value as id and returns that value, so the
             * result is id's own byte.
             */
            fun toByte(id: OpCode): Byte {
                OpCode.entries.forEach {
                    if (it.value == id.value) {
                        return it.value
                    }
                }

                throw RuntimeException("No matching op code!")
            }
        }
    }

    enum class ResultCode(private val value: Byte) {
        Reserved(0x0),
        Success(0x1),
        NotSupported(0x2),
        IncorrectParameter(0x3),
        OperationFailed(0x4),
        ControlNotAllowed(0x5);

        companion object {
            fun fromValue(id: Byte): ResultCode {
                ResultCode.entries.forEach {
                    if (it.value == id) {
                        return it
                    }
                }

                throw RuntimeException("No ResultCode matching $id")
            }
        }
    }

    /**
     * Expects a response frame whose index 1 holds the op code being answered; a frame shorter
     * than two bytes throws an index exception.
     */
    fun parseOpCode(data: ByteArray): OpCode {
        return OpCode.fromValue(data[1])
    }

    fun parseResultCode(data: ByteArray): ResultCode {
        return ResultCode.fromValue(data[2])
    }

    /**
     * Only the first byte is checked, so a frame of [0x80, 0x05, 0x01] counts as a response; an
     * empty array throws.
     */
    fun isResponse(data: ByteArray): Boolean {
        return data[0] == OpCode.toByte(OpCode.Response)
    }

    fun encode(dto: ControlPointRequest): ByteArray {
        val opCode = dto.opCode
        val param = dto.param

        val opCodeByte = OpCode.toByte(opCode)

        return when (opCode) {
            OpCode.RequestControl -> {
                byteArrayOf(opCodeByte)
            }

            OpCode.Reset -> {
                byteArrayOf(opCodeByte)
            }

            OpCode.StartResumeWorkout -> {
                byteArrayOf(opCodeByte)
            }

            OpCode.StopPauseWorkout -> {
                // Only the low byte of param is sent: param 258 (0x102) goes out as [0x08, 0x02].
                byteArrayOf(opCodeByte, (param and 0xff).toByte())
            }

            OpCode.SetTargetResistance, OpCode.SetTargetPower -> {
                // Splits param into two little-endian bytes; param 300 (0x012C) gives [0x05, 0x2C,
                // 0x01], and -1 gives [0x05, 0xFF, 0xFF].
                val b = byteArrayOf((param and 0xff).toByte(), (param shr 8 and 0xff).toByte())
                byteArrayOf(opCodeByte, b[0], b[1])
            }

            OpCode.SetTargetSpeed -> {
                val b = byteArrayOf((param and 0xff).toByte(), (param shr 8 and 0xff).toByte())

                byteArrayOf(opCodeByte, b[0], b[1])
            }

            OpCode.SetTargetIncline -> {
                val b = byteArrayOf((param and 0xff).toByte(), (param shr 8 and 0xff).toByte())

                byteArrayOf(opCodeByte, b[0], b[1])
            }

            else -> {
                // NOT SUPPORTED
                throw RuntimeException("Op Code not supported")
            }
        }
    }
}
