/*
 * Parses hand-built cross trainer notifications with CrossTrainerData and checks where each field
 * lands. A field's position depends on every flagged field before it, so a wrong size for one
 * field shifts all the fields after it.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cross trainer notifications as the elliptical and MaxSE consoles parse them: a three-byte flags
 * field, then the fields the flags select, little-endian.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossTrainerDataTest {

    @Test
    public void moreDataNotificationCarriesNoInstantaneousSpeed() {
        // flags: more data (bit 0), resistance level (bit 7), instantaneous power (bit 8)
        byte[] packet = {(byte) 0x81, 0x01, 0x00, 0x0C, 0x00, (byte) 0x96, 0x00};

        CrossTrainerData data = new CrossTrainerData(packet);

        // An absent speed still yields a value object, reading 0.
        assertEquals(0f, data.getInstantaneousSpeed().getValue(), 0f);
        assertEquals(12f, data.getResistanceLevel().getValue(), 0f);
        assertEquals(150f, data.getInstantaneousPower().getValue(), 0f);
    }

    @Test
    public void elevationGainTakesFourBytes() {
        // flags: speed present, elevation gain (bit 5), resistance level (bit 7); speed 10.00 kph,
        // positive gain 5, negative gain 3, resistance 12
        byte[] packet = {(byte) 0xA0, 0x00, 0x00, (byte) 0xE8, 0x03, 0x05, 0x00, 0x03, 0x00, 0x0C, 0x00};

        CrossTrainerData data = new CrossTrainerData(packet);

        assertEquals(10f, data.getInstantaneousSpeed().getValue(), 0.001f);
        // Resistance 12 shows that all four elevation bytes were skipped; a two-byte skip would
        // read the negative gain, 3.
        assertEquals(12f, data.getResistanceLevel().getValue(), 0f);
    }
}
