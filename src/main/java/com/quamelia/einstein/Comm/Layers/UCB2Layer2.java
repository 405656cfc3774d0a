/*
 * Frames one message as purpose byte, message id byte, sequence byte, object bytes and a trailing
 * 4-byte CRC over everything before it. One constructor builds the frame from an NlsTransport and
 * computes the CRC, and the others parse an existing payload or a finished Layer1 and record
 * whether the stored CRC matches. Priority is 0 for ACKs and otherwise comes from MessagePriority
 * for the message id. Static helpers read single header fields straight from a payload, and
 * getNextSequenceId hands out the outbound sequence numbers.
 */
package com.quamelia.einstein.Comm.Layers;

import android.util.Log;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.MessagePriority;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.Arrays;

@SuppressWarnings("ALL")
public class UCB2Layer2 implements Serializable {

    /**
     * Integer.SIZE is 32, so purpose, message id and sequence id are each 1 byte and the CRC is 4.
     */
    public static final int BYTES_OF_PURPOSE = Integer.SIZE / 32;
    public static final int BYTES_OF_MESSAGE_ID = Integer.SIZE / 32;
    public static final int BYTES_OF_SEQUENCE_ID = Integer.SIZE / 32;
    public static final int BYTES_OF_CRC = Integer.SIZE / 8;
    private static final String TAG = "Layer2";
    /**
     * Shared by every outbound message; it changes only under sequenceIdLock.
     */
    private static volatile int sequenceId;
    private static Object sequenceIdLock = new Object();
    byte[] mPayload = null;
    //copy of the object bytes held in mPayload
    byte[] mObjectBytes = null;
    int mLocalSequenceId;
    int mSize = 0;
    boolean mPassedValidation;
    UcbMessageIds mMessageId;
    int mMessageIdRaw;
    Purpose mPurpose;
    int mPriority = -1;

    public UCB2Layer2(byte[] payload) {
        mPayload = payload;
        // The constructors below all read the header at fixed offsets 0, 1 and 2, and the object
        // bytes start at offset 3.
        mSize = mPayload.length;
        mPurpose = Purpose.fromInt(BytesUtil.decodeUint8(mPayload, 0));
        mMessageIdRaw = BytesUtil.decodeUint8(mPayload, 1);
        mMessageId = UcbMessageIds.fromInt(BytesUtil.decodeUint8(mPayload, 1));
        mMessageIdRaw = BytesUtil.decodeUint8(mPayload, 1);
        mLocalSequenceId = BytesUtil.decodeUint8(mPayload, 2);
        // Object length is the payload length minus 7. A 10-byte payload gives 3 object bytes at
        // offsets 3 to 5 and the CRC at 6 to 9. A payload under 7 bytes fails here.
        mObjectBytes = new byte[mPayload.length - BYTES_OF_MESSAGE_ID - BYTES_OF_SEQUENCE_ID - BYTES_OF_CRC - BYTES_OF_PURPOSE];
        System.arraycopy(mPayload, BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_PURPOSE, mObjectBytes, 0, mPayload.length - BYTES_OF_CRC - BYTES_OF_MESSAGE_ID - BYTES_OF_PURPOSE - BYTES_OF_SEQUENCE_ID);
        // Starts as passed and is cleared below if the stored CRC does not match; the object is
        // still built and only logged.
        mPassedValidation = true;
        if(mPurpose == Purpose.ACK) {
            mPriority = 0;
        }
        else {
            mPriority = MessagePriority.getPriority(mMessageId);
        }
        if (!isCRCvalidated(this)) {
            mPassedValidation = false;
            Log.e(TAG, Arrays.toString(mPayload));
            Log.e(TAG, "Length = " + mPayload.length);
            Log.e(TAG, "Layer 2 failed validation");
        }
    }

    //built from an NLS object, with the next sequence id
    public UCB2Layer2(final Purpose purpose, final NlsTransport msg) {
        // Payload size is the object size plus 7, so a 5-byte object gives a 12-byte frame.
        mSize = msg.getSize() + BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC + BYTES_OF_PURPOSE;
        mPayload = new byte[mSize];
        mMessageId = (UcbMessageIds) msg.getMessageId();
        mMessageIdRaw = UcbMessageIds.getByte(mMessageId);
        mLocalSequenceId = getNextSequenceId();
        mPurpose = purpose;
        if(mPurpose == Purpose.ACK) {
            mPriority = 0;
        }
        else {
            mPriority = MessagePriority.getPriority((UcbMessageIds) msg.getMessageId());
        }
        int index = 0;
        // encodeAsUint8 returns the bytes written, so index ends at 3, the first object byte.
        index += BytesUtil.encodeAsUint8(mPayload, Purpose.getByte(purpose), 0);
        index += BytesUtil.encodeAsUint8(mPayload, UcbMessageIds.getByte((UcbMessageIds) msg.getMessageId()), index);
        index += BytesUtil.encodeAsUint8(mPayload, mLocalSequenceId, index);
        msg.setObjectBytes(mPayload, index);
        // The CRC covers bytes 0 up to length minus 4, which is the same range isCRCvalidated
        // checks.
        final int crc32 = CRC32.calculate(0xffffffff, mPayload, 0, mPayload.length - BYTES_OF_CRC);
        // index plus the object size equals mSize minus 4: for a 5-byte object it is 3 + 5 = 8, so
        // the CRC fills bytes 8 to 11.
        BytesUtil.encodeAsUint32(mPayload, crc32, index + msg.getSize());
    }

    //built from an NLS object, with the given byte in the sequence id slot
    public UCB2Layer2(Purpose purpose, NlsTransport msg, byte msgCount) {
        mSize = msg.getSize() + BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC + BYTES_OF_PURPOSE;
        mPayload = new byte[mSize];
        mMessageIdRaw = UcbMessageIds.getByte(mMessageId = (UcbMessageIds) msg.getMessageId());
        mPurpose = purpose;
        if(mPurpose == Purpose.ACK) {
            mPriority = 0;
        }
        else {
            mPriority = MessagePriority.getPriority((UcbMessageIds) msg.getMessageId());
        }
        int index = 0;
        index += BytesUtil.encodeAsUint8(mPayload, Purpose.getByte(purpose), 0);
        index += BytesUtil.encodeAsUint8(mPayload, UcbMessageIds.getByte((UcbMessageIds) msg.getMessageId()), index);
        index += BytesUtil.encodeAsUint8(mPayload, msgCount, index);
        msg.setObjectBytes(mPayload, index);
        final int crc32 = CRC32.calculate(0xffffffff, mPayload, 0, mPayload.length - BYTES_OF_CRC);
        BytesUtil.encodeAsUint32(mPayload, crc32, index + msg.getSize());
        // This form also keeps a separate copy of the object bytes, taken by a second
        // setObjectBytes call.
        mObjectBytes = new byte[msg.getSize()];
        msg.setObjectBytes(mObjectBytes, 0);
    }

    //Built from a completed Layer 1 packet.
    public UCB2Layer2(Layer1 layer1) {
        // Takes the priority carried by the Layer1 rather than looking it up from the message id.
        mPriority = layer1.priority;
        // Uses the Layer1 packet array directly as the payload.
        mPayload = layer1.packet;
        mSize = mPayload.length;
        mPassedValidation = isCRCvalidated(layer1);
        mPurpose = Purpose.fromInt(BytesUtil.decodeUint8(mPayload, 0));
        mMessageId = UcbMessageIds.fromInt(BytesUtil.decodeUint8(mPayload, 1));
        mMessageIdRaw = BytesUtil.decodeUint8(mPayload, 1);
        mLocalSequenceId = BytesUtil.decodeUint8(mPayload, 2);
        mObjectBytes = new byte[mPayload.length - BYTES_OF_MESSAGE_ID - BYTES_OF_SEQUENCE_ID - BYTES_OF_CRC - BYTES_OF_PURPOSE];
        System.arraycopy(mPayload, BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_PURPOSE, mObjectBytes, 0, mPayload.length - BYTES_OF_CRC - BYTES_OF_MESSAGE_ID - BYTES_OF_PURPOSE - BYTES_OF_SEQUENCE_ID);
    }

    public static byte[] extractObjectBytes(byte[] payload){
        // Same arithmetic as the constructors: the object is the payload length minus 7 bytes,
        // starting at offset 3.
        int sizeOfObject = payload.length - BYTES_OF_CRC - BYTES_OF_MESSAGE_ID - BYTES_OF_PURPOSE - BYTES_OF_SEQUENCE_ID;
        byte[] objectBytes = new byte[sizeOfObject];
        System.arraycopy(payload,BYTES_OF_PURPOSE + BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID,objectBytes,0,sizeOfObject);
        return objectBytes;
    }

    public static MessageIds getMessageId(byte[] payload) {
        // Decodes the id byte at offset 1 through MessageIds, not UcbMessageIds.
        return MessageIds.fromInt(BytesUtil.decodeUint8(payload,BYTES_OF_PURPOSE));
    }

    public static int getMsgId(byte[] payload){
        return BytesUtil.decodeUint8(payload,BYTES_OF_PURPOSE);
    }

    public static int getNextSequenceId() {
        synchronized (sequenceIdLock) {
            // Increments before returning, so the first id handed out is 1, and 255 is followed by
            // 0.
            sequenceId++;
            if (sequenceId > 255) {
                sequenceId = 0;
            }
            return sequenceId; //ranges from 0 to 255
        }
    }

    public static Purpose getPurpose(byte[] payload) {
        return Purpose.fromInt(BytesUtil.decodeUint8(payload,0));
    }

    public static int getRawMessageId(byte[] payload) {
        return BytesUtil.decodeUint8(payload,BYTES_OF_PURPOSE);
    }

    public static int getSeqId(byte[] payload){
        return BytesUtil.decodeUint8(payload,BYTES_OF_MESSAGE_ID + BYTES_OF_PURPOSE);
    }

    /**
     * Reads the stored CRC from the last 4 bytes and recomputes it over the bytes before them with
     * seed 0xffffffff.
     */
    private static boolean isCRCvalidated(UCB2Layer2 layer2) {
        //read in crc - stored in the packet
        final int crcExpected = BytesUtil.decodeUint32(layer2.mPayload,layer2.mPayload.length - BYTES_OF_CRC);
        //calculate the crc
        int crcCalc = CRC32.calculate(0xffffffff, layer2.mPayload, 0, (((layer2.mPayload).length)- 4));
        //compare and return result
        return crcCalc == crcExpected;
    }

    public static boolean isCRCvalidated(Layer1 layer1) {
        //read in crc - stored in the packet
        final int crcExpected = BytesUtil.decodeUint32(layer1.packet, layer1.packet.length - BYTES_OF_CRC);
        //calculate the crc
        int crcCalc = CRC32.calculate(0xffffffff, layer1.packet, 0, (((layer1.packet).length) - 4));
        //compare and return result
        return crcCalc == crcExpected;
    }

    public byte[] getObjectBytes() {
        return mObjectBytes;
    }

    public byte[] getPayload() {
        return mPayload;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getSequenceId() {
        return mLocalSequenceId;
    }

    public int getSize() {
        return mSize;
    }

    public boolean isCRCValidated() {
        return mPassedValidation;
    }

    public void screwUpCRC() {
        // Zeroing the last CRC byte makes a later check of this payload fail unless that byte was
        // already 0. isCRCValidated still reports the result stored at construction.
        mPayload[mPayload.length - 1] = 0x00;
    }

    @Override
    public String toString() {
        String formatString = ": %d";
        // Prints size, purpose as byte and name, sequence id, and message id as byte and name, one
        // per line.
        return System.lineSeparator() + String.format(" size" + formatString, mSize) + System.lineSeparator() +
                String.format(" Purpose: %d:%s", Purpose.getByte(mPurpose), mPurpose.name()) + System.lineSeparator() +
                String.format(" sequenceID: %d", mLocalSequenceId) + System.lineSeparator() +
                String.format(" MessageId: %d:%s", UcbMessageIds.getByte(mMessageId), mMessageId.name()) + System.lineSeparator();
    }

    public UcbMessageIds getMessageId() {
        return mMessageId;
    }

    public Purpose getPurpose() {
        return mPurpose;
    }

    public int getRawMessageId() {
        return mMessageIdRaw;
    }
}
