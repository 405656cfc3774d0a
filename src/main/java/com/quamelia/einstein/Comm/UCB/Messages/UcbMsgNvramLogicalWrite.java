/*
 * Wraps a logical NVRAM write made of a type byte, a command byte and an optional block of data
 * bytes. The three-argument constructor builds an outgoing message, and its size and encoding
 * include the data block when it is non-null. The byte-array constructor decodes only the two
 * header bytes.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgNvramLogicalWrite extends UcbMsg implements NlsTransport
{

    public static byte TYPE_PACKAGE = 0;
    public static byte TYPE_AUDIO = 0;

    /**
     * Command codes 0 to 3, written as the second payload byte.
     */
    public static byte CMD_PREPARE  = 0;
    public static byte CMD_PERPARE_AND_WRITE  = 1;
    public static byte CMD_WRITE = 2;
    public static byte CMD_REWIND = 3;

    byte mType;
    byte mCmd;
    public byte[] mOtaBytes;

    public UcbMsgNvramLogicalWrite( byte type, byte cmd, byte[] ota )
    {
        mType = type;
        mCmd = cmd;
        mOtaBytes = ota;
    }

    public UcbMsgNvramLogicalWrite( final byte[] data )
    {
        try
        {
            int index = 0;

            // mOtaBytes stays null on this path, so a decoded message reports a size of 2.
            mType = (byte) BytesUtil.decodeUint8( data, index++ );
            mCmd = (byte) BytesUtil.decodeUint8( data, index++ );
        }
        catch (IndexOutOfBoundsException e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.NVRAM_WRITE_LOGICAL);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.NVRAM_WRITE_LOGICAL;
    }

    @Override
    public int getSize()
    {
        // Example: a 100-byte block gives 102, and a null block gives just the two header bytes.
        return mOtaBytes == null ? 2 : 2 + mOtaBytes.length;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        int index = offset;

        BytesUtil.encodeAsUint8( bytes, mType, index++ );
        BytesUtil.encodeAsUint8( bytes, mCmd, index++ );
        if( mOtaBytes != null )
        {
            // The data bytes are copied one at a time after the header, keeping their order.
            for (byte b : mOtaBytes)
            {
                BytesUtil.encodeAsUint8( bytes, b, index++ );
            }
        }
    }

    @Override
    public String toString()
    {
        return String.format( "type: %d  cmd: %d", mType, mCmd );
    }
}
