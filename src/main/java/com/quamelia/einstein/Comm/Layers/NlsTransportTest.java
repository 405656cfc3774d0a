/*
 * Test NlsTransport built from a byte array: the first byte picks the message id and the remaining
 * bytes are the object, reported as the size and copied out on request.
 */
package com.quamelia.einstein.Comm.Layers;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

public class NlsTransportTest implements NlsTransport {
    byte[] mBytes;
    MessageIds mMessageId;

    public NlsTransportTest(byte[] bytes) {
        // An empty input fails here with a negative array size. For {5, 10, 20}, the id comes from
        // 5 and mBytes is {10, 20}.
        mBytes = new byte[bytes.length - 1];
        // bytes[0] is signed, so ids above 127 reach fromInt as negative values.
        mMessageId = MessageIds.fromInt(bytes[0]);
        System.arraycopy(bytes, 1, mBytes, 0, bytes.length - 1);
    }

    @Override
    public byte getRawId() {
        // Raw id is fixed at 2 whatever the first input byte was.
        return 2;
    }

    @Override
    public int getSize() {
        return mBytes.length;
    }

    @Override
    public void setObjectBytes(byte[] msg, int offset) {
        // Writes exactly getSize stored object bytes starting at the given offset.
        System.arraycopy(mBytes, 0, msg, offset, mBytes.length);
    }

    @Override
    public MessageIds getMessageId() {
        return mMessageId;
    }
}
