/*
 * Adds firmware update to the VeloCore console through a DFU-capable serial service. OTABegin
 * creates a MIP2_Platform_DFU session and connects its two outbound callbacks to this console's
 * sendMessage. Along the way, the serial service's DFU mode moves from OFF to PRELIM, then to ON,
 * and back to OFF. While a session exists, incoming DFU and OTA objects are forwarded to it.
 * cancelOTA either tears down that session or, when there is none, sends a cancel request to the
 * console. Payloads shorter than 8 bytes are dropped before they reach base processing.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.dfu.DfuMode;
import com.quamelia.einstein.Comm.UCB.dfu.DfuSupportUcbSerialService;
import com.quamelia.einstein.Console.Base.MIP2_Platform_DFU;
import com.quamelia.einstein.Console.Base.UCB2_OtaSessionControl;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

public class VeloCoreUltralight extends AbstractVeloCore<DfuSupportUcbSerialService>
{
    /**
     * Set by OTABegin and cleared in this class only by cancelOTA. While it is null, incoming DFU
     * and OTA objects are ignored.
     */
    protected MIP2_Platform_DFU dfuInstance;

    public VeloCoreUltralight(Context context, NlsProductID consoleProductId)
    {
        super(context, consoleProductId, DfuSupportUcbSerialService.class);
    }

    @Override
    public void OTABegin(String newFirmwareLocation, OtaApplyStatusCallback callback)
    {
        // Only OFF moves to PRELIM here, and a mode that is already PRELIM or ON is left
        // unchanged.
        if(this.serialService.getDfuMode() == DfuMode.DFU_MODE_OFF)
        {
            this.serialService.setDfuMode(DfuMode.DFU_MODE_PRELIM);
        }
        dfuInstance = new MIP2_Platform_DFU();
        // The first callback handles NlsTransport messages. It switches ON back to OFF, then does
        // one of three things. A RESET_CONSOLE message completes the transfer on the serial
        // service and is not sent. An OTA_SESSION_CONTROL message is posted to the console. Any
        // other message id is not sent.
        dfuInstance.register(callback, (NlsTransport transport) ->
        {
            if(this.serialService.getDfuMode() == DfuMode.DFU_MODE_ON)
            {
                this.serialService.setDfuMode(DfuMode.DFU_MODE_OFF);
            }
            if(transport.getMessageId() == UcbMessageIds.RESET_CONSOLE)
            {
                this.serialService.completeOtaTransfer();
            }
            else if ((UcbMessageIds) transport.getMessageId() == UcbMessageIds.OTA_SESSION_CONTROL)
            {
                this.sendMessage(Purpose.POST, transport);
            }
        }, (ByteTransport transport) ->
        {
            // The first raw byte transport moves PRELIM to ON. Every raw transport is then sent
            // unchanged.
            if(this.serialService.getDfuMode() == DfuMode.DFU_MODE_PRELIM)
            {
                this.serialService.setDfuMode(DfuMode.DFU_MODE_ON);
            }
            this.sendMessage(transport);
        });

        // Passes the hardware variant as a decimal string, so a variant of 3 becomes "3". Cached
        // system data must already be available at this point.
        dfuInstance.execute(newFirmwareLocation, Integer.toString(this.serialService.getCachedSystemData().hardwareVariant));
    }

    @Override
    public void cancelOTA()
    {
        // With a local session, DFU mode is forced OFF and the session is told to clear its in-OTA
        // state before it is dropped. With no session, the cancel request is posted to the console
        // instead.
        if(dfuInstance != null)
        {
            this.serialService.setDfuMode(DfuMode.DFU_MODE_OFF);
            dfuInstance.clearIsInOTA(true);
            dfuInstance = null;
        }
        else
        {
            sendMessage(Purpose.POST, new UcbMsgOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
        }
    }

    @Override
    protected void onPayload(byte[] payload)
    {
        // A 7-byte payload is dropped silently, while an 8-byte payload reaches the base handler.
        int minMessageLength = 8;
        if (payload.length >= minMessageLength)
        {
            super.onPayload(payload);
        }
    }

    @Override
    protected void processRawDfuObjectEvent(byte[] object)
    {
        if(dfuInstance != null)
        {
            dfuInstance.handleDFUSessionControl(object);
        }
    }

    @Override
    protected void processRawOtaObjectEvent(byte[] object)
    {
        if(dfuInstance != null)
        {
            // Only OTA_SESSION_CONTROL objects are acted on, and their extracted object bytes are
            // wrapped as a session control message.
            UcbMessageIds msgId = NlsByteStream.ucbGetMsgId(object);
            byte[] payload = NlsByteStream.ucbExtractObjectBytes(object);
            if (msgId == UcbMessageIds.OTA_SESSION_CONTROL)
            {
                dfuInstance.handleOTASessionControl(new UcbMsgOtaSessionControl(payload));
            }
        }
    }
}
