package com.quamelia.einstein.Comm;

/**
 * Analogous to {@link NlsTransport}, but is not bound to {@link MessageIds}.
 */
public interface ByteTransport
{
    <T extends Enum> T getMessageId();

    /**
     * Returns the identifier as an int rather than a byte, unlike NlsTransport.getRawId.
     */
    int getRawId();

    public int getSize();

    public void setObjectBytes(byte[] messageBuffer, int locationIndex);
}
