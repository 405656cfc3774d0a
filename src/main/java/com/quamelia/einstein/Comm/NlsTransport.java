/*
 * Describes a packet object: its byte count, how its bytes are placed at an index, and its message
 * id.
 */
package com.quamelia.einstein.Comm;

public interface NlsTransport
{
    public int getSize();

    public void setObjectBytes(byte[] messageBuffer, int locationIndex);


    <T extends Enum> T getMessageId();

    byte getRawId();
}
