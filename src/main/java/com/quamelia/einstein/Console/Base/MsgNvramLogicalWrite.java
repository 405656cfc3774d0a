/*
 * Encodes a logical NVRAM write command as a type byte, a command byte and an optional block of
 * data bytes. The byte-array constructor reads back only the type and command and leaves the data
 * null, so such an instance reports a size of 2. The static constants supply the values for the
 * type and command arguments.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

    public class MsgNvramLogicalWrite implements NlsTransport {
        public static byte TYPE_PACKAGE = 0x00; // Package
        public static byte TYPE_AUDIO = 0x00; // Audio
        public static byte CMD_PREPARE = 0x00;
        public static byte CMD_PERPARE_AND_WRITE = 0x01;
        public static byte CMD_WRITE = 0x02;
        public static byte CMD_REWIND = 0x03;
        byte mType;
        byte mCmd;
        byte[] mOtaBytes;

        /**
         * ota may be null, and then only the type and command bytes are sent.
         */
        public MsgNvramLogicalWrite(byte type, byte cmd, byte[] ota) {
            mType = type;
            mCmd = cmd;
            mOtaBytes = ota;
        }

        public MsgNvramLogicalWrite(byte[] data) {
            mType = (byte)BytesUtil.decodeUint8(data, 0);
            mCmd = (byte)BytesUtil.decodeUint8(data, 1);
        }

        @Override
        public MessageIds getMessageId() {
            return MessageIds.MSG_NVRAM_WRITE_LOGICAL;
        }

        @Override
        public byte getRawId() {
            return MessageIds.getByte(MessageIds.MSG_NVRAM_WRITE_LOGICAL);
        }

        @Override
        public int getSize() {
            // A null payload, as left by the byte-array constructor, counts only the two header
            // bytes; a 100-byte payload gives 102.
            if (mOtaBytes == null) {
                return 2;
            }
            return mOtaBytes.length + 2; // type + cmd + data
        }

        @Override
        public void setObjectBytes(byte[] buffer, int offset) {
            int off = offset;
            offset += BytesUtil.encodeAsUint8(buffer, mType, off);
            offset += BytesUtil.encodeAsUint8(buffer, mCmd, offset);
            if (mOtaBytes != null) {
                // Data bytes are copied in order after the two header bytes, and each write
                // advances offset by the count that encodeAsUint8 returns.
                for (byte b : mOtaBytes) {
                    offset += BytesUtil.encodeAsUint8(buffer, b, offset);
                }
            }
        }
    }
