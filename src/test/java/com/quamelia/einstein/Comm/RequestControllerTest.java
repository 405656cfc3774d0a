package com.quamelia.einstein.Comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quamelia.einstein.Comm.Serial.SerialRequestController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RequestControllerTest {

    @Test
    public void anIdlessRequestDoesNotAcknowledgeTheRequestInFlight() throws Exception {
        CountDownLatch sentOne = new CountDownLatch(1);
        CountDownLatch sentTwo = new CountDownLatch(2);
        List<byte[]> dropped = new CopyOnWriteArrayList<>();
        // one attempt, 100 ms per wait
        RequestController controller = new SerialRequestController(new RequestController.Observable() {
            @Override public void send(byte[] message) { sentOne.countDown(); sentTwo.countDown(); }
            @Override public void droppedPacket(byte[] message) { dropped.add(message); }
        }, 1, 100);
        Thread.sleep(200); // the worker reaches its idle wait, so the first wake-up is not lost
        byte[] inFlight = {1, 2, 3};
        controller.pushRequest(inFlight, 7, 5);
        assertTrue(sentOne.await(2, TimeUnit.SECONDS));
        controller.pushRequest(new byte[]{9});
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // no ack came within the timeout

        // the second request goes out only once the first has been dropped for want of an ack
        assertTrue(sentTwo.await(2, TimeUnit.SECONDS));
        assertEquals(1, dropped.size());
        assertSame(inFlight, dropped.get(0));
        controller.kill();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // ends the wait for the second one
    }
}
