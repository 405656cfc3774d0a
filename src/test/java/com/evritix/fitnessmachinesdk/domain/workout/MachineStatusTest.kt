/*
 * Feeds raw fitness machine status bytes through StatusParser into MachineStatus.fromSerializer
 * and checks that the first byte selects the status code and the bytes after it give that status's
 * value.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.StatusParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** An FTMS fitness machine status notification (0x2ADA) as the BLE communicator turns it into a machine status. */
class MachineStatusTest {

    /**
     * Takes Ints so bytes above 0x7F can be written plainly; each one is narrowed to a byte before
     * parsing.
     */
    private fun status(vararg bytes: Int) = MachineStatus.fromSerializer(StatusParser(bytes.map { it.toByte() }.toByteArray()))

    @Test
    fun targetChangesCarryTheirValues() {
        // target incline changed to -2.0 % (sint16, 0.1 %)
        val incline = status(0x06, 0xEC, 0xFF)
        assertEquals(MachineStatus.MachineStatusOpCode.TargetInclineChanged, incline.code)
        // 0xFFEC read as a signed little-endian 16-bit value is -20; getValue returns that raw
        // count, not the scaled -2.0.
        assertEquals(-20, incline.getValue())
        // targeted distance changed to 10000 m (uint24)
        val distance = status(0x0D, 0x10, 0x27, 0x00)
        assertEquals(MachineStatus.MachineStatusOpCode.TargetedDistanceChanged, distance.code)
        // Three little-endian bytes 0x10 0x27 0x00 form 0x002710 = 10000.
        assertEquals(10000, distance.getValue())
    }
}
