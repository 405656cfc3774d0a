/*
 * Builds and parses packet byte layouts. A UCB packet is a purpose byte, a message id byte and a
 * sequence id byte, then the object bytes, then a four-byte CRC32 over everything before it; a
 * pre-UCB packet as parsed here has no purpose byte. createGet and createPayload fill in the
 * header, take the next shared sequence id and append the CRC, and hexEncode can then frame the
 * bytes as hex between 0x02 and 0x03. On receipt, isCRCvalidated checks the trailer, while the get
 * and extract methods read header fields at fixed offsets and strip the header and CRC to leave
 * the object bytes.
 */
package com.quamelia.einstein.Comm;

import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Represents the serial data stream
 *
 * Creates the payloads for a packet, adding purpose, ID, sequence ID and CRC.
 *
 * Extracts fields and objects from the packet after network layer.
 *
 */
public class NlsByteStream
{
    /**
     * In UCB packets the purpose is at offset 0, the message id at 1 and the sequence id at 2.
     * Pre-UCB offsets are one lower because those packets have no purpose byte.
     */
    public static final int UCB_MSG_ID_OFFSET = NlsByteStream.BYTE_COUNT_PURPOSE;
    public static final int UCB_SEQ_ID_OFFSET = UCB_MSG_ID_OFFSET + NlsByteStream.BYTE_COUNT_MESSAGE_ID;
    public static final int PREUCB_MSG_ID_OFFSET = 0;
    public static final int PREUCB_SEQ_ID_OFFSET = NlsByteStream.BYTE_COUNT_MESSAGE_ID;

    public static final int UCB_PURPOSE_OFFSET = 0;  // offset 0 includes the purpose byte
    public static final int BYTE_COUNT_PURPOSE = 1;
    public static final int BYTE_COUNT_MESSAGE_ID = 1;
    public static final int BYTE_COUNT_SEQUENCE_ID = 1;
    public static final int BYTE_COUNT_CRC = 4;
    /**
     * Shared by every packet built in the process and changed only under sequenceIdLock, so two
     * concurrent callers never receive the same number from a single increment.
     */
    private static int sequenceId;
    private static Object sequenceIdLock = new Object();

    public static int getNextSequenceId()
    {
        synchronized (sequenceIdLock)
        {
            sequenceId++;  // increment seq id
            // Ids cycle through 1 to 255 and then 0. Starting from the default 0, the first call
            // returns 1, and the call after one that returned 255 returns 0.
            if (sequenceId > 255)
            {
                sequenceId = 0;  // rollover seq id
            }
            return sequenceId;
        }
    }


    public static byte[] createGet(UcbMessageIds messageId)
    {
        // A GET carries no object, so the packet is 1 + 1 + 1 + 4 = 7 bytes.
        final int messageSize = BYTE_COUNT_PURPOSE + BYTE_COUNT_MESSAGE_ID + BYTE_COUNT_SEQUENCE_ID + BYTE_COUNT_CRC;

        byte[] messageBuffer = new byte[messageSize];

        int locationIndex = 0;

        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, Purpose.getByte(Purpose.GET), locationIndex);
        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, UcbMessageIds.getByte(messageId), locationIndex);
        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, NlsByteStream.getNextSequenceId(), locationIndex);

        // The CRC is seeded with -1, covers only the three header bytes, and fills the last four
        // bytes.
        BytesUtil.encodeAsUint32(messageBuffer, CRC32.calculate(-1, messageBuffer, 0, locationIndex), locationIndex);

        return messageBuffer;
    }


    public static byte[] createPayload(Purpose purpose, NlsTransport obj)
    {
        // create full message byte array
        final int messageSize = NlsByteStream.BYTE_COUNT_PURPOSE + NlsByteStream.BYTE_COUNT_MESSAGE_ID + NlsByteStream.BYTE_COUNT_SEQUENCE_ID + obj.getSize() + BYTE_COUNT_CRC;

        byte[] messageBuffer = new byte[messageSize];

        int locationIndex = 0;

        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, Purpose.getByte(purpose), locationIndex);
        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, obj.getRawId(), locationIndex);
        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, NlsByteStream.getNextSequenceId(), locationIndex);

        // add object to byte stream
        obj.setObjectBytes(messageBuffer, locationIndex);
        // The index advances by getSize rather than by what setObjectBytes reports, so the two
        // must agree or the CRC would be computed over and written to the wrong bytes.
        locationIndex += obj.getSize();

        // add crc32
        BytesUtil.encodeAsUint32(messageBuffer, CRC32.calculate(-1, messageBuffer, 0, locationIndex), locationIndex);

        return messageBuffer;
    }


    public static byte[] hexEncode(byte[] bytes)
    {
        byte[] hexPayload = BytesUtil.toHex(bytes);
        int messageSize = 2 + hexPayload.length;

        byte[] messageBuffer = new byte[messageSize];
        System.arraycopy(hexPayload, 0, messageBuffer, 1, hexPayload.length);

        // insert leading 0x02 and trailing 0x03 framing bytes
        messageBuffer[0] = 2;
        messageBuffer[messageSize - 1] = 3;

        return messageBuffer;
    }


    public static boolean isCRCvalidated(byte[] messageBuffer)
    {
        // The last four bytes hold the stored CRC, and the checksum is recomputed over every byte
        // before them with the same -1 seed used when building. The array needs at least four
        // bytes, or startOfCRC goes negative.
        int startOfCRC = messageBuffer.length - 4;

        int messageCRC32 = BytesUtil.decodeUint32(messageBuffer, startOfCRC);

        boolean isCRCpassed = false;

        if (CRC32.calculate(-1, messageBuffer, 0, messageBuffer.length - 4) == messageCRC32)
        {
            isCRCpassed = true;
        }

        return isCRCpassed;
    }


    public static byte[] preUcbExtractObjectBytes(byte[] mipObjectBytes)
    {
        // Strips the message id, the sequence id and the CRC, six bytes in all; for example, a
        // 9-byte pre-UCB packet leaves 3 object bytes, copied from index 2.
        byte[] mipObject = new byte[mipObjectBytes.length - (BYTE_COUNT_MESSAGE_ID + BYTE_COUNT_SEQUENCE_ID + BYTE_COUNT_CRC)];

        // The literals 2 and 4 equal BYTE_COUNT_MESSAGE_ID + BYTE_COUNT_SEQUENCE_ID and
        // BYTE_COUNT_CRC, so the copy length matches the allocated size.
        System.arraycopy(mipObjectBytes, 2, mipObject, 0, mipObjectBytes.length - (2 + 4));

        return mipObject;
    }


    public static int preUcbGetMsgId(byte[] mipObjectBytes)
    {
        return BytesUtil.decodeUint8(mipObjectBytes, PREUCB_MSG_ID_OFFSET);
    }


    public static int preUcbGetSeqId(byte[] mipObjectBytes)
    {
        return BytesUtil.decodeUint8(mipObjectBytes, PREUCB_SEQ_ID_OFFSET);
    }


    public static byte[] ucbExtractObjectBytes(byte[] mipObjectBytes)
    {
        // Seven bytes are stripped, so a 10-byte UCB packet yields 3 object bytes, copied from
        // index 3.
        byte[] mipObject = new byte[mipObjectBytes.length - (BYTE_COUNT_PURPOSE + BYTE_COUNT_MESSAGE_ID + BYTE_COUNT_SEQUENCE_ID + BYTE_COUNT_CRC)];

        System.arraycopy(mipObjectBytes, BYTE_COUNT_PURPOSE + BYTE_COUNT_MESSAGE_ID + BYTE_COUNT_SEQUENCE_ID, mipObject, 0, mipObjectBytes.length - (BYTE_COUNT_PURPOSE + BYTE_COUNT_MESSAGE_ID + BYTE_COUNT_SEQUENCE_ID +
                BYTE_COUNT_CRC));

        return mipObject;
    }


    public static UcbMessageIds ucbGetMsgId(byte[] mipObjectBytes)
    {
        // Converts the id through the UcbMessageIds enum, while ucbGetRawMsgId returns the plain
        // number without that lookup.
        return UcbMessageIds.fromInt(BytesUtil.decodeUint8(mipObjectBytes, UCB_MSG_ID_OFFSET));
    }


    public static Purpose ucbGetPurpose(byte[] mipObjectBytes)
    {
        return Purpose.fromInt(BytesUtil.decodeUint8(mipObjectBytes, UCB_PURPOSE_OFFSET));
    }


    public static int ucbGetRawMsgId(byte[] mipObjectBytes)
    {
        return BytesUtil.decodeUint8(mipObjectBytes, UCB_MSG_ID_OFFSET);
    }


    public static int ucbGetRawPurpose(byte[] mipObjectBytes)
    {
        return BytesUtil.decodeUint8(mipObjectBytes, UCB_PURPOSE_OFFSET);
    }


    public static int ucbGetSeqId(byte[] mipObjectBytes) {
        return BytesUtil.decodeUint8(mipObjectBytes, UCB_SEQ_ID_OFFSET);
    }


}
