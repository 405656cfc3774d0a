/*
 * Single-method listener that hands its implementer an object's raw bytes.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

public interface ObjectBytesAvailableCallback {
    void onObjectAvailable(byte[] bytes);
}
