/*
 * Carries a debug text message as a length byte followed by one byte per character. A message
 * built from a string gets a trailing null appended before it is sized and encoded; a received
 * message is read back using its length byte.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class UcbMsgStringDebug extends UcbMsg implements NlsTransport
{
    private String debugMessage;

    public UcbMsgStringDebug( String message )
    {
        // Example: "hi" becomes "hi\0", encoded as 3, 'h', 'i', 0 with getSize 4.
        debugMessage = message + '\0';
    }
    public String getString()
    {
        return debugMessage;
    }


    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.DEBUG_MESSAGE);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.DEBUG_MESSAGE;
    }

    @Override
    public int getSize()
    {
        return  1 + debugMessage.length(); // 1(message size) + number of characters in Debug String
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        int index= offset;

        BytesUtil.encodeAsUint8( bytes, getString().length(), index++ );
        for (char c : debugMessage.toCharArray()) {
            BytesUtil.encodeAsUint8(bytes, c, index++);
        }

    }
    public UcbMsgStringDebug( final byte[] data )
    {
        try
        {
            int index = 0;

            int msgSize = BytesUtil.decodeUint8( data, index++ );
            // The copy ends at index msgSize, not 1 + msgSize, so 3, 'h', 'i', 0 decodes to "hi"
            // without the null. A size of 0 makes the range invalid, and that case lands in the
            // catch.
            debugMessage = new String( Arrays.copyOfRange( data, index , msgSize ) );
        }
        catch (Exception e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }
}
