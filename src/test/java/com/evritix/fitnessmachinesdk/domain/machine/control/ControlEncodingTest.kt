/*
 * Pins two things: ControlMapper turns an incline in degrees into a treadmill grade, a bike
 * resistance level or a fallback value, and ControlPointSerializer encodes a request as an opcode
 * byte plus a little-endian parameter and parses responses led by 0x80 into an opcode and a
 * result.
 */
package com.evritix.fitnessmachinesdk.domain.machine.control

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointRequest
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointSerializer
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointSerializer.OpCode
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointSerializer.ResultCode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules under speed, incline and resistance control: the incline maps and the FTMS control point. */
class ControlEncodingTest {

    private fun encode(opCode: OpCode, param: Int) = ControlPointSerializer.encode(ControlPointRequest(opCode, param))

    @Test
    fun inclineMapsToEachModalitysControl() {
        val treadmill = ControlMapper.forModality(Modality.TREADMILL)
        // A decline gives a grade of 0, and 50 degrees (tan 50° is about 119 %) is capped at 100.
        assertEquals(0f, treadmill.toMachineControl(-3f))
        assertEquals(2.5f, treadmill.toMachineControl(1.5f)) // tan(1.5 deg) = 2.62 %
        assertEquals(100f, treadmill.toMachineControl(50f))
        // a bike takes the incline as a resistance level, by its whole degrees
        val bike = ControlMapper.forModality(Modality.INDOOR_BIKE)
        assertEquals(4f, bike.toMachineControl(-0.9f))
        assertEquals(7f, bike.toMachineControl(4.5f))
        assertEquals(25f, bike.toMachineControl(15f))
        assertEquals(1f, ControlMapper.forModality(Modality.UNKNOWN).toMachineControl(10f))
    }

    @Test
    fun controlPointRequestsAndResponses() {
        // RequestControl carries no parameter, so it encodes to its opcode alone.
        assertArrayEquals(byteArrayOf(0x00), encode(OpCode.RequestControl, 0))
        // two-byte parameters are little endian; a negative incline is its 16-bit two's complement
        assertArrayEquals(byteArrayOf(0x02, 0xE8.toByte(), 0x03), encode(OpCode.SetTargetSpeed, 1000))
        // -20 as 16 bits is 0xFFEC, sent low byte first.
        assertArrayEquals(byteArrayOf(0x03, 0xEC.toByte(), 0xFF.toByte()), encode(OpCode.SetTargetIncline, -20))
        assertArrayEquals(byteArrayOf(0x04, 0x46, 0x00), encode(OpCode.SetTargetResistance, 70))
        // Stop/pause takes a one-byte parameter, unlike the two-byte targets above.
        assertArrayEquals(byteArrayOf(0x08, 0x02), encode(OpCode.StopPauseWorkout, 2))

        // A response is 0x80, then the request's opcode, then a result code; here 0x04 is
        // SetTargetResistance and 0x03 is IncorrectParameter.
        val refused = byteArrayOf(0x80.toByte(), 0x04, 0x03)
        assertTrue(ControlPointSerializer.isResponse(refused))
        assertEquals(OpCode.SetTargetResistance, ControlPointSerializer.parseOpCode(refused))
        assertEquals(ResultCode.IncorrectParameter, ControlPointSerializer.parseResultCode(refused))
        // The request bytes themselves are not a response, because they lack the leading 0x80.
        assertEquals(false, ControlPointSerializer.isResponse(byteArrayOf(0x04, 0x46, 0x00)))
    }
}
