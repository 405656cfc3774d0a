/*
 * Runs a firmware update. A background task reads an update file, checks the 16-bit field at
 * offset 8 of its 22-byte header against the device's hardware variant, and splits the rest of the
 * file into 240-byte packets. On the main thread it then arms a 62-second timeout and asks the
 * device for session permission through mMessageCallback. Device replies come back through
 * handleOTASessionControl, which marks the session active and sends a flash-address message, and
 * through handleDFUSessionControl, which steps a four-state machine: one packet per
 * acknowledgement, then a finish message and a reset. Progress and outcomes go to the registered
 * status callback, so register must run before execute or before any incoming message.
 */
package com.quamelia.einstein.Console.Base;

import android.os.AsyncTask;
import android.util.Log;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.DFU.Messages.DfuMsgFlashSetAddress;
import com.quamelia.einstein.Comm.DFU.Messages.DfuMsgFlashUpload;
import com.quamelia.einstein.Comm.DFU.Messages.DfuMsgFlashUploadFinish;
import com.quamelia.einstein.Comm.DFU.Messages.DfuMsgReset;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.iUcbDfu;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus;
import com.quamelia.einstein.Util.BytesUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * MIP 2.0 DFU update task
 */

public class MIP2_Platform_DFU extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iUcbDfu {

    /**
     * Carries session-control messages bound for the device; only mMessageCallback uses it here.
     */
    public interface OtaMessage     { void onMessage(NlsTransport messageToMips); }
    /**
     * Carries DFU flash-address, upload, finish and reset messages bound for the device through
     * mDfuCallback.
     */
    public interface DfuMessage     { void onMessage(ByteTransport messageToMips); }
    public interface OtaObserver    { void onOtaStatusUpdate(UCB2_OtaSessionControl otaState); void onOtaStatusUpdate(NlsOTAApplyStatus clayOtaState); void onOtaClear(); }

    public static String TAG = "MIP2_Platform_DFU";
    private static boolean DEBUG = true;

    /**
     * Logs only while DEBUG is true; the direct Log.d and Log.e calls elsewhere are not affected
     * by the flag.
     */
    private static void DEBUG_PRINT(String message){
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    /**
     * Starts as the header length, but generateOTApackets uses it as its read cursor and leaves it
     * at the package length, so mRemainder must be computed before that call, as doInBackground
     * does.
     */
    private int mHeaderOffset = 22;
    private int mMachineClass = 0;
    private byte[] mPackageBytes = null;
    private OtaApplyStatusCallback mOtaApplyStatusCallback;
    /**
     * Guards mIsInOta in the three flag methods; clearIsInOTA also disarms timers and sends
     * messages while holding it.
     */
    private Object OTAlock = new Object();
    private NlsTimeoutEvent mOTAsessionReqFailureEvent;
    private NlsTimeoutEvent mOTAsessionApplyFailureEvent;
    public volatile boolean mIsInOta = false;
    /**
     * Holds the packets still to send, not the total: it is set by generateOTApackets and
     * decremented on each send, so zero on an acknowledgement means the last packet has been sent.
     */
    private int mTotalPacketCount = 0;
    /**
     * Index of the next packet to send; it is also the numerator of the progress percentage.
     */
    private int mDfuPacketIndex = 0;
    private ArrayList<byte[]> mDfuPackets;

    // DFU timeout values
    private static final int OTA_SESSION_REQ_TIMEOUT   = 62000;
    private static final int OTA_SESSION_APPLY_TIMEOUT = 10000;

    // Message Callbacks
    public OtaMessage mMessageCallback;
    public DfuMessage mDfuCallback;

    /**
     * Fires when the device does not answer the permission request within OTA_SESSION_REQ_TIMEOUT
     * ms; handleOTASessionControl disarms it when a reply arrives.
     */
    private NlsOnTimeoutEvent mSessionRequestTimeout = new NlsOnTimeoutEvent() { @Override public void execute() {
    	DEBUG_PRINT("timeout on request");
    	mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);
    } };

    private NlsOnTimeoutEvent mSessionApplyFailure   = new NlsOnTimeoutEvent() { @Override public void execute() {
    	DEBUG_PRINT("timeout on session apply");
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);
    } };

    // for DFU
    private enum DfuStates {
        DFU_INACTIVE,
        DFU_SETTING_FLASH_ADDR,
        DFU_UPLOADING,
        DFU_UPLOADING_FINISHED
    }
    private DfuStates mDfuState;
    private int mDfuDefaultPayloadSize = 240;
    private int mRemainder; // - part of a packet size, remaining

    public MIP2_Platform_DFU() {}

    // Registers the status, OTA message and DFU message callbacks
    public void register(
            OtaApplyStatusCallback otaApplyStatusCallback,
            OtaMessage OtaSendMessage,
            DfuMessage DfuSendMessage){
        mOtaApplyStatusCallback = otaApplyStatusCallback;
        mMessageCallback = OtaSendMessage;
        mDfuCallback = DfuSendMessage;
        // Sets a defined start state; handleDFUSessionControl switches on mDfuState, and a switch
        // on a null enum throws.
        mDfuState = MIP2_Platform_DFU.DfuStates.DFU_INACTIVE;
    }

    // DFU logic
    private void generateOTApackets(){
        mDfuPackets = new ArrayList<>();

        // - 22 to account for the header
        int packageLen = (mPackageBytes.length - mHeaderOffset);

        // Each pass cuts at most mDfuDefaultPayloadSize bytes, so 500 body bytes give packets of
        // 240, 240 and 20. A file of exactly 22 bytes gives no packets.
        while(packageLen > 0) {

            byte[] dfuPacket;

            if(mDfuDefaultPayloadSize < packageLen){
                dfuPacket = new byte[mDfuDefaultPayloadSize];
            } else {
                dfuPacket = new byte[packageLen];
            }
            packageLen -= dfuPacket.length;

            System.arraycopy(mPackageBytes, mHeaderOffset, dfuPacket, 0, dfuPacket.length);
            // Moving mHeaderOffset forward is what advances the copy window for the next packet.
            mHeaderOffset += dfuPacket.length;

            mDfuPackets.add(dfuPacket);

        }

        mTotalPacketCount = mDfuPackets.size();
        DEBUG_PRINT("generateOTApackets: total packet count: "+mTotalPacketCount);
    }

    private double getPercentComplete(){
        double percentComplete;
        if (mDfuPackets != null) {
            // With three packets, an index of 2 gives 66.7; before any packets exist the method
            // reports 1.
            percentComplete = ((double) (mDfuPacketIndex) / mDfuPackets.size()) * 100.0;
        } else {
            percentComplete = 1;
        }
        return percentComplete;
    }

    private void otaSessionReqTimeOut() {
        mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT, mSessionRequestTimeout,"otaSessReqTimeout");
        mOTAsessionReqFailureEvent.beginCountdown();
    }

    /**
     * Runs on the main thread through onProgressUpdate. The timeout is armed before the permission
     * request goes out, so a reply finds mOTAsessionReqFailureEvent set; handleOTASessionControl
     * ignores replies while it is null.
     */
    private void otaStatus(NlsOTAApplyStatus status) {
        if (mOtaApplyStatusCallback != null) {

            switch (status) {
                case NLS_OTA_APPLY_PREPARE:
                    otaSessionReqTimeOut();
                    byte otaReqByte = UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_PERMISSION);
                    mMessageCallback.onMessage(new UcbMsgOtaSessionControl(otaReqByte));
                    break;
            }

            // call the client callback with the most recent state.
            if (mOtaApplyStatusCallback != null) {
                mOtaApplyStatusCallback.onOTAApplyStatus(status, 0, 0);
            }
        }
    }

    // for DFU
    public void handleDFUSessionControl(byte[] bytesIn){
        // Builds the word from bytes 0 to 3, low byte first. Each state's test ignores bits 0–2
        // and 8–15, so a word of 0x03A5 still matches 160 (0xA0).
        long sessionControlWord = (bytesIn[0] & 0x000000ff) | ((bytesIn[1] << 8) & 0x0000ffff)
                | ((bytesIn[2] << 16) & 0x00ffffff) | (bytesIn[3] << 24);

        switch (mDfuState) {
            case DFU_INACTIVE:
                if ((sessionControlWord & ~0xff07L) == 160L) {

                    // Bytes 4–5 form a low-byte-first build number, and the version is logged as
                    // byte 7, byte 6, build.
                    int buildNo = (bytesIn[4] & 0xff) | ((bytesIn[5] << 8) & 0xffff);
                    Log.d(TAG, "Bootloader Version: " + bytesIn[7] + "." + bytesIn[6] + "." + buildNo);

                    // Moves to SETTING_FLASH_ADDR so that the next matching reply starts the
                    // packet upload.
                    mDfuCallback.onMessage(new DfuMsgFlashSetAddress(0x0000));
                    mDfuState = MIP2_Platform_DFU.DfuStates.DFU_SETTING_FLASH_ADDR;
                }
                break;

            case DFU_SETTING_FLASH_ADDR:
                if ((sessionControlWord & ~0xff07L) == 16777248L) {

                    // A nonzero result is only logged; the upload still starts.
                    int result = (bytesIn[4] & 0xff) | ((bytesIn[5] << 8) & 0xffff);
                    if (result != 0) {
                        Log.e(TAG, "Set Flash Addr result: " + result);
                    }

                    // Start the transmission process
                    byte[] mPayload = new byte[mDfuDefaultPayloadSize];
                    mPayload = mDfuPackets.get(mDfuPacketIndex);

                    mDfuCallback.onMessage(new DfuMsgFlashUpload(mPayload,mDfuDefaultPayloadSize));

                    // After a send, the index points at the next packet and the counter holds how
                    // many remain.
                    mDfuPacketIndex++;
                    mTotalPacketCount--;

                    mDfuState = MIP2_Platform_DFU.DfuStates.DFU_UPLOADING;

                }
                break;

            case DFU_UPLOADING:
                if ((sessionControlWord & ~0xff07L) == 33554464L) {

                    int result = (bytesIn[4] & 0xff) | ((bytesIn[5] << 8) & 0xffff);
                    if (result != 0) {
                        Log.e(TAG, "DFU Flash Upload result: " + result + ", packet: "+mDfuPacketIndex);
                    }

                    // Update percentage
                    double percentComplete = getPercentComplete();
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, percentComplete, 0);

                    if ( mDfuPacketIndex % 100 == 0 ) {
                        Log.d(TAG, "Flash Upload result: " + result + ", packet: " + mDfuPacketIndex);
                    }

                    // Traced with three packets: the first ack leaves 2, so a full packet goes
                    // out; the next leaves 1, so the last packet goes out; the third finds 0,
                    // sends the finish message and moves to DFU_UPLOADING_FINISHED.
                    if ( mTotalPacketCount == 0 ) {
                        mDfuCallback.onMessage(new DfuMsgFlashUploadFinish());
                        mDfuState = DfuStates.DFU_UPLOADING_FINISHED;
                    }
                    else if (mTotalPacketCount == 1){
                        // we only need to send whats left
                        byte[] mPayload = new byte[mRemainder];
                        // The last packet can be shorter than the default, such as 20 bytes, so
                        // its own length is passed.
                        mPayload = mDfuPackets.get(mDfuPacketIndex);
                        mDfuCallback.onMessage(new DfuMsgFlashUpload(mPayload,mPayload.length));

                        mTotalPacketCount--;
                        mDfuPacketIndex++;
                    }
                    else{
                        byte[] mPayload = new byte[mDfuDefaultPayloadSize];
                        mPayload = mDfuPackets.get(mDfuPacketIndex);
                        mDfuCallback.onMessage(new DfuMsgFlashUpload(mPayload,mDfuDefaultPayloadSize));

                        mTotalPacketCount--;
                        mDfuPacketIndex++;
                    }

                }
                break;

            case DFU_UPLOADING_FINISHED:
                if ((sessionControlWord & ~0xff07L) == 50331680L) {

                    // A nonzero result reports FAILS_VALIDATION and then ALL_UPDATES_COMPLETE at
                    // 0, with reset code 10; zero reports completion at 100, with reset code 0.
                    int result = (bytesIn[4] & 0xff) | ((bytesIn[5] << 8) & 0xffff);
                    int resetCode = 0;
                    if (result != 0) {
                        Log.e(TAG, "Flash Upload Finished ERROR, Result: " + result);

                        mOtaApplyStatusCallback.onOTAApplyStatus(
                                NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION, 0,0);

                        mOtaApplyStatusCallback.onOTAApplyStatus(
                                NlsOTAApplyStatus.NLS_OTA_ALL_UPDATES_COMPLETE, 0, 0);

                        resetCode = 10;
                    }
                    else {
                        Log.d(TAG, "Flash Upload Finished SUCCESS");
                        mOtaApplyStatusCallback.onOTAApplyStatus(
                                NlsOTAApplyStatus.NLS_OTA_ALL_UPDATES_COMPLETE,100,0);
                    }

                    // Returns to INACTIVE before the reset is sent. clearIsInOTA(false) disarms
                    // the timers and sends a session-cancel message ahead of the reset.
                    mDfuState = DfuStates.DFU_INACTIVE;
                    clearIsInOTA(false);
                    mDfuCallback.onMessage(new DfuMsgReset(resetCode));
                }
                break;
        }
    }

    @Override
    public void handleDisconnect() {
        // Only an active session is reported as aborted; the flag is cleared and the timers
        // disarmed before the client hears of it.
        if (isInOTA()) {
            clearIsInOTA(false);
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION, 0,0);
        }
    }

    // --- iUcbDfu ---

    @Override
    public void handleOTASessionControl(UcbMsgOtaSessionControl msg) {
        UCB2_OtaSessionControl mOtaSessionCode = UCB2_OtaSessionControl.fromInt(msg.mRawOtaSessionControl);

        if (mOtaApplyStatusCallback == null) {
            Log.e(TAG, "UCB2_OTA status not set");
            return;
        }

        Log.d(TAG, mOtaSessionCode.name());

        switch(mOtaSessionCode){
            case OTA_SESSION_RESPONSE_ACCEPT:
            case OTA_SESSION_REQUEST_PERMISSION: {
                // A reply counts only while a permission request is pending and no session is
                // active, so duplicate replies after acceptance are ignored.
                if (mOTAsessionReqFailureEvent == null || isInOTA()) {
                    // no pending session request, or already in OTA
                    break;
                }

                mOTAsessionReqFailureEvent.disarm();
                mOTAsessionReqFailureEvent = null;
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING, 0, 0);
                setIsInOTA(); // can block later messages from the client

                // Sends the flash address without changing mDfuState; the state machine leaves
                // INACTIVE only on its own matching reply.
                mDfuCallback.onMessage(new DfuMsgFlashSetAddress(0x0000));
                }
                break;
        }
    }

    @Override
    public boolean isInOTA() {
        synchronized (OTAlock) { return mIsInOta; }
    }
    @Override
    public void setIsInOTA() {
        synchronized (OTAlock) { mIsInOta = true; }
    }
    @Override
    public void clearIsInOTA(boolean cancelled)  {
        synchronized (OTAlock) {
            // Disarming stops a pending timeout from reporting CONFIRM_TIMEOUT after the session
            // has ended.
            if (mOTAsessionReqFailureEvent != null) { mOTAsessionReqFailureEvent.disarm(); }
            if (mOTAsessionApplyFailureEvent != null) { mOTAsessionApplyFailureEvent.disarm(); }
            mIsInOta = false;

            // Only a cancelled session reports CANCELED and resets the device with code 10; the
            // session-cancel message below goes out in every case.
            if (cancelled) {

                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_CANCELED, 0, 0);
                mDfuCallback.onMessage(new DfuMsgReset(10));
            }

            mMessageCallback.onMessage(new UcbMsgOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
        }
    }

    @Override
    protected Void doInBackground(String... input) {

        // Info: file* & hw_variant
        File file = new File(input[0]);
        // The buffer is sized from the file length cast to int and is filled by one read.
        mPackageBytes = new byte[(int) file.length()];

        //read file into bytes[]
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(mPackageBytes);
            fis.close();

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
            return null;
        }
        Log.d(TAG, mPackageBytes.length + " bytes read from file");

        // Files shorter than the header are rejected before any field is read, and no status is
        // published.
        if (mPackageBytes.length < 22) {
            Log.e(TAG, "Update file less than expected header size (22 bytes)");
            return null;
        }

        // parse the header; only the machine class is used
        BytesUtil.reverseDecodeUint32(mPackageBytes,0);
        BytesUtil.reverseDecodeUint32(mPackageBytes,4);
        mMachineClass       = BytesUtil.reverseDecodeUint16(mPackageBytes,8);
        BytesUtil.reverseDecodeUint16(mPackageBytes,10);
        BytesUtil.reverseDecodeUint16(mPackageBytes,12);
        BytesUtil.reverseDecodeUint32(mPackageBytes,14);
        BytesUtil.reverseDecodeUint32(mPackageBytes,18);
        // A 522-byte file gives (522 − 22) % 240 = 20; this runs while mHeaderOffset is still 22.
        mRemainder          = (mPackageBytes.length-mHeaderOffset) % mDfuDefaultPayloadSize;

        Log.e(TAG, "mMachineClass: "+mMachineClass +", mRemainder: "+mRemainder);

        int deviceHwVariant;
        // input[1] must hold the hardware variant as a decimal integer string.
        deviceHwVariant = Integer.parseInt(input[1]);

        deviceHwVariant = (deviceHwVariant & 0xffff); // keep only the low 16 bits

        // Both sides are 16-bit values, so a variant of 74565 (0x12345) matches a machine class of
        // 9029 (0x2345). On a mismatch no packets are built.
        if (mMachineClass != deviceHwVariant) {
            Log.e(TAG, "mismatch! HW Variant (from EEPROM): "+deviceHwVariant+" Machine Class (from image): "+mMachineClass);
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
            return null;
        }

        // Packets are built before PREPARE is published, because the upload reads mDfuPackets as
        // soon as the device replies.
        generateOTApackets();

        // Base OTA message
        publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);
        return null;
    }

    @Override
    protected void onProgressUpdate(NlsOTAApplyStatus... msgs){
        // Runs on the main thread; each publishProgress call here passes a single status, so only
        // the first element is read.
        otaStatus(msgs[0]);
    }
}
