/*
 * Frames one message as a message ID byte, a sequence ID byte, the object bytes and a 4-byte CRC
 * computed over everything before it. Three constructors parse raw bytes, build a message for
 * sending from an NlsTransport, or parse a payload reassembled by Layer1. The parsing forms record
 * the CRC outcome in mPassedValidation for isCRCValidated. Outgoing sequence IDs come from one
 * static counter shared by all instances, and static helpers read the same header fields directly
 * from byte arrays.
 */
package com.quamelia.einstein.Comm.Layers;

import android.util.Log;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.Arrays;

public class Layer2 implements Serializable {

	private final static String TAG = "Layer2";

	/**
	 * The header is 1 + 1 bytes and the trailer 4, so a valid frame is at least 6 bytes. A 10-byte
	 * frame has 4 object bytes at indices 2 to 5 and its CRC at 6 to 9.
	 */
	public static final int BYTES_OF_MESSAGE_ID = 1;
	public static final int BYTES_OF_CRC = 4;
	public static final int BYTES_OF_SEQUENCE_ID = 1;

	/**
	 * Last sequence ID handed out; only read and written under sequenceIdLock.
	 */
	private static volatile int sequenceId;
	private static Object sequenceIdLock = new Object();

	byte[] mPayload = null;

	byte[] mObjectBytes = null;
	int mSize = 0;

	MessageIds mMessageId;
	int mMessageIdRaw;
	boolean mPassedValidation;
    int mLocalSequenceId;
    /**
     * Stays -1 unless the instance is built from a Layer1.
     */
    int mPriority = -1;

	public Layer2(byte[] data) {

		mPayload = data;
		mSize = mPayload.length;
		// Too short to hold a header and CRC: the object bytes are empty, the message ID stays
		// null, and validation fails without a CRC check.
		if (mPayload.length < BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC) {
			mObjectBytes = new byte[0];
			mPassedValidation = false;

			Log.e(TAG, Arrays.toString(mPayload));
			Log.e(TAG, "Length = " + mPayload.length);
			Log.e(TAG, "Layer 2 failed validation");
			return;
		}
		// The raw number is kept alongside the mapped MessageIds value.
		mMessageId = MessageIds.fromInt(BytesUtil.decodeUint8(mPayload, 0));
		mMessageIdRaw = BytesUtil.decodeUint8(mPayload, 0);
		mLocalSequenceId = BytesUtil.decodeUint8(mPayload, 1);
		mObjectBytes = new byte[mPayload.length - (BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC)];
		// strip message ID, sequence ID and CRC from packet
		System.arraycopy(mPayload, BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID, mObjectBytes, 0, mPayload.length - (BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC));

		// Set true first and cleared only if the CRC check fails.
		mPassedValidation = true;
		if (!isCRCvalidated(this)) {
			mPassedValidation = false;

			Log.e(TAG, Arrays.toString(mPayload));
			Log.e(TAG, "Length = " + mPayload.length);
			Log.e(TAG, "Layer 2 failed validation");
		}
	}

	// for sending purposes
	public Layer2(NlsTransport msgObject) {

		// Size is header plus CRC plus the object's size, e.g. 6 + 20 = 26 bytes for a 20-byte
		// object.
		mPayload = new byte[BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC + msgObject.getSize()];
		mSize = mPayload.length;

        mMessageId = (MessageIds) msgObject.getMessageId();
        mMessageIdRaw = MessageIds.getByte(mMessageId);
        // Takes a fresh ID from the shared counter, so each message built for sending gets the
        // next value.
        mLocalSequenceId = getNextSequenceId();

		int nextByte = 0;
		nextByte += BytesUtil.encodeAsUint8(mPayload, MessageIds.getByte((MessageIds) msgObject.getMessageId()), nextByte);
		nextByte += BytesUtil.encodeAsUint8(mPayload, mLocalSequenceId , nextByte);

		// copy the object bytes in after the header
		msgObject.setObjectBytes(mPayload, nextByte);
		// crcStart equals mPayload.length - 4, right after the object bytes.
		int crcStart = nextByte + msgObject.getSize();

		// only crc starting at the first byte of the id
		int crc = CRC32.calculate(-1, mPayload, 0, mPayload.length - BYTES_OF_CRC);
		// The CRC covers the message ID, sequence ID and object bytes with a starting value of -1,
		// and is written into the last four bytes.
		BytesUtil.encodeAsUint32(mPayload, crc, crcStart);

		// The object bytes are written a second time into their own array, so getObjectBytes
		// returns them without the header and CRC.
		mObjectBytes = new byte[msgObject.getSize()];
		msgObject.setObjectBytes(mObjectBytes, 0);

	}

	/**
	 * Built from reassembled layer 1 data; isCRCValidated() reports its CRC check.
	 */
	public Layer2(Layer1 layer1) {

		mPriority = layer1.priority;
		mPayload = layer1.packet;
		mSize = mPayload.length;
		// Validation runs before the length check, because isCRCvalidated(Layer1) already returns
		// false for a short payload.
		mPassedValidation = isCRCvalidated(layer1);

		if (mPayload.length < BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC) {
			mObjectBytes = new byte[0];
			return;
		}

		mMessageId = MessageIds.fromInt(BytesUtil.decodeUint8(mPayload, 0));
		mMessageIdRaw = BytesUtil.decodeUint8(mPayload, 0);
		mLocalSequenceId = BytesUtil.decodeUint8(mPayload, 1);

		mObjectBytes = new byte[mPayload.length - (BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC)];
		// strip CRC and messageID & seqID from packet
		System.arraycopy(mPayload, BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID, mObjectBytes, 0, mPayload.length - (BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC));
	}

	public boolean isCRCValidated() {
		return mPassedValidation;
	}

	/**
	 * Recomputes the CRC over all but the last four bytes and compares it with the stored value
	 * decoded from them.
	 */
	private static boolean isCRCvalidated(Layer2 pkt) {

		if (pkt.mPayload.length < BYTES_OF_CRC) {
			return false;
		}

		int CRCint = BytesUtil.decodeUint32(pkt.mPayload, pkt.mPayload.length - BYTES_OF_CRC);

		return CRC32.calculate(-1, pkt.mPayload, 0, pkt.mPayload.length - BYTES_OF_CRC) == CRCint;
	}

	/**
	 * Public form used for reassembled data. It also rejects a null packet and anything shorter
	 * than 6 bytes.
	 */
	public static boolean isCRCvalidated(Layer1 layer1) {

		if (layer1.packet == null
				|| layer1.packet.length < BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC) {
			return false;
		}

		int CRCint = BytesUtil.decodeUint32(layer1.packet, layer1.packet.length - BYTES_OF_CRC);

		return CRC32.calculate(-1, layer1.packet, 0, layer1.packet.length - BYTES_OF_CRC) == CRCint;
	}

	public byte[] getPayload() {
		return mPayload;
	}

	/**
	 * Zeroes the last CRC byte, so a later CRC check fails unless that byte was already zero.
	 * mPassedValidation is not recomputed.
	 */
	public void screwUpCRC() {
		mPayload[mPayload.length - 1] = 0;
	}

	public MessageIds getMessageId() {
		return mMessageId;
	}

	public int getSize() {
		return mSize;
	}

	public static int getMsgId(byte[] data) {
		return BytesUtil.decodeUint8(data, 0);
	}

	public static MessageIds getMessageId(byte[] data) {
		int id = BytesUtil.decodeUint8(data, 0);
		MessageIds messageId = MessageIds.fromInt(id);

		return messageId;
	}

	/**
	 * Strips the header and CRC from a raw frame, and returns an empty array for frames under 6
	 * bytes.
	 */
	public static byte[] extractObjectBytes(byte[] data) {
		if (data.length < BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC) {
			return new byte[0];
		}

		byte[] objectBytes = new byte[data.length - (BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC)];

		// strip CRC and messageID & seqID from packet
		System.arraycopy(data, BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID, objectBytes, 0, data.length - (BYTES_OF_MESSAGE_ID + BYTES_OF_SEQUENCE_ID + BYTES_OF_CRC));

		return objectBytes;
	}

	public byte[] getObjectBytes() {
		return mObjectBytes;
	}

	public int getSequenceId() {
		return mLocalSequenceId;
	}

	/**
	 * The lock makes increment, wrap and read one step, so two callers never get the same value.
	 * IDs run from 1 to 255, then 0.
	 */
	public static int getNextSequenceId() {
		int sequenceId;
		// synchronize retrieving and incrementing the sequence ID
		// don't let two messages get the same sequence ID.
		synchronized (sequenceIdLock) {
			Layer2.sequenceId++;
			if (Layer2.sequenceId > 0xFF) {
				Layer2.sequenceId = 0;
			}
			sequenceId = Layer2.sequenceId;
		}
		return sequenceId;
	}

	public int getRawMessageId() {
		return mMessageIdRaw;
	}

    public int getPriority() {

        return mPriority;
    }

    /**
     * Reads byte 1, so data must hold at least two bytes.
     */
    public static int getSeqId(byte[] data)
    {
        return BytesUtil.decodeUint8(data,1);
    }

    public static int getRawMessageId(byte[] data)
    {
        return BytesUtil.decodeUint8(data,0);
    }


}
