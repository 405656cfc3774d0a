/*
 * Reads a text file of hex digits on a background thread and decodes it into a package. It checks
 * the 22-byte header's CRC, the image CRC and the machine class, then splits everything after the
 * header into write packets of up to 2048 bytes. A successful load publishes a prepare status,
 * which on the main thread arms a timer and asks the controller for an OTA session. Controller
 * responses then drive the session: accept starts an NVRAM erase, each erase-complete or
 * packet-written response sends the next queued packet, an empty queue triggers an apply request,
 * and a validation pass sends a reboot. Session state is the in-OTA flag under a lock plus three
 * timers, which clearIsInOTA resets together, and register must supply both callbacks first.
 */
package com.quamelia.einstein.Console.Base;

import android.os.AsyncTask;
import android.util.Log;

import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgConsoleReboot;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgFwUpdate;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgNvramLogicalWrite;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.iUcbOta;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus;
import com.quamelia.einstein.Util.BytesUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * read a file off of the sdcard
 * Generate packets to send over ble for a OTA update
 */
public class MIP2_Platform_OTA extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iUcbOta {

    private static boolean DEBUG = true;
    public static String TAG = "MIP2_Platform_OTA";

    private boolean mIsHeaderValid = false;
    private boolean mIsPackageValid = false;
    private boolean misFileFound = false;
    /**
     * Header fields filled by doInBackground from fixed offsets 4, 8, 10, 12 and 14 of the decoded
     * package.
     */
    private int mHeaderLength = 0;
    private int mMachineClass = 0;
    private int mSectorSize = 0;
    private int mImageSector = 0;
    private int mImageLength = 0;
    private int mImageCRC = 0;

    /**
     * The whole decoded file, header included; packets are cut from offset 22 onward.
     */
    private byte[] mPackageBytes = null;
    /**
     * Queue of pending writes, taken from the front by getNext; its shrinking size against
     * mTotalPacketCount gives the progress percentage.
     */
    private ArrayList<UcbMsgNvramLogicalWrite> mOtaPackets;
    protected NlsTimeoutEvent mOTAsessionReqFailureEvent;
    protected NlsTimeoutEvent mOTAsessionApplyFailureEvent;
    protected NlsTimeoutEvent mOTAsessionEraseNVRAMtimeout;

    protected OtaApplyStatusCallback mOtaApplyStatusCallback;
    /**
     * Guards mIsInOta in isInOTA, setIsInOTA and clearIsInOTA; isPacketAvailable reads the
     * volatile field without taking the lock.
     */
    private Object OTAlock = new Object();
    public volatile boolean mIsInOta = false;

    protected static final int OTA_SESSION_NVRAM_ERASE_TIMEOUT = 40000;
    private static final int OTA_SESSION_REQ_TIMEOUT = 62000;
    private static final int OTA_SESSION_APPLY_TIMEOUT = 10000;

    public OtaMessage mMessageCallback;

    /**
     * Fires when no accept follows the permission request; the in-OTA flag is only set on accept,
     * so only the timeout status is reported here.
     */
    protected NlsOnTimeoutEvent mSessionRequestTimeout = () -> {
        DEBUG_PRINT("timeout on request");
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
    };

    /**
     * Armed after the apply request; on expiry it only reports a timeout and does not end the
     * session.
     */
    protected NlsOnTimeoutEvent mSessionApplyFailure = () -> {
        DEBUG_PRINT("timeout on session apply");
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
    };

    /**
     * Ending the session first disarms the timers and sends a cancel to the controller, then the
     * timeout is reported.
     */
    protected NlsOnTimeoutEvent mNVRAMeraseTimeout = () -> {
        DEBUG_PRINT("timeout on nvram erase");
        clearIsInOTA();
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
    };
    /**
     * Denominator for getPercentComplete, set once when the packets are generated.
     */
    private int mTotalPacketCount = 0;

    public interface OtaObserver {
        public void onOtaStatusUpdate(NlsOTAApplyStatus status);
        public void onOtaStatusUpdate(UCB2_OtaSessionControl status);
        public void onOtaClear();
    }
    public interface OtaMessage {
        void onMessage(NlsTransport transport);
    }

    private static void DEBUG_PRINT(String str) {
        if (DEBUG) {
            Log.e(TAG, str);
        }
    }

    /**
     * Counts hex characters across all lines, two per byte: lines of 32 and 6 characters give 19
     * bytes. An odd total throws, and doInBackground's generic catch turns that into a validation
     * failure.
     */
    private static int getFileSizeBytes(ArrayList<String> lineLst) {
        int res = 0;
        for (String line : lineLst) {
            res += line.length();
        }
        if (res % 2 > 0) {
            throw new RuntimeException("Half a byte?\r\n");
        }
        res /= 2;
        return res;
    }

    /**
     * Must be called before execute: clearIsInOTA, the timeout handlers and the session handlers
     * use both callbacks without a null check.
     */
    public void register(OtaApplyStatusCallback callback, OtaMessage message) {
        //helper function to load the callback and message callback used to op over ble
        mOtaApplyStatusCallback = callback;
        mMessageCallback = message;
    }

    /**
     * Percentage of packets already taken from the queue: 10 total with 3 left gives 70.0. It
     * returns 1 when no packet list exists yet.
     */
    private double getPercentComplete() {
        double res = 1;
        //avoid null during some ota states
        if (mOtaPackets != null) {
            Log.d(TAG, "Packets remaining: " + mOtaPackets.size());
            res = mTotalPacketCount - mOtaPackets.size();
            res = res / mTotalPacketCount;
            res *= 100.0;
        }
        return res;
    }

    /**
     * Payload length comes from the package size, not from mImageLength, so any bytes after the
     * image are sent too. A 5000-byte package leaves 4978 bytes, giving packets of 2048, 2048 and
     * 882.
     */
    private void generateOTApackets() {
        //split the package after the 22 byte header into packets of up to 2k
        mOtaPackets = new ArrayList<>();
        int offset = 22;
        int remainingBytes = mPackageBytes.length - offset;
        while (remainingBytes > 0) {
            byte[] otaByte;
            // Strict comparison: exactly 2048 remaining bytes take the else branch and still make
            // one 2048-byte packet.
            if (2048 < remainingBytes) {
                otaByte = new byte[2048];
            }
            else {
                otaByte = new byte[remainingBytes];
            }
            remainingBytes -= otaByte.length;
            System.arraycopy(mPackageBytes, offset, otaByte, 0, otaByte.length);
            offset += otaByte.length;
            mOtaPackets.add(new UcbMsgNvramLogicalWrite(UcbMsgNvramLogicalWrite.TYPE_PACKAGE, UcbMsgNvramLogicalWrite.CMD_WRITE,otaByte));
        }
        mTotalPacketCount = mOtaPackets.size();
        DEBUG_PRINT("total packet count: " + mTotalPacketCount);
    }

    /**
     * Acts only during a session; ending it still sends a cancel message through the message
     * callback before the abort is reported.
     */
    @Override
    public void handleDisconnect() {
        if (isInOTA()) {
            clearIsInOTA();
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION, 0.0, 0);
        }
    }

    public boolean isFileValid() {
        return (mIsHeaderValid && mIsPackageValid && misFileFound);
    }

    public boolean wasFileFound() {
        return misFileFound;
    }

    /**
     * Runs whether or not a session is active, so every call sends a cancel to the controller;
     * mMessageCallback must already be registered.
     */
    @Override
    public void clearIsInOTA() {
        synchronized (OTAlock) {
            //disarm all time out handlers
            if(mOTAsessionReqFailureEvent != null)
                mOTAsessionReqFailureEvent.disarm();
            if(mOTAsessionApplyFailureEvent != null)
                mOTAsessionApplyFailureEvent.disarm();
            if(mOTAsessionEraseNVRAMtimeout != null)
                mOTAsessionEraseNVRAMtimeout.disarm();
            mIsInOta = false;
            mMessageCallback.onMessage(new UcbMsgOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
        }
    }

    @Override
    public boolean isInOTA() {
        boolean res;
        synchronized (OTAlock) {
            res = mIsInOta;
        }
        return res;
    }

    /**
     * Set only when the controller accepts the session request.
     */
    @Override
    public void setIsInOTA() {
        synchronized (OTAlock) {
            mIsInOta = true;
        }
    }

    /**
     * called to start ota
     * @param srcFile open this file, will be block of ascii
     * @param classInt machine class
     */
    @Override
    public void execute(String srcFile, String classInt) {
        // Hands both strings to AsyncTask as varargs; doInBackground reads the path as files[0]
        // and the class as files[1]. AsyncTask allows only one execute per instance, so a new
        // instance is needed for each attempt.
        super.execute(srcFile, classInt);
    }

    /**
     * calls from execute
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * calls from execute
     * @param files file path and machine class
     * @return
     */
    @Override
    protected Void doInBackground(String... files) {
        Log.e(TAG,files[0]);
        File file = new File(files[0]);
        // The class string is parsed as decimal and masked to its low 8 bits, so "300" becomes 44.
        int classId = Integer.parseInt(files[1]);
        classId &= 0xFF;
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line;
            ArrayList<String> aQueue = new ArrayList<>();
            //read the file, loads all the asci lines
            String regex = "[0-9A-F]+";
            Pattern pat = Pattern.compile(regex);
            while ((line = br.readLine()) != null) {
                Matcher mat = pat.matcher(line);
                if (mat.find()) {
                    aQueue.add(mat.group());
                }
            }
            //first read the entire file
            mPackageBytes = new byte[getFileSizeBytes(aQueue)];
            int offset = 0;
            //hex to byte conversion loop
            for (String hexLine : aQueue) {
                int len = hexLine.length();
                int bytesNeeded = len / 2;
                byte[] otaByte = new byte[bytesNeeded];
                // Each pair of characters becomes one byte, high nibble first: "1F" gives 0x1F,
                // which is 31.
                for (int i = 0; i < len; i += 2) {
                    otaByte[i / 2] = (byte) ((Character.digit(hexLine.charAt(i), 16) << 4)
                            + Character.digit(hexLine.charAt(i + 1), 16));
                }
                System.arraycopy(otaByte, 0, mPackageBytes, offset, bytesNeeded);
                offset += bytesNeeded;
            }

            //read header
            int fileHeaderCRC_valRead = BytesUtil.reverseDecodeUint32(mPackageBytes, 0);
            mHeaderLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 4);
            mMachineClass = BytesUtil.reverseDecodeUint16(mPackageBytes, 8);
            mSectorSize = BytesUtil.reverseDecodeUint16(mPackageBytes, 10);
            mImageSector = BytesUtil.reverseDecodeUint16(mPackageBytes, 12);
            mImageLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 14);
            int imageCRC_valRead = BytesUtil.reverseDecodeUint32(mPackageBytes, 18);

            //calc CRC for header
            int imageLength = mHeaderLength - 4;
            int calcCRC = CRC32.calculate(-1, mPackageBytes, 4, imageLength);
            if (fileHeaderCRC_valRead != calcCRC) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }
            //calc CRC for file
            imageLength = mImageLength;
            // The image CRC covers mImageLength bytes starting right after the 22-byte header.
            calcCRC = CRC32.calculate(-1, mPackageBytes, 22, imageLength);
            if (imageCRC_valRead != calcCRC) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }
            //match machine class to file
            if (mMachineClass != classId) {
                Log.e(TAG,"mismatch! machine: " + classId + " file: " + mMachineClass);
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
                return null;
            }
            // Packets are built before the prepare status is published, because that status leads
            // to the session request whose accept starts the transfer.
            generateOTApackets();
            publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);

        } catch (FileNotFoundException e) {
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND);
            DEBUG_PRINT("File not found");
        } catch (Exception e) {
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * calls from execute
     * @param aVoid
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onProgressUpdate(NlsOTAApplyStatus... values) {
        // publishProgress is only ever given one status in this class, so only the first value is
        // read.
        otaStatus(values[0]);
    }

    /**
     * Runs on the main thread for each published status and does nothing when no status callback
     * is registered. Only the prepare status triggers an action: the request timer is armed before
     * the permission request is sent, because the accept handler ignores an accept when that timer
     * is null. Every status, prepare included, is then forwarded to the callback.
     */
    private void otaStatus(NlsOTAApplyStatus status) {
        if (mOtaApplyStatusCallback != null) {
            switch (status) {
                case NLS_OTA_APPLY_PREPARE:
                    otaSessionReqTimeOut();
                    mMessageCallback.onMessage(new UcbMsgOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_PERMISSION)));
                    break;
                default:
                    break;
            }

            if (mOtaApplyStatusCallback != null) {
                mOtaApplyStatusCallback.onOTAApplyStatus(status, 0.0, 0);
            }
        }
    }

    /**
     * Replaces the reference each time; an earlier timer is not disarmed here.
     */
    private void otaSessionReqTimeOut() {
        //Create a timer to wait for the controller confirmation
        mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT,
                mSessionRequestTimeout, "otaSessReqTimeout");
        mOTAsessionReqFailureEvent.beginCountdown();
    }

    private void otaSessionApplyTimeOut() {
        //Create a timer to wait for the controller confirmation
        mOTAsessionApplyFailureEvent = new NlsTimeoutEvent(OTA_SESSION_APPLY_TIMEOUT,
                mSessionApplyFailure, "otaSessApplyTimeout");
        mOTAsessionApplyFailureEvent.beginCountdown();
    }

    protected boolean hasNext() {
        return (mOtaPackets != null && mOtaPackets.size() > 0);
    }

    @Override
    public UcbMsgNvramLogicalWrite getNext() {
        UcbMsgNvramLogicalWrite nlsMsg = null;
        if (hasNext()) {
            nlsMsg = mOtaPackets.remove(0);
        }
        return nlsMsg;
    }

    /**
     * Reports the retry abort but leaves the in-OTA flag and the timers as they are.
     */
    public void handleOTADroppedPacket() {
        //drop out after one
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_RETRY_COUNT, 0.0, 0);
    }

    @Override
    public boolean isPacketAvailable(MsgBleAck response) {
        boolean res = false;
        if (mIsInOta) {
            //send ota status
            double percent = getPercentComplete();
            Log.e(TAG," "+percent);
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, percent, 0);

            if (hasNext()) {
                res = true;
            } else {
                DEBUG_PRINT("sent all packets. Request apply ");
                mMessageCallback.onMessage(new UcbMsgOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));

                otaSessionApplyTimeOut();
            }
        } else {
            Log.e(TAG,"ack for non UCB2_OTA when in UCB2_OTA!");
        }
        return res;
    }

    @Override
    public void handleOTASessionControl(UcbMsgOtaSessionControl msg) {
        UCB2_OtaSessionControl otaStatus = UCB2_OtaSessionControl.fromInt(msg.mRawOtaSessionControl);
        if (mOtaApplyStatusCallback != null) {
            Log.d(TAG,"Received " + otaStatus.name());
            switch (otaStatus) {
                case OTA_SESSION_REQUEST_CANCEL:
                    clearIsInOTA();//call this first to clear for all states
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_CANCELED, 0.0, 0);
                    break;
                case OTA_SESSION_RESPONSE_ACCEPT:
                    //When this is received, send erase msg to nvram, setup timer on nvram erase
                    if(mOTAsessionReqFailureEvent != null && !isInOTA()) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING, 0.0, 0);
                        setIsInOTA();
                        // The erase timeout ends the session, which sends a cancel to the
                        // controller, and reports a timeout.
                        mOTAsessionEraseNVRAMtimeout = new NlsTimeoutEvent(OTA_SESSION_NVRAM_ERASE_TIMEOUT, mNVRAMeraseTimeout,"otaNVRAMeraseTimeout");
                        mOTAsessionEraseNVRAMtimeout.beginCountdown();
                        // Prepare command with no payload; the controller's erase-complete
                        // response starts the packet transfer.
                        mMessageCallback.onMessage(new UcbMsgNvramLogicalWrite(UcbMsgNvramLogicalWrite.TYPE_PACKAGE,
                                UcbMsgNvramLogicalWrite.CMD_PREPARE,null));
                    }
                    break;
                case OTA_SESSION_RESPONSE_REJECT:
                    clearIsInOTA();//call this first to clear for all states
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_REJECTED, 0.0, 0);
                    break;
                case OTA_SESSION_RESPONSE_TIMEOUT:
                    clearIsInOTA();//call this first to clear for all states
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
                    break;
                case OTA_SESSION_RESPONSE_ERASE_COMPLETE:
                    // The erase finished in time, so its timeout is disarmed before the first
                    // packet is sent.
                    if (mOTAsessionEraseNVRAMtimeout != null)
                        mOTAsessionEraseNVRAMtimeout.disarm();
                    Log.d(TAG,"has next: " + hasNext());
                    if (isPacketAvailable(null)) {
                        mMessageCallback.onMessage(getNext());
                    }
                    break;
                case OTA_SESSION_RESPONSE_PACKET_WRITTEN:
                    //if no more packets, isPacketAvailable requests the apply
                    if (isPacketAvailable(null)) {
                        mMessageCallback.onMessage(getNext());
                    }
                    break;
                case OTA_SESSION_RESPONSE_VALIDATION_PASS:
                    Log.d(TAG,"received validation pass");
                    // The apply timer is cleared here, so a repeated pass neither reports
                    // completion again nor sends a second reboot; the in-OTA flag is not cleared
                    // in this method.
                    if(mOTAsessionApplyFailureEvent != null) {
                        mOTAsessionApplyFailureEvent.disarm();
                        mOTAsessionApplyFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE, 0.0, 0);

                        Log.d(TAG,"sending reboot");
                        mMessageCallback.onMessage(new UcbMsgConsoleReboot(0));
                    }
                    break;
                case OTA_SESSION_RESPONSE_VALIDATION_FAIL:
                    clearIsInOTA();//call this first to clear for all states
                    if (mOTAsessionApplyFailureEvent != null)
                        mOTAsessionApplyFailureEvent.disarm();
                    mOTAsessionApplyFailureEvent = null;
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION, 0.0, 0);
                    break;
            }
        }
        else {
            Log.e(TAG,"UCB2_OTA status not set");
        }
    }

    /**
     * Overload for firmware update messages: the update type picks the status for in-progress
     * reports, and float progress widens to double. ERROR and FINISHED end the session before
     * reporting.
     */
    public void handleOTASessionControl(UcbMsgFwUpdate update) {
        NlsOTAApplyStatus status;
        if (update.getUpdateType() == UcbMsgFwUpdate.UpdateType.BLE) {
            status = NlsOTAApplyStatus.NLS_OTA_BLE_UPDATE;
        } else if (update.getUpdateType() == UcbMsgFwUpdate.UpdateType.BASE_ID) {
            status = NlsOTAApplyStatus.NLS_OTA_SENSOR_UPDATE;
        } else {
            status = NlsOTAApplyStatus.NLS_OTA_ALL_UPDATES_COMPLETE;
        }
        float progress = update.getUpdateProgress();
        switch (update.getUpdateState()) {
            case IN_PROGRESS:
                mOtaApplyStatusCallback.onOTAApplyStatus(status, progress, 0);
                break;
            case ERROR:
                clearIsInOTA();
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_INTERNAL_ERROR, progress, 0);
                Log.e(TAG,"error on OTA: " + status.name());
                break;
            case FINISHED:
                clearIsInOTA();
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ALL_UPDATES_COMPLETE, 100.0, 0);
                break;
            default:
                break;
        }
    }

}
