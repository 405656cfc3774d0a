package com.quamelia.einstein.Console.Base;

/**
 * This interface defines the interface of classes that can be represented as a byte stream, like a BLE message.
 */
public interface BytePack {
    /**
     * Fills this object from bytes starting at offset; getSize gives how many bytes it takes up.
     */
    void setObjectBytes(byte[] bytes, int offset);
    int getSize();
}
