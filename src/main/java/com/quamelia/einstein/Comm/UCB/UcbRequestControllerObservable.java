package com.quamelia.einstein.Comm.UCB;

import android.util.Log;

import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

abstract class UcbRequestControllerObservable implements RequestController.Observable {
    private static final String TAG = UcbRequestControllerObservable.class.getSimpleName();

    @Override
    public void droppedPacket(byte[] packet) {
        // Drops the first and last bytes of the packet, which is taken to be a hex-encoded frame.
        // The packet must be at least 2 bytes long.
        final byte[] retPackArr = Arrays.copyOfRange(packet, 1, packet.length - 1);
        int id = NlsByteStream.ucbGetRawMsgId(BytesUtil.hexToBytes(retPackArr));

        Log.e(TAG, id + " payload: " + Arrays.toString(retPackArr));
        onPacketDropped();
    }

    /**
     * This method gets invoked when a packet times out and is removed from the queue. this is just
     * informative at the moment.
     */
    abstract void onPacketDropped();
}
