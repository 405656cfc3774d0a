/*
 * Single-method listener that hands its implementer a raw byte array.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

public interface GenericCallback {
    void onDataAvailable(byte[] bytes);
}
