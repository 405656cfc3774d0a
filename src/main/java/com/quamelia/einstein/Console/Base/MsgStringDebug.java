package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

/**
 * Debug text message; the payload is a length byte followed by one byte per character.
 */
public class MsgStringDebug implements NlsTransport {
    private String debugMessage;

    /**
    +++
    Constructor of this debug message class.
    @param s - String to send in a debug message.
    ---
    */
    public MsgStringDebug(String s) {
        // The trailing NUL is part of the string, so it counts in the length and goes out on the
        // wire.
        debugMessage = s + '\0';
    }

    /**
    +++
    Constructor from raw data received over the network.
    @param data - Raw data array.
    ---
    */
    public MsgStringDebug(byte[] data) {
        int msgLength = BytesUtil.decodeUint8(data, 0);
        // The end is clamped to the array size and to at least 1, so a bad length yields an empty
        // string rather than an exception.
        int end = Math.max(1, Math.min(msgLength, data.length));
        debugMessage =  new String(Arrays.copyOfRange(data, 1, end));
    }

    /**
    +++
    Get the message Id.
    @return - Message Id value, 0x1B
    ---
    */
    public byte getRawId() {
        return 0x1B;
    }

    /**
    +++
    Get the message Size.
    @return - Size of the message, the length byte plus the description string.
    ---
    */
    public int getSize() {
        // + 1 for the leading length byte
        return debugMessage.length() + 1 ;
    }

    public String getString() {
        return debugMessage;
    }

    public void setObjectBytes(byte[] buffer, int offset) {
        // The length is written as a single byte, so strings over 255 characters wrap the count.
        BytesUtil.encodeAsUint8(buffer, getString().length(), offset);
        offset++;
        for(char c : debugMessage.toCharArray()){
            offset += BytesUtil.encodeAsUint8(buffer, c, offset);
        }
    }

    public MessageIds getMessageId() {
        return MessageIds.MSG_BLE_DEBUG_MESSAGE;
    }
}
