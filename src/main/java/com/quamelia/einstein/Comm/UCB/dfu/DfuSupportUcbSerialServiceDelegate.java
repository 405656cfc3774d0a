/*
 * Adds a three-state DFU mode to the base serial delegate. setDfuMode skips a repeat of the
 * current mode and otherwise reconfigures the inherited serial thread, status manager, heartbeat
 * and request controller. In DFU_MODE_ON, handlePacket hands payloads to listeners as raw DFU
 * objects instead of normal processing.
 */
package com.quamelia.einstein.Comm.UCB.dfu;

import android.content.Context;

import com.quamelia.einstein.Comm.Serial.SerialPacket;
import com.quamelia.einstein.Comm.UCB.SerialConsoleEventListener;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.UcbSerialServiceDelegate;

/**
 * {@link UcbSerialServiceDelegate} addition that supports a DFU mode (On top of all {@link UcbSerialServiceDelegate} functionality)
 */
public class DfuSupportUcbSerialServiceDelegate extends UcbSerialServiceDelegate {
    private DfuMode dfuMode = DfuMode.DFU_MODE_OFF;

    private void handleIncomingDfuMessage(byte[] payload) {
        isUpdateHappening = true;
        notifyRawDfuObjectAvailable(payload);

        // After each DFU payload the serial thread expects a 6-byte response, while entering
        // DFU_MODE_PRELIM sets 8.
        int incomingDfuResponseSize = 6;
        serialPortThread.setExpectedDfuResponseSize(incomingDfuResponseSize);
    }

    private void notifyRawDfuObjectAvailable(byte [] payload) {
        callListener((SerialConsoleEventListener listener) -> listener.onRawDfuObjectAvailable(payload));
    }

    @Override
    protected boolean isAcknowledgeMessageConsumed(UcbMessageIds id) {
        // Returns false only in DFU_MODE_PRELIM for OTA_SESSION_CONTROL. Every other mode and id
        // counts as consumed.
        return dfuMode != DfuMode.DFU_MODE_PRELIM || id != UcbMessageIds.OTA_SESSION_CONTROL;
    }

    private void setNewDfuMode(DfuMode mode){
        this.dfuMode = mode;
        switch(mode){
            case DFU_MODE_PRELIM:
                int incomingDfuResponseSize = 8;
                serialPortThread.setExpectedDfuResponseSize(incomingDfuResponseSize);
                break;
            case DFU_MODE_ON:
                // Heartbeat stops on entering DFU_MODE_ON and is rescheduled on DFU_MODE_OFF.
                // PRELIM leaves heartbeat and DFU flags unchanged.
                cancelHeartBeatTask();
                serialPortThread.setDfuModeEnabled(true);
                serialConnectionStatusManager.setDfuMode(true);
                break;
            case DFU_MODE_OFF:
                serialPortThread.setDfuModeEnabled(false);
                serialConnectionStatusManager.setDfuMode(false);
                scheduleHeartBeatTimer();
                requestController.cancel();
        }
    }

    public DfuSupportUcbSerialServiceDelegate(Context context) {
        super(context);
    }

    public DfuMode getDfuMode() {
        return dfuMode;
    }

    @Override
    protected void handlePacket(SerialPacket packet) {
        // While DFU is on, packets that are not PAYLOAD are dropped and never reach
        // super.handlePacket.
        if (dfuMode == DfuMode.DFU_MODE_ON) {
            if (packet.type == SerialPacket.PackageType.PAYLOAD) {
                handleIncomingDfuMessage(packet.payload);
            }
            return;
        }
        super.handlePacket(packet);
    }

    public void setDfuMode(DfuMode dfuMode) {
        // Repeating the current mode does nothing, so OFF to OFF neither reschedules the heartbeat
        // nor cancels requests again.
        if (dfuMode == this.dfuMode) {
            return;
        }

        setNewDfuMode(dfuMode);
    }
}
