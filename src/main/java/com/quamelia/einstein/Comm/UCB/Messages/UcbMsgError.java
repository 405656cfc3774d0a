/*
 * Encodes and decodes an error report in this order: a subsystem byte, a 4-byte string length, the
 * message characters, then a 9-byte trailer of level, timestamp, system state and error type. The
 * field constructor, together with getSize and setObjectBytes, builds an outgoing message. The
 * byte-array constructor parses an incoming one and sets the inherited error field if the data is
 * too short.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class UcbMsgError extends UcbMsg implements NlsTransport
{
    private String errorMsg;

    public int subsystem;
    public int level;
    public int timestamp;
    public int systemstate;
    public int errortype;

    public UcbMsgError( int subsystem, String errorMsg, int level, int timestamp, int systemState, int errorType)
    {
        this.subsystem = subsystem;
        this.errorMsg = errorMsg ;
        this.level = level;
        this.timestamp = timestamp;
        this.systemstate = systemState;
        this.errortype = errorType;
    }
    public String getErrorMsg()
    {
        return errorMsg;
    }

    public int getErrortype()
    {
        return errortype;
    }

    public int getLevel()
    {
        return level;
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.MSG_ERROR);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.MSG_ERROR;
    }
    @Override
    public int getSize()
    {
        // Example: the message "abc" gives 14 + 3 = 17 bytes; an empty message still gets one
        // placeholder zero byte, so it takes 15.
        return  14 + Math.max( 1, errorMsg.length()); // 1(Subsystem) + 4(Error String length) + number of chars in error string + 1(level) + 4(timestamp) + 2(systemstate) + 2(errortype)
    }

    public int getSubsystem()
    {
        return subsystem;
    }

    public int getSystemstate()
    {
        return systemstate;
    }

    public int getTimestamp()
    {
        return timestamp;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        int index = offset;

        BytesUtil.encodeAsUint8( bytes, subsystem, index++ );

        // The length field holds the real character count, which is 0 for an empty message even
        // though one zero byte follows it in that case.
        BytesUtil.encodeAsUint32( bytes, getErrorMsg().length(), index);

        index +=4;
        if (errorMsg.isEmpty())
        {
            BytesUtil.encodeAsUint8(bytes, 0x0, index++);//if no error message, the byte immediately following the size(0) will be a null one.
        }
        else
        {
            for (char c : errorMsg.toCharArray()) {
                // Each char is written as a single byte, which keeps the encoded length in step
                // with getSize's one byte per character.
                BytesUtil.encodeAsUint8(bytes, c, index++);
            }
        }

        BytesUtil.encodeAsUint8( bytes, level, index++ );
        BytesUtil.encodeAsUint32( bytes, timestamp, index );
        index +=4;
        BytesUtil.encodeAsUint16( bytes, systemstate, index );
        index +=2;
        BytesUtil.encodeAsUint16( bytes, errortype, index );
    }
    public UcbMsgError( final byte[] data )
    {
        try
        {
            int index = 0;

            subsystem = BytesUtil.decodeUint8( data, index++ );
            // The decoder reads past the length field; the string's extent is worked out from the
            // total data length instead.
            BytesUtil.decodeUint32( data, index );
            index+=4;
            // The string runs from byte 5 up to ten bytes before the end. With 20 bytes of data
            // that is bytes 5 to 9, and byte 10, just before the trailer, is not part of the
            // string.
            errorMsg = new String( Arrays.copyOfRange( data, index, data.length - 10 ) );
            index += data.length -9 -index;   // jump to the 9-byte trailer: level, timestamp, systemstate, errortype
            level = BytesUtil.decodeUint8( data, index++ );
            timestamp = BytesUtil.decodeUint32( data, index );
            index +=4;
            systemstate = BytesUtil.decodeUint16( data, index );
            index+=2;
            errortype = BytesUtil.decodeUint16( data, index );


        }
        catch (IndexOutOfBoundsException e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }
}
