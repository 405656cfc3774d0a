/*
 * Checks that one indoor bike data notification, parsed by IndoorBikeDataParser and passed
 * straight to FtmsWorkoutMapper.toIndoorBikeSample, yields the expected speed, cadence, power and
 * energy metrics. The mapper only sees the parser's output, so one wrong field offset shows up as
 * wrong metrics here.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.IndoorBikeDataParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** An FTMS indoor bike data notification (0x2AD2) as the BLE communicator turns it into workout metrics. */
class IndoorBikeDataTest {

    @Test
    fun bikeDataBecomesMetrics() {
        // flags: cadence (bit 2), power (bit 6), expended energy (bit 8); the speed is always present
        val packet = byteArrayOf(0x44, 0x01, 0xC4.toByte(), 0x09, 0xB4.toByte(), 0x00, 0xC8.toByte(), 0x00,
            0x64, 0x00, 0x58, 0x02, 0x0A)
        val metrics = FtmsWorkoutMapper.toIndoorBikeSample(IndoorBikeDataParser().parse(packet))
        // Speed bytes 0xC4 0x09 read little-endian are 0x09C4 = 2500; at 0.01 km/h per unit that
        // gives 25.
        assertEquals(25f, metrics.instantSpeed!!, 0.001f)
        assertEquals(90f, metrics.instantCadence!!, 0.001f)
        // Power 0xC8 0x00 is 200 W, read after the cadence field that the flags also select.
        assertEquals(200f, metrics.instantPower!!, 0.001f)
        assertEquals(100f, metrics.totalEnergy!!, 0.001f)
        assertEquals(600f, metrics.energyPerHour!!, 0.001f)
        assertEquals(10f, metrics.energyPerMinute!!, 0.001f)
    }
}
