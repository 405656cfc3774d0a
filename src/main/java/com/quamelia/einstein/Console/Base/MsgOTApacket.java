/*
 * Wraps a fixed 2048-byte block and copies it unchanged into the outgoing buffer under the logical
 * NVRAM write message id.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

    public class MsgOTApacket implements NlsTransport {

        byte[] mBytes; // OTA bytes to Console

        public MsgOTApacket() {
            super();
        }

        public MsgOTApacket(byte[] otaPack) {
            super();
            mBytes = otaPack;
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
            return 2048;
        }

        @Override
        public void setObjectBytes(byte[] buffer, int offset) {
            // mBytes must hold at least 2048 bytes and buffer must have 2048 free bytes from
            // offset, or System.arraycopy throws; after the no-argument constructor mBytes is null
            // and this throws NullPointerException.
            System.arraycopy(mBytes, 0, buffer, offset, 2048);
        }
    }
