/*
 * Parses a hex-text OTA package on a background thread, checks its 22-byte header CRC, its image
 * CRC and its machine class against the console's hardware variant, then splits the bytes after
 * the header into 512-byte NVRAM write messages. It then drives the console session: permission
 * request, NVRAM erase, packet-by-packet transfer, apply and validation. Call register before
 * execute, since every outgoing message goes through the OtaMessage callback and every status
 * through OtaApplyStatusCallback. Console replies arrive through handleOTASessionControl, which
 * sends the next packet on each erase-complete or packet-written reply until the list is empty.
 * mIsInOta, guarded by OTAlock, gates packet sending, and NlsTimeoutEvent timers report timeouts
 * when the console stops answering.
 */
package com.quamelia.einstein.Console.Base;

import android.os.AsyncTask;
import android.util.Log;

import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus;
import com.quamelia.einstein.Util.BytesUtil;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This offers an instance for being the Over The Air Download of new updates.
 * It is an AsyncTask so it will operate in the background.
 */
public class MIP2_UCB2_OTA_512 extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iOTA{

    private static boolean DEBUG = false;
    /**
     * Logs at error level under TAG only when the static DEBUG flag is true; with it false,
     * callers still build their argument strings.
     */
    private static void DEBUG_PRINT(String s){
        if(DEBUG){
            Log.e(TAG, s);
        }
    }
    /**
     * Outgoing sink: every message this class sends to the console, whether session control, NVRAM
     * prepare and write, or the reboot, is passed to onMessage of the registered instance.
     */
    public interface OtaMessage {
        void onMessage(NlsTransport msg);
    }
    public interface OtaObserver {
        void onOtaStatusUpdate(NlsOTAApplyStatus status);
        void onOtaStatusUpdate(UCB2_OtaSessionControl status);
        void onOtaClear();
    }
    public static String TAG = "MIP2_UCB2_OTA";
    private OtaApplyStatusCallback mOtaApplyStatusCallback;

    /**
     * Pending NVRAM write messages in send order; getNext removes from the front, so the shrinking
     * size drives the progress figure.
     */
    private ArrayList<MsgNvramLogicalWrite> mOtaPackets;

    private boolean mIsHeaderValid = false;
    private boolean mIsPackageValid = false;
    private boolean misFileFound = false;

    /**
     * Header fields, filled from the fixed 22-byte header in doInBackground: bytes 0-3 header CRC
     * (kept local), 4-7 header length, 8-9 machine class, 10-11 sector size, 12-13 image sector,
     * 14-17 image length, 18-21 image CRC.
     */
    private int mHeaderLength = 0;
    private int mMachineClass = 0;      //machine class, selecting HW version of the console
    private int mSectorSize = 0;        //size of a sector
    private int mImageSector = 0;       //sector number the image is downloaded to
    private int mImageLength = 0;       //the true length of the download in bytes
    private int mImageCRC = 0;          //the crc of the image

    /**
     * Whole decoded package, header included; null until doInBackground has parsed the file.
     */
    private byte[] mPackageBytes = null;

    //Timeouts in milliseconds.
    private static final int OTA_SESSION_REQ_TIMEOUT = 62000; // waiting for the console to accept the session request.
    private static final int OTA_SESSION_APPLY_TIMEOUT = 10000; // waiting for the apply to be validated.
    private static final int OTA_SESSION_NVRAM_ERASE_TIMEOUT = 20000; // waiting for the NVRAM to be erased of old OTA file data.
    /**
     * While the request timer is non-null, an ACCEPT reply is taken to answer a pending permission
     * request.
     */
    private NlsTimeoutEvent mOTAsessionReqFailureEvent;
    private NlsTimeoutEvent mOTAsessionApplyFailureEvent;
    private NlsTimeoutEvent mOTAsessionEraseNVRAMtimeout;

    /**
     * Guards writes to mIsInOta; Java monitors are reentrant, so clearIsInOTA can call isInOTA
     * while already holding this lock.
     */
    private Object OTAlock = new Object();
    public volatile boolean mIsInOta = false; //set while an OTA session is active
    public OtaMessage mMessageCallback;
    /**
     * Packet count right after splitting, used as the denominator in getPercentComplete.
     */
    private int mTotalPacketCount = 0;

    @Override
    public void setIsInOTA(){
        synchronized (OTAlock){
            this.mIsInOta = true;
        }
    }

    @Override
    public boolean isInOTA() {
        synchronized (OTAlock){
            return mIsInOta;
        }
    }

    /**
     * Acts only while a session is active: disarms the permission request timer, clears the flag
     * and sends a cancel request, so mMessageCallback must be registered by then.
     */
    @Override
    public void clearIsInOTA() {
        synchronized (OTAlock){
            if(isInOTA()){
                if(mOTAsessionReqFailureEvent!= null ){
                    mOTAsessionReqFailureEvent.disarm();
                }
                mIsInOta = false;
                mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
            }
        }
    }

    /**
     * Wraps the two strings as AsyncTask params, params[0] the file path and params[1] the
     * hardware variant; as with any AsyncTask, one instance can be executed only once.
     */
    @Override
    public void execute(String path, String hwVariant) {
        super.execute(new String[]{path, hwVariant});
    }

    public boolean wasFileFound() {
        return misFileFound;
    }

    /**
     * True only when the header flag, package flag and file-found flag are all set.
     */
    public boolean isFileValid() {
        return mIsHeaderValid && mIsPackageValid && misFileFound;
    }

    /**
     * Counts two hex characters per byte, e.g. lines of 8 and 6 characters give 7 bytes; an odd
     * total throws, which doInBackground's catch reports as a validation failure.
     */
    private static int getFileSizeBytes(ArrayList<String> lines) {
        int totalHex = 0;
        for(String s : lines) {
            totalHex = totalHex + s.length();
        }
        if ((totalHex % 2) > 0 ) {
            throw new RuntimeException("Half a byte?\r\n");
        }
        return totalHex / 2;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
    }

    /**
     * Call before execute: otaStatus does nothing while the status callback is null, so no
     * permission request would be sent, and the session handlers call the message callback
     * directly.
     */
    public void register(OtaApplyStatusCallback otaApplyStatusCallback, OtaMessage messageCallback) {
        mOtaApplyStatusCallback = otaApplyStatusCallback;
        mMessageCallback = messageCallback;
    }


    @Override
    protected Void doInBackground(String... params) {
        Log.e(TAG, params[0]);
        File otaFile;
        otaFile = new File(params[0]);

        // The variant is the first UTF-8 byte of params[1], e.g. "A" gives 65, which must equal
        // the header's machine class; this runs outside the try, so an empty string throws instead
        // of publishing a status.
        byte hwVariant = params[1].getBytes(Charset.forName("UTF-8"))[0];

        try(BufferedReader reader = new BufferedReader(new FileReader(otaFile))) {

            String line = "";
            ArrayList<String> allLines = new ArrayList<>();
            // Keeps only the first run of uppercase hex digits on each line, so prefixes,
            // lowercase digits and lines with no match add nothing.
            Pattern hexPattern = Pattern.compile("[0-9A-F]+");
            while ((line = reader.readLine()) != null) {
                Matcher m = hexPattern.matcher(line);
                if (m.find()) {
                    allLines.add(m.group());
                }
            }
            int offset = 0;

            mPackageBytes = new byte[getFileSizeBytes(allLines)];
            for (String lineString : allLines) {
                int len = lineString.length();
                byte[] data = new byte[len / 2];
                // Each pair of characters becomes one byte, high digit first, e.g. "0A1B" gives
                // 0x0A then 0x1B; a line of odd length makes charAt throw on its last pair and
                // ends in the validation-failure catch.
                for (int i = 0; i < len; i += 2) {
                    data[i / 2] = (byte) ((Character.digit(lineString.charAt(i), 16) << 4)
                            + Character.digit(lineString.charAt(i + 1), 16));
                }
                // Lines are appended in file order, so mPackageBytes is the concatenation of every
                // matched line.
                System.arraycopy(data, 0, mPackageBytes, offset, data.length);
                offset += data.length;

            }
            offset = 0; // Reset the offset.
            //Fixed header size in bytes.
            int headerSizeBytes = 22;

            int headerCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, offset); //xstract a uint32 and flip the endianness.
            offset += 4; //now point to the mHeaderLength;
            mHeaderLength = BytesUtil.reverseDecodeUint32(mPackageBytes, offset); //length of the header in bytes.
            offset += 4; //now point to the machineclass
            mMachineClass = BytesUtil.reverseDecodeUint16(mPackageBytes, offset);
            offset += 2; //now point to the sectorSize.
            mSectorSize = BytesUtil.reverseDecodeUint16(mPackageBytes, offset);
            offset += 2; //now point to the Target Sector.
            mImageSector = BytesUtil.reverseDecodeUint16(mPackageBytes, offset);
            offset += 2; //Now point to the Image length.
            mImageLength = BytesUtil.reverseDecodeUint32(mPackageBytes, offset);
            offset += 4;
            // The offset is 18 here, so the header spans 22 bytes; below, the header CRC covers
            // mHeaderLength - 4 bytes from byte 4 (a length of 22 checks bytes 4 to 21), and the
            // image CRC covers mImageLength bytes right after the header, both seeded with
            // 0xFFFFFFFF.
            mImageCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, offset);

            //Test the headerCRC to make sure we aren't sending corrupt data.
            // we start checking at byte 4 which is the first byte after the crc.
            if (headerCRC != CRC32.calculate(0xFFFFFFFF, mPackageBytes, headerSizeBytes - 18, mHeaderLength - (headerSizeBytes - 18))) {
                // publishProgress hands the status to onProgressUpdate on the UI thread; returning
                // here ends the task without building packets.
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }
            // Final test to make sure the package is all there.
            if (mImageCRC != CRC32.calculate(0xFFFFFFFF, mPackageBytes, headerSizeBytes, mImageLength)) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }
            // Compares the 16-bit machine class with the variant byte widened to int.
            if(mMachineClass!= hwVariant){
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
                return null;
            }
        } catch (FileNotFoundException x) {
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND);
            DEBUG_PRINT("File not found");
            return null;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
            return null;
        }
        // Reached only when all three checks pass; PREPARE then makes otaStatus arm the request
        // timer and ask for permission.
        generateOTApackets();
        publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);
        return null;
    }
    /**
     * Splits every byte after the 22-byte header, not just mImageLength, into 512-byte payloads,
     * the last taking the remainder, e.g. 1300 bytes give 512, 512 and 276; the source offset is
     * 22 plus 512 times the packets already built.
     */
    private void generateOTApackets() {
        int headerSizeBytes = 22;
        mOtaPackets = new ArrayList<>();
        int bytesLeft = mPackageBytes.length - headerSizeBytes; //Don't include the header.
        while (bytesLeft > 0) {
            int packetSize = 512;
            if (packetSize < bytesLeft) {
                packetSize = 512;
            } else {
                packetSize = bytesLeft;
            }
            bytesLeft -= packetSize;
            byte[] packetPayload = new byte[packetSize];
            System.arraycopy(mPackageBytes, (headerSizeBytes + (mOtaPackets.size() * 512)), packetPayload, 0, packetSize);

            mOtaPackets.add(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE, MsgNvramLogicalWrite.CMD_WRITE, packetPayload));
        }
        mTotalPacketCount = mOtaPackets.size();
        DEBUG_PRINT("total packet count: " + mTotalPacketCount);
    }
    /**
     * Percentage of packets already removed: with 3 packets and 1 left, (3 - 1) / 3 * 100 is about
     * 66.7; before packets exist it returns 1.
     */
    private double getPercentComplete() {
        double result = 1;
        if (mOtaPackets !=null){
            result =  (double) (mTotalPacketCount - mOtaPackets.size()) / mTotalPacketCount;
            result = result*100;
        }

        return result;

    }

    /**
     * Reports CONFIRM_TIMEOUT with 0 progress unless a validation reply disarms it within 10 s of
     * the apply request.
     */
    private void otaSessionApplyTimeOut(){
        mOTAsessionApplyFailureEvent = new NlsTimeoutEvent(OTA_SESSION_APPLY_TIMEOUT, () -> mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0), "otaSessApplyTimeout");
        mOTAsessionApplyFailureEvent.beginCountdown();
    }

    /**
     * Reports CONFIRM_TIMEOUT after 62 s unless handleOTASessionControl disarms it on accept,
     * reject or timeout, or clearIsInOTA does.
     */
    private void otaSessionReqTimeOut(){
        mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT, () -> mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0), "otaSessReqTimeout");
        mOTAsessionReqFailureEvent.beginCountdown();
    }

    /**
     * Runs on the UI thread via onProgressUpdate; only PREPARE has extra work, arming the request
     * timer before asking for permission, and every status is then forwarded to the callback with
     * 0 progress.
     */
    private void otaStatus(NlsOTAApplyStatus status) {
        if (mOtaApplyStatusCallback != null) {

            switch (status) {
                case NLS_OTA_APPLY_PREPARE: {

                    otaSessionReqTimeOut();
                    mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_PERMISSION)));
                    break;
                }
            }


            if (mOtaApplyStatusCallback != null) {
                mOtaApplyStatusCallback.onOTAApplyStatus(status, 0.0, 0);
            }
        }

    }

    @Override
    protected void onPostExecute(Void v) {
        super.onPostExecute(v);
    }

    @Override
    protected void onProgressUpdate(NlsOTAApplyStatus... values) {
        // Only the first value is used; doInBackground publishes one status per call.
        otaStatus(values[0]);
    }

    /**
     * Called after each erase-complete or packet-written reply; the argument is not read. Progress
     * is reported before getNext removes a packet, so the first report is 0; once the list is
     * empty it sends the apply request and arms the apply timer instead of returning true.
     */
    @Override
    public boolean isPacketAvailable(MsgBleAck msgBleAck) {
        boolean result = false;
        if (mIsInOta) { // Don't trigger packet requests unless this OTA session is active.
            double percentComplete = getPercentComplete();
            Log.e(TAG, " " + percentComplete);
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, percentComplete, 0);
            if (hasNext()) {
                result = true;
            } else {
                mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));
                otaSessionApplyTimeOut();
            }
        } else {
            Log.e(TAG, "ack for non UCB2_OTA when in UCB2_OTA!");
        }
        return result;
    }

    @Override
    public MsgNvramLogicalWrite getNext() {

        // Removing from the front sends packets in file order; returns null when none remain.
        if ((mOtaPackets != null) && (hasNext()) ) {
            return mOtaPackets.remove(0);
        } else {
            return null;
        }
    }

    private boolean hasNext() {
        boolean result = false;
        if (mOtaPackets != null) result = mOtaPackets.size() > 0;
        return result;
    }

    /**
     * Maps the raw byte with fromInt and acts per reply; nothing happens unless the status
     * callback is registered.
     */
    @Override
    public void handleOTASessionControl(MsgBleOtaSessionControl ota) {
        UCB2_OtaSessionControl result = UCB2_OtaSessionControl.fromInt(ota.mRawOtaSessionControl);
        if (mOtaApplyStatusCallback != null) {
            Log.e(TAG, result.name());
            switch (result) {
                case OTA_SESSION_REQUEST_CANCEL: {
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_CANCELED, 0.0, 0);
                    break;
                }
                case OTA_SESSION_RESPONSE_ACCEPT: {
                    // only start when a request is pending and no session is active yet
                    if ((mOTAsessionReqFailureEvent != null) && !isInOTA()) {
                        // Disarming and nulling the request timer, plus the flag set below, make a
                        // repeated ACCEPT a no-op.
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING, 0.0, 0);
                        setIsInOTA();
                        // If the console never reports the erase finished, a cancel request is
                        // sent after 20 seconds, the OTA flag is cleared and a timeout reported.
                        mOTAsessionEraseNVRAMtimeout = new NlsTimeoutEvent(OTA_SESSION_NVRAM_ERASE_TIMEOUT, () -> {
                            mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
                            synchronized (OTAlock) {
                                mIsInOta = false;
                            }
                            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
                        }, "otaNVRAMeraseTimeout");
                        mOTAsessionEraseNVRAMtimeout.beginCountdown();

                        // NVRAM prepare with no payload; the console's erase-complete reply then
                        // starts the packet flow.
                        mMessageCallback.onMessage(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE, MsgNvramLogicalWrite.CMD_PREPARE, null));
                    }
                    break;
                }
                // clearIsInOTA here sends a cancel only if a session had already been accepted.
                case OTA_SESSION_RESPONSE_REJECT: {
                    if (mOTAsessionReqFailureEvent != null) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                    }
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_REJECTED, 0.0, 0);
                    break;
                }
                case OTA_SESSION_RESPONSE_TIMEOUT: {
                    if (mOTAsessionReqFailureEvent != null) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                    }
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
                    break;
                }
                case OTA_SESSION_RESPONSE_ERASE_COMPLETE: {
                    // Relies on ACCEPT having created the erase timer.
                    mOTAsessionEraseNVRAMtimeout.disarm();
                    // If packets remain, getNext supplies the first one; otherwise
                    // isPacketAvailable has already requested the apply.
                    if (isPacketAvailable(null)) {
                        mMessageCallback.onMessage(getNext());
                    }
                    break;
                }
                case OTA_SESSION_RESPONSE_PACKET_WRITTEN: {
                    if (isPacketAvailable(null)) {
                        mMessageCallback.onMessage(getNext());
                    }
                    break;
                }
                // An apply request from the console is echoed back as an apply request.
                case OTA_SESSION_REQUEST_APPLY: {
                    mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));
                    break;
                }
                // Acts whether or not the apply timer was armed.
                case OTA_SESSION_RESPONSE_VALIDATION_FAIL: {
                    clearIsInOTA();
                    if (mOTAsessionApplyFailureEvent != null) {
                        mOTAsessionApplyFailureEvent.disarm();
                    }
                    mOTAsessionApplyFailureEvent = null;
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION, 0.0, 0);
                    break;
                }
                // Acts only once the apply timer exists, i.e. after this object sent the apply
                // request; clearIsInOTA sends a cancel first, then COMPLETE is reported and a
                // reboot with parameter 0 is sent.
                case OTA_SESSION_RESPONSE_VALIDATION_PASS: {
                    if (mOTAsessionApplyFailureEvent != null) {
                        clearIsInOTA();
                        mOTAsessionApplyFailureEvent.disarm();
                        mOTAsessionApplyFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE, 0.0, 0);
                        mMessageCallback.onMessage(new MsgConsoleReboot(0));
                    }
                    break;
                }
            }
        }else{
            Log.e(TAG, "UCB2_OTA status not set");
        }
    }
    @Override
    public void handleDisconnect(){
        // On a dropped link during a session, clears it (clearIsInOTA still passes a cancel to the
        // message callback) and reports the connection loss.
        if(isInOTA()){
            clearIsInOTA();
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION, 0.0, 0);
        }
    }

}
