package com.quamelia.einstein.Comm.Layers;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

/**
 * Test transport whose first constructor byte is taken as the message id and the rest as object
 * bytes, e.g. {5, a, b, c} gives id 5 and bytes {a, b, c}.
 */
public class NlsTransportTest implements NlsTransport {
    byte[] mBytes;
    MessageIds mMessageId;

    public NlsTransportTest(byte[] bytes) {
        // An empty input array gives a negative size and throws.
        mBytes = new byte[bytes.length - 1];
        mMessageId = MessageIds.fromInt(bytes[0]);
        System.arraycopy(bytes, 1, mBytes, 0, bytes.length - 1);
    }

    @Override
    public byte getRawId() {
        return 2;
    }

    @Override
    public int getSize() {
        return mBytes.length;
    }

    @Override
    public void setObjectBytes(byte[] msg, int offset) {
        // Writes one byte fewer than getSize reports, reading from index 1 of the stored bytes,
        // and also resets the message id from the first stored byte.
        mMessageId = MessageIds.fromInt(mBytes[0]);
        System.arraycopy(mBytes, 1, msg, offset, mBytes.length - 1);
    }

    @Override
    public MessageIds getMessageId() {
        return mMessageId;
    }
}
