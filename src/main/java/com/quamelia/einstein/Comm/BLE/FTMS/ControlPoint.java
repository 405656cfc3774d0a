/*
 * Builds Fitness Machine control point write packets and names the codes used in them.
 * generateControlPacket gets the op code byte through OpCode.getByte and appends setValue as two
 * little-endian bytes. Only SetTargetResistance and SetTargetPower are accepted. The INDEX_
 * constants are byte offsets 0 to 2 in a reply, and ResultCode.fromByte maps the byte at
 * INDEX_RESULT_CODE back to a constant.
 */
package com.quamelia.einstein.Comm.BLE.FTMS;

public class ControlPoint {

    public static final int INDEX_RESPONSE_CODE = 0;
    public static final int INDEX_REQUEST_CODE = 1;
    public static final int INDEX_RESULT_CODE = 2;

    /**
     * Only the low 16 bits of setValue are kept. For example, SetTargetPower with 300 (0x012C)
     * gives {0x05, 0x2C, 0x01}. Any other op code throws RuntimeException once the bytes have been
     * computed.
     */
    public static byte[] generateControlPacket(OpCode opCode, int setValue) {
        byte response_byte = OpCode.getByte(opCode);
        int value = setValue;
        byte[] value_bytes;
        byte byte1 = (byte)(value & 0xff);
        // little endian formatting
        byte byte2 = (byte)((value >> 8) & 0xff);
        value_bytes = new byte[]{byte1, byte2};

        switch (opCode) {
            case SetTargetResistance:
            case SetTargetPower:
                return new byte[]{response_byte, value_bytes[0], value_bytes[1]};
            default:
                throw new RuntimeException("Op Code not supported");
        }
    }

    public enum OpCode {
        RequestControl(0x00),
        SetTargetIncline(0x03),
        SetTargetResistance(0x04),
        SetTargetPower(0x05),
        //ETC see Fitness Machine control pt specification for all adjustment params

        Response((byte)0x80);

        private final byte value;
        private OpCode(int value) {
            this.value = (byte)value;
        }

        /**
         * values() contains opCode itself and each constant has its own byte, so this always
         * returns opCode's byte for a non-null argument. A null argument throws
         * NullPointerException.
         */
        public static byte getByte(OpCode opCode) {
            for (OpCode op : OpCode.values()) {
                if (op.value == opCode.value) {
                    return op.value;
                }
            }
           throw new RuntimeException("No matching op code!");
        }
    };

    public enum ResultCode {
        Reserved(0x00),
        Success(0x01),
        NotSupported(0x02),
        IncorrectParameter(0x03),
        OperationFailed(0x04),
        ControlNotAllowed(0x05);
        private final byte value;
        private ResultCode(int value) {
            this.value = (byte)value;
        }

        /**
         * An unknown byte throws RuntimeException, and the message shows the signed value, so 0x80
         * prints as -128.
         */
        public static ResultCode fromByte(byte value) {
            for (ResultCode resultCode : ResultCode.values()) {
                if (resultCode.value == value) {
                    return resultCode;
                }
            }
            throw new RuntimeException("No ResultCode matching " + value);
        }

    };



}
