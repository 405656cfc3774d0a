/*
 * Encodes a two-byte payload under the logging control message id: a flag byte (1 for enabled, 0
 * for disabled) followed by the user id byte.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

    public class MsgLoggingControl implements NlsTransport {
        boolean mIsEnabled; // *YES*, enable logging
        int mUserId; // User

        public MsgLoggingControl(boolean enabled, int userId) {
            mIsEnabled = enabled;
            mUserId = userId;
        }

        @Override
        public MessageIds getMessageId() {
            return MessageIds.MSG_BLE_LOGGING_CONTROL;
        }

        @Override
        public byte getRawId() {
            return MessageIds.getByte(MessageIds.MSG_BLE_LOGGING_CONTROL);
        }

        @Override
        public int getSize() {
            return 2; // enabled, user
        }

        @Override
        public void setObjectBytes(byte[] buffer, int offset) {
            // The flag goes first, so enabling logging for user 3 puts the bytes 01 and 03 at the
            // starting offset.
            offset += BytesUtil.encodeAsUint8(buffer, (mIsEnabled ? 1 : 0), offset);
            offset += BytesUtil.encodeAsUint8(buffer, mUserId, offset);
        }
    }
