/*
 * Lists status op codes with their byte values, and getByte returns the byte of a constant.
 * ControlPermissionLost's 0xff is stored as the byte -1.
 */
package com.quamelia.einstein.Comm.BLE.FTMS;

public class Status {
          public enum OpCode {
        Reserved(0x00),
        TargetResistanceChanged(0x07),
        ControlPermissionLost(0xff);

        private final byte value;

        private OpCode(int value) {
            this.value = (byte) value;
        }

        public static byte getByte(OpCode opCode) {
            for (OpCode op : OpCode.values()) {
                if (op.value == opCode.value) {
                    return op.value;
                }
            }
            throw new RuntimeException("No matching op code!");
        }
    };

}
