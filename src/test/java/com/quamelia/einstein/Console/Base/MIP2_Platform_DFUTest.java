/*
 * Runs MIP2_Platform_DFU on a temporary image made of a 22-byte header and exactly two 240-byte
 * blocks, plays the bootloader by handing it session-control responses, and collects every flash
 * upload it sends. Uploads go out only in reply to responses, so the order of the
 * handleDFUSessionControl calls drives the transfer. The check is that the final block of an image
 * whose length is a whole number of blocks carries all 240 of its bytes.
 */
package com.quamelia.einstein.Console.Base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.DFU.Messages.DfuMsgFlashUpload;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The VeloCore Ultralight's firmware update (DFU): the image after the 22-byte header goes to the
 * bootloader in 240-byte blocks.
 */
@RunWith(RobolectricTestRunner.class)
public class MIP2_Platform_DFUTest {

    @Test
    public void anImageOfWholeBlocksSendsItsLastBlockWhole() throws Exception {
        // header for machine class 0, then two full blocks
        byte[] image = new byte[22 + 480];
        // Each byte past the header holds its own index cut to a byte, so any shift in the data
        // fails the comparison.
        for (int i = 22; i < image.length; i++) image[i] = (byte) i;
        File file = File.createTempFile("dfu", ".bin");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        }

        List<DfuMsgFlashUpload> uploads = new ArrayList<>();
        MIP2_Platform_DFU dfu = new MIP2_Platform_DFU();
        // Only the outgoing-message sink matters; status and other messages are ignored.
        dfu.register((status, progress, error) -> { }, message -> { }, (ByteTransport message) -> {
            if (message instanceof DfuMsgFlashUpload) uploads.add((DfuMsgFlashUpload) message);
        });
        // Called directly, so the file is read on the test thread before any response below
        // arrives.
        dfu.doInBackground(file.getPath(), "0");

        // bootloader version, flash address set, first block written
        dfu.handleDFUSessionControl(new byte[]{(byte) 0xA0, 0, 0, 0, 1, 0, 2, 3});
        dfu.handleDFUSessionControl(new byte[]{0x20, 0, 0, 0x01, 0, 0});
        dfu.handleDFUSessionControl(new byte[]{0x20, 0, 0, 0x02, 0, 0});

        // The address-set reply and the block-written reply yield one upload each.
        assertEquals(2, uploads.size());
        DfuMsgFlashUpload last = uploads.get(1);
        // getSize gives the full frame length, and setObjectBytes writes the message into the
        // array from offset 0.
        byte[] frame = new byte[last.getSize()];
        last.setObjectBytes(frame, 0);
        // The first five frame bytes come before the block data; the rest must equal image bytes
        // 262 to 501.
        assertArrayEquals(Arrays.copyOfRange(image, 22 + 240, image.length), Arrays.copyOfRange(frame, 5, frame.length));
    }
}
