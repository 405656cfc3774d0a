/*
 * Sends one byte holding a workout control state, normally one of the five public constants from
 * START (0) to COMPLETE (4).
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgWorkoutState implements NlsTransport {
    public static final int START = 0;
    public static final int STOP = 1;
    public static final int PAUSE = 2;
    public static final int RESUME = 3;
    public static final int COMPLETE = 4;
    
    int mState;

    /**
     * Any int is accepted here; only the single byte written by setObjectBytes is sent.
     */
    public MsgWorkoutState(int state) {
        mState = state;
    }
    
    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_WORKOUT_CONTROL;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_WORKOUT_CONTROL);
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        // A PAUSE request becomes the single byte 02.
        BytesUtil.encodeAsUint8(buffer, mState, offset);
    }


}
