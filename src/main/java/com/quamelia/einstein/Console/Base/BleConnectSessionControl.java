/*
 * Maps each BLE connection session control value to a one-byte code from 0 to 3, and maps codes
 * back to values.
 */
package com.quamelia.einstein.Console.Base;

public enum BleConnectSessionControl {
    BLE_REQ_CONNECTION_SESSION(0),
    BLE_CONNECTION_SESSION_ACCEPT(1),
    BLE_CONNECTION_SESSION_REJECT(2),
    BLE_CONNECTION_SESSION_FORCE_CANCEL(3);

    private final byte inputType;

    BleConnectSessionControl(int inputType) {
        this.inputType = (byte) inputType;
    }

    public static BleConnectSessionControl fromInt(int input) {
        for (BleConnectSessionControl bleconnectControl : values()) {
            // Both sides are cast to byte, so an input of 257 becomes 1 and matches
            // BLE_CONNECTION_SESSION_ACCEPT.
            if (bleconnectControl.inputType == (byte) input) {
                return bleconnectControl;
            }
        }
        // A code with no match, such as 4, throws rather than returning null.
        throw new RuntimeException("Received invalid input: " + input);
    }

    public static byte getByte(BleConnectSessionControl bleConnectSessionControl) {
        return bleConnectSessionControl.inputType;
    }
}
