/*
 * Builds and reads PIC command packets laid out as byte 0 length, byte 1 sequence ID, byte 2
 * checksum, byte 4 command code and parameters from byte 5, with byte 3 left zero. The assemble
 * overloads concatenate parameter bytes in argument order and hand them to the byte-array version.
 * That version stamps a fresh sequence ID and the checksum, and rejects packets larger than
 * MAX_BLE_PACKET_SIZE.
 */
package com.quamelia.einstein.Comm.BLE;

public class Request
{
    /**
     * Leaves room for at most 14 parameter bytes after the 5-byte header.
     */
    public final static int MAX_BLE_PACKET_SIZE = 19;
    static volatile byte mSequenceId = 0;
    private static boolean DEBUG = false;

    public static final int COMMAND_LENGTH_BYTE_POS         =  0;
    public static final int COMMAND_SEQUENCE_ID_BYTE_POS    =  1;
    public static final int COMMAND_CHECKSUM_BYTE_POS       =  2;
    public static final int COMMAND_REQUEST_CODE_POS        =  4;
    public static final int COMMAND_PARAM_BEGIN_POS         =  5;

    private static void DEBUG_PRINT(String msg)
    {
    }

    public static byte getCmdId(byte[] request)
    {
        return request[COMMAND_REQUEST_CODE_POS];
    }

    public static byte getSeqId(byte[] request)
    {
        return request[COMMAND_SEQUENCE_ID_BYTE_POS];
    }

    public static PIC.COMMAND_CODE getCommandCode(byte[] request)
    {
        return PIC.COMMAND_CODE.fromByte(request[COMMAND_REQUEST_CODE_POS]);
    }

    private static synchronized byte getSequeceId()
    {
        // Cycles 1, 2 … 127, then back to 0, so IDs never go negative; the first call returns 1.
        if(mSequenceId == 127)
        {
            mSequenceId = 0;
        }
        else
        {
            mSequenceId++;
        }
        return mSequenceId;
    }

    static byte generateChecksum(byte[] command)
    {
        // Subtracts each unsigned byte from 0x100, so all bytes including the checksum sum to 0
        // modulo 256; for 05 01 00 00 10 the sum is 0x16 and the checksum is 0xEA.
        int checksum = 0x100;
        for(byte b : command)
        {
            checksum -= (b & 0xff);
        }
        return (byte) checksum;
    }

    public static byte [] assemble(PIC.COMMAND_CODE code)
    {
        return assemble(code, (byte[]) null);
    }

    public static byte[] assemble(PIC.COMMAND_CODE code, PIC.CommandParameter param)
    {
        return assemble(code, param.valueToByteArray());
    }

    public static byte[] assemble(PIC.COMMAND_CODE code, PIC.CommandParameter param1, PIC.CommandParameter param2)
    {
        byte[] data1 = param1.valueToByteArray();
        byte[] data2 = param2.valueToByteArray();
        byte[] combinedData = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, combinedData, 0, data1.length);
        System.arraycopy(data2, 0, combinedData, data1.length, data2.length);
        return assemble(code, combinedData);
    }


    public static byte[] assemble(PIC.COMMAND_CODE code, PIC.CommandParameter param1, PIC.CommandParameter param2, PIC.CommandParameter param3)
    {
        byte[] data1 = param1.valueToByteArray();
        byte[] data2 = param2.valueToByteArray();
        byte[] data3 = param3.valueToByteArray();
        byte[] combinedData = new byte[data1.length + data2.length + data3.length];
        System.arraycopy(data1, 0, combinedData, 0, data1.length);
        System.arraycopy(data2, 0, combinedData, data1.length, data2.length);
        System.arraycopy(data3, 0, combinedData, data1.length + data2.length, data3.length);
        return assemble(code, combinedData);
    }

    /**
    * Assembles messages into full command with checksum and length bytes.
     * @return: An assembled command or NULL if the resulting packet doesn't fit into a BLE packet
    * */
    public static byte[] assemble(PIC.COMMAND_CODE code, byte [] data)
    {

        if(DEBUG)
        {
            if(data != null)
            {
                for (int i = 0; i < data.length; i++)
                {
                    DEBUG_PRINT(Integer.toHexString(data[i]));
                }
            }
        }
        // The byte cast wraps large lengths: 200 data bytes give 205, which becomes -51, and 251
        // give 0, so the lower bound also catches overflow. 15 data bytes give 20 and return null.
        byte packetSize = data == null ? (byte) 5 : (byte)(data.length + 5);
        if(packetSize < 5 || packetSize > MAX_BLE_PACKET_SIZE)
        {
            return null;
        }


        byte[] command = new byte[packetSize];
        // Taken only after the size check, so a rejected packet does not consume a sequence ID.
        byte  seqId = getSequeceId();
        command[COMMAND_LENGTH_BYTE_POS] = packetSize;
        command[COMMAND_SEQUENCE_ID_BYTE_POS] = seqId;
        command[COMMAND_REQUEST_CODE_POS] = code.type();

        if(data != null)
        {
            System.arraycopy(data, 0, command, COMMAND_PARAM_BEGIN_POS, data.length);
        }
        // Computed last, over the whole packet, while byte 2 is still zero.
        command[COMMAND_CHECKSUM_BYTE_POS] = generateChecksum(command);

        if(DEBUG)
        {
            for (int i = 0; i < packetSize; i++)
            {
                DEBUG_PRINT(Integer.toHexString(command[i]));
            }
        }
        return command;
    }
}
