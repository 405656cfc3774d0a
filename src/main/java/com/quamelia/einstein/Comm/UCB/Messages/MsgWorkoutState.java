/*
 * Builds an outgoing SET_WORKOUT_STATE message whose single payload byte is the code that
 * NlsWorkoutState.getByte gives for the current workout state. toString turns the state into its
 * constant name for logging.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgWorkoutState implements NlsTransport {
    NlsWorkoutState mCurrentWorkoutState;

    public MsgWorkoutState(NlsWorkoutState currentWorkoutState) {
        this.mCurrentWorkoutState = currentWorkoutState;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.SET_WORKOUT_STATE);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 1;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        // Writes the state's code from NlsWorkoutState.getByte as one byte at pos.
        BytesUtil.encodeAsUint8(buf, NlsWorkoutState.getByte(this.mCurrentWorkoutState), pos);
    }

    public String toString() {
        // Compares by identity against four known states. Any other value, including null, falls
        // through to the last name, so a state added to NlsWorkoutState prints as
        // NLS_WORKOUT_COMPLETE_WITH_ERROR until it gets its own branch here.
        NlsWorkoutState nlsWorkoutState = this.mCurrentWorkoutState;
        if (nlsWorkoutState == NlsWorkoutState.NLS_WORKOUT_STOPPED) {
            return "NLS_WORKOUT_STOPPED";
        }
        if (nlsWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            return "NLS_WORKOUT_RUNNING";
        }
        if (nlsWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            return "NLS_WORKOUT_PAUSED";
        }
        if (nlsWorkoutState == NlsWorkoutState.NLS_WORKOUT_COMPLETE) {
            return "NLS_WORKOUT_COMPLETE";
        }
        return "NLS_WORKOUT_COMPLETE_WITH_ERROR";
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.SET_WORKOUT_STATE;
    }
}
