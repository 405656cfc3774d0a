/*
 * Round-trips a bike stream notification through its own byte encoding and checks that the decoded
 * fields match the sent ones.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class C9C10StreamNotificationTest {

    @Test
    public void encodedNotificationDecodesToTheSameValues() {
        // The zero arguments in the third and last positions are not checked below.
        C9C10StreamNotification sent = new C9C10StreamNotification(5, 80, 0, 2, 150f, 42, 1000, 0);
        byte[] payload = new byte[sent.getSize()];
        sent.setObjectBytes(payload, 0);

        // This constructor decodes the payload that setObjectBytes just filled.
        C9C10StreamNotification received = new C9C10StreamNotification(payload);

        assertEquals(5, received.resistanceLevel);
        assertEquals(80, received.rpm);
        assertEquals(2, received.tilt);
        assertEquals(150f, received.power, 0f);
        assertEquals(42, received.crankRevCount);
        assertEquals(1000, received.crankEventTime);
    }
}
