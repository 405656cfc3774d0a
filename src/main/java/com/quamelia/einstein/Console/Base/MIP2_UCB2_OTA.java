/*
 * Loads a firmware package written as hexadecimal text, checks it, and then runs the update
 * session with the console over a message link. doInBackground turns the file into bytes and reads
 * a fixed 22-byte header. It checks the header CRC, the image CRC and the machine class, splits
 * the bytes after the header into write packets, and publishes APPLY_PREPARE. On the main thread
 * otaStatus then asks the console for permission. From there, console replies reach
 * handleOTASessionControl, which moves the session from accept through erase, packet-by-packet
 * transfer and apply to reboot. Every outgoing message goes through mMessageCallback, so register
 * must be called before execute. mIsInOta, guarded by OTAlock, marks a running session.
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
 * The two String parameters are the package path and a product-type string. Progress values are
 * NlsOTAApplyStatus codes, which onProgressUpdate forwards on the main thread.
 */
public class MIP2_UCB2_OTA extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iOTA {

    // Developers
    private static boolean DEBUG = true;

    //UCB2_OTA flags
    private boolean mIsHeaderValid = false;
    private boolean mIsPackageValid = false;
    private boolean misFileFound = false;

    //UCB2_OTA params
    private int mHeaderLength = 0;
    private int mMachineClass = 0;
    private int mSectorSize = 0;
    private int mImageSector = 0;
    private int mImageLength = 0;
    private int mImageCRC = 0;
    private byte[] mPackageBytes = null;

    /**
     * Lock for mIsInOta. The field is also volatile, so isPacketAvailable can read it without
     * taking the lock and still see the latest value.
     */
    private Object OTAlock = new Object();
    public static String TAG = "MIP2_UCB2_OTA";

    public volatile boolean mIsInOta = false;
    /**
     * Write packets waiting to be sent, in file order. getNext consumes them from the front.
     */
    private ArrayList<MsgNvramLogicalWrite> mOtaPackets;
    /**
     * Packet count taken when the queue is built and used as the denominator of the progress
     * percentage.
     */
    private int mTotalPacketCount = 0;

    // In the event you need to cancel or you get no communication from the console

    private NlsTimeoutEvent mOTAsessionReqFailureEvent;
    private NlsTimeoutEvent mOTAsessionApplyFailureEvent;
    private NlsTimeoutEvent mOTAsessionEraseNVRAMtimeout;

    // Timout Times
    private final static int OTA_SESSION_REQ_TIMEOUT = 60000 + (2 * 1000);
    private final static int OTA_SESSION_APPLY_TIMEOUT = 5000 * 2;
    private final static int OTA_SESSION_NVRAM_ERASE_TIMEOUT = 10000 * 2;

    // callbacks
    public interface OtaObserver {
        void onOtaStatusUpdate(NlsOTAApplyStatus status);

        void onOtaStatusUpdate(UCB2_OtaSessionControl status);

        void onOtaClear();
    }

    public interface OtaMessage {
        void onMessage(NlsTransport message);
    }

    private OtaApplyStatusCallback mOtaApplyStatusCallback;
    public OtaMessage mMessageCallback;

    @Override
    public void setIsInOTA() {
        synchronized (OTAlock) {
            mIsInOta = true;
        }
    }

    @Override
    public void clearIsInOTA() {
        // Acts only while a session is running. It stops the permission-request timer, drops the
        // flag and sends a cancel to the console, all while holding OTAlock. It does this on every
        // caller's path, including after a validation pass.
        synchronized (OTAlock) {
            if (isInOTA()) {
                if (null != mOTAsessionReqFailureEvent) {
                    mOTAsessionReqFailureEvent.disarm();
                }

                mIsInOta = false;
                mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
            }
        }
    }

    @Override
    public boolean isInOTA() {
        synchronized (OTAlock) {
            return mIsInOta;
        }
    }


    public void register(OtaApplyStatusCallback OTAcallback, MIP2_UCB2_OTA.OtaMessage ackCallBack) {

        mOtaApplyStatusCallback = OTAcallback;
        mMessageCallback = ackCallBack;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(String... fileName) {

        Log.e(TAG,fileName[0]);

        File filePath = new File(fileName[0]);
        // The first UTF-8 byte of the product-type string is the expected machine class. For
        // example, "A" gives 0x41 (65). This runs before the try, so an empty string throws here
        // and no status is published.
        byte productType = fileName[1].getBytes(Charset.forName("UTF-8"))[0];

        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))){

            String line = "";
            // Each line keeps only its first run of uppercase hex digits. A line "3A0F ; x" yields
            // "3A0F", while lowercase digits and lines with no match are dropped.
            String regex = "[0-9A-F]+";

            ArrayList<String> aHexList = new ArrayList<String>();
            Pattern pattern = Pattern.compile(regex);

            while ((line = reader.readLine()) != null)
            {
                Matcher matcher = pattern.matcher(line);

                if (matcher.find()) {
                    aHexList.add(matcher.group());
                }
            }

            // This throws if the total digit count is odd. The throw is caught by the general
            // handler below, which publishes a validation failure and logs it.
            mPackageBytes = new byte[getFileSizeBytes(aHexList)];

            int byteOffset = 0;

            for (String hexString : aHexList) {

                // Each digit pair becomes one byte. For example, "3A" gives high 3 and low 10,
                // which is 0x3A. A single string of odd length makes charAt(k + 1) throw, which
                // the general catch reports as a validation failure.
                int hexLength = hexString.length();
                int halfLength = hexLength / 2;
                byte[] data = new byte[halfLength];
                int high, low;
                for (int k = 0; k < hexLength; k += 2) {
                    high = Character.digit(hexString.charAt(k), 16);
                    low = Character.digit(hexString.charAt(k + 1), 16);
                    data[k / 2] = (byte) ((high << 4) + low);
                }

                System.arraycopy(data, 0, mPackageBytes, byteOffset, data.length);
                byteOffset += data.length;
            }

            // The header layout is a 4-byte header CRC at 0, header length at 4, machine class at
            // 8, sector size at 10, image sector at 12, image length at 14 and image CRC at 18.
            // That makes 22 fixed bytes.
            int headerCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, 0);
            mHeaderLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 4);
            mMachineClass = BytesUtil.reverseDecodeUint16(mPackageBytes, 8);
            mSectorSize = BytesUtil.reverseDecodeUint16(mPackageBytes, 10);
            mImageSector = BytesUtil.reverseDecodeUint16(mPackageBytes, 12);
            mImageLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 14);
            int imageCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, 18);

            // The header CRC covers offsets 4 up to mHeaderLength. With a header length of 22,
            // that is the 18 bytes at offsets 4 to 21.
            if (headerCRC != CRC32.calculate(-1, mPackageBytes, 4, mHeaderLength - 4)) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }

            // The image CRC starts at byte 22, right after the fixed header fields, and spans
            // mImageLength bytes. For example, a 22-byte header plus a 4096-byte image needs a
            // 4118-byte package. A shorter file fails here or throws, and the general catch below
            // publishes a validation failure.
            if (imageCRC != CRC32.calculate(-1, mPackageBytes, 22, mImageLength)) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }

            if(mMachineClass != productType){
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
                return null;
            }
            
        }catch (FileNotFoundException e) {
            // A missing file is reported as not found. Other exceptions are reported as a
            // validation failure.
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND);
            DEBUG_PRINT("File not found");
            return null;
        } catch (Exception e) {
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
            Log.e(TAG,e.getMessage());
            e.printStackTrace();
            return null;
        }

        // Packets are built here on the worker thread, before APPLY_PREPARE reaches the main
        // thread and starts the session.
        generateOTApackets();
        publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);
        return null;
    }

    private static void DEBUG_PRINT(String msg) {

        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    @Override
    protected void onProgressUpdate(NlsOTAApplyStatus... values) {
        otaStatus(values[0]);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }

    public boolean isFileValid() {
        return (mIsHeaderValid && mIsPackageValid) && wasFileFound();
    }

    public boolean wasFileFound() {
        return misFileFound;
    }

    @Override
    public void handleDisconnect() {

        if (isInOTA()) {
            clearIsInOTA();
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION, 0, 0);
        }
    }


    @Override
    public void handleOTASessionControl(MsgBleOtaSessionControl msgBleOtaSessionControl) {

        UCB2_OtaSessionControl otaSessionControl = UCB2_OtaSessionControl.fromInt(msgBleOtaSessionControl.mRawOtaSessionControl);


        if ( mOtaApplyStatusCallback == null){
            Log.e(TAG, "UCB2_OTA status not set");
            return;
        }

        Log.e(TAG, otaSessionControl.name());

        switch (otaSessionControl) {

            case OTA_SESSION_REQUEST_CANCEL:
                clearIsInOTA();
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_CANCELED, 0, 0);

                break;

            case OTA_SESSION_RESPONSE_REJECT:
                if (mOTAsessionReqFailureEvent != null) {
                    mOTAsessionReqFailureEvent.disarm();
                    mOTAsessionReqFailureEvent = null;
                }
                clearIsInOTA();
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_REJECTED, 0, 0);
                break;

            // Accept is honored only while the permission-request timer is still pending and no
            // session is running, so a repeated accept is ignored. The session flag is set before
            // the erase timer is armed and the prepare (erase) command is sent.
            case OTA_SESSION_RESPONSE_ACCEPT:
                if (mOTAsessionReqFailureEvent != null) {
                    if (!isInOTA()) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING, 0, 0);
                        setIsInOTA();

                        // If ERASE_COMPLETE does not arrive in time, this sends a cancel to the
                        // console, clears the OTA flag and reports a timeout.
                        mOTAsessionEraseNVRAMtimeout = new NlsTimeoutEvent(OTA_SESSION_NVRAM_ERASE_TIMEOUT,
                                () -> {
                                    mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
                                    synchronized (OTAlock) {
                                        mIsInOta = false;
                                    }
                                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);
                                },
                                "otaNVRAMeraseTimeout");
                        mOTAsessionEraseNVRAMtimeout.beginCountdown();

                        mMessageCallback.onMessage(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE, MsgNvramLogicalWrite.CMD_PREPARE, null));
                    }
                }
                break;

            // An apply request from the console is sent straight back as the same request.
            case OTA_SESSION_REQUEST_APPLY:
                mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));
                break;

            // After the erase finishes, the first packet is sent. isPacketAvailable also reports
            // progress, and if no packets exist it sends the apply request at once.
            case OTA_SESSION_RESPONSE_ERASE_COMPLETE:
                mOTAsessionEraseNVRAMtimeout.disarm();
                if (isPacketAvailable(null)) {
                    mMessageCallback.onMessage(getNext());
                }
                break;

            // Each written acknowledgement pulls the next packet, so only one packet is
            // outstanding at a time.
            case OTA_SESSION_RESPONSE_PACKET_WRITTEN:
                if (isPacketAvailable(null)) {
                    mMessageCallback.onMessage(getNext());
                }
                break;

            case OTA_SESSION_RESPONSE_TIMEOUT:
                if (mOTAsessionReqFailureEvent != null) {
                    mOTAsessionReqFailureEvent.disarm();
                    mOTAsessionReqFailureEvent = null;
                }
                clearIsInOTA();
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);

                break;

            // The apply timeout is armed when the last packet is acked. It is disarmed here only
            // if it is still pending.
            case OTA_SESSION_RESPONSE_VALIDATION_FAIL:
                clearIsInOTA();
                if (mOTAsessionApplyFailureEvent != null) {
                    mOTAsessionApplyFailureEvent.disarm();
                }
                mOTAsessionApplyFailureEvent = null;
                mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION, 0, 0);

                break;

            // Success counts only while the apply timer is pending. The session is cleared,
            // completion is reported and a reboot message is sent.
            case OTA_SESSION_RESPONSE_VALIDATION_PASS:
                if (mOTAsessionApplyFailureEvent != null) {
                    clearIsInOTA();
                    mOTAsessionApplyFailureEvent.disarm();
                    mOTAsessionApplyFailureEvent = null;
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE, 0, 0);
                    mMessageCallback.onMessage(new MsgConsoleReboot(0));
                }
                break;
        }
    }

    @Override
    public boolean isPacketAvailable(MsgBleAck msgBleAck) {

        //Handle ACK
        boolean isNextAvailable = false;

        if (mIsInOta) {

            double percentComplete = getPercentComplete();

            Log.e(TAG, " " + percentComplete);
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, percentComplete, 0);

            if (hasNext()) {
                isNextAvailable = true;
            } else {
                mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));

                //set the timeout
                otaSessionApplyTimeOut();

            }
        } else {
            Log.e(TAG, "ack for non UCB2_OTA when in UCB2_OTA!");
        }
        return isNextAvailable;
    }

    @Override
    public MsgNvramLogicalWrite getNext() {
        if ((mOtaPackets != null) && hasNext()) {
            return mOtaPackets.remove(0);
        } else {
            return null;
        }
    }

    /**
     * Counts packets already taken from the queue. With 10 packets and 9 left, the result is (10 −
     * 9) / 10 × 100 = 10. With no list it returns 1, and with an empty list built from zero
     * packets the division is 0.0/0.0, which gives NaN.
     */
    private double getPercentComplete() {
        return (mOtaPackets != null) ? ((double) (mTotalPacketCount - mOtaPackets.size()) / (double) mTotalPacketCount) * 100 : 1;
    }

    private boolean hasNext() {
        return (mOtaPackets != null) && (mOtaPackets.size() > 0);
    }

    @Override
    public void execute(String fileDir, String machineClass) {
        super.execute(fileDir, machineClass);
    }


    /**
     * Splits everything after the fixed 22-byte header, to the end of the package, into chunks of
     * at most 2048 bytes. For example, a package of 22 + 5000 bytes gives 2048, 2048 and 904,
     * which is three packets. The split does not use mHeaderLength or mImageLength.
     */
    private void generateOTApackets() {

        //Add packets to arraylist
        byte[] packet;

        int packetLength;
        mOtaPackets = new ArrayList<>();

        int offset = 0;
        int header_bytes = 22;

        // Split the image after the header into packets of at most 2048 bytes
        for (int imagelength = mPackageBytes.length - header_bytes; imagelength > 0; imagelength = imagelength - packetLength) {

            if (2048 < imagelength) {
                packetLength = 2048;
            } else {
                packetLength = imagelength;
            }

            packet = new byte[packetLength];
            System.arraycopy(mPackageBytes, offset + header_bytes, packet, 0, packetLength);
            offset += packetLength;

            mOtaPackets.add(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE, MsgNvramLogicalWrite.CMD_WRITE, packet));
        }

        mTotalPacketCount = mOtaPackets.size();
        DEBUG_PRINT("total packet count: " + mTotalPacketCount);
    }

    /**
     * Total byte count is the number of hex digits divided by two. For example, "3A0F" plus "12"
     * is 6 digits, or 3 bytes. An odd total throws.
     */
    private static int getFileSizeBytes(ArrayList<String> aHexString) {

        int i, sum;

        for (i = 0, sum = 0; i < aHexString.size(); i++) {
            sum += aHexString.get(i).length();
        }

        if (sum % 2 > 0) throw new RuntimeException("Half a byte?\r\n");

        return sum / 2;
    }


    /**
     * Runs on the main thread for each published status. APPLY_PREPARE also arms the
     * permission-request timer and asks the console for permission. Every status is then forwarded
     * to the registered callback.
     */
    private void otaStatus(NlsOTAApplyStatus nlsOTAApplyStatus) {

        if (mOtaApplyStatusCallback != null) {

            switch (nlsOTAApplyStatus) {
                case NLS_OTA_APPLY_PREPARE:
                    otaSessionReqTimeOut();
                    mMessageCallback.onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_PERMISSION)));
                    break;
            }

            if (mOtaApplyStatusCallback != null) {
                mOtaApplyStatusCallback.onOTAApplyStatus(nlsOTAApplyStatus, 0, 0);
            }
        }
    }

    /**
     * When this timer expires it only reports a confirm timeout. Unlike the erase timer, it
     * neither clears the session flag nor sends a cancel.
     */
    private void otaSessionReqTimeOut() {
        mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT,
                () -> {
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);
                },
                "otaSessReqTimeout");

        mOTAsessionReqFailureEvent.beginCountdown();
    }

    /**
     * Armed once the last packet has been acknowledged. A validation pass or fail from the console
     * disarms it.
     */
    private void otaSessionApplyTimeOut() {
        mOTAsessionApplyFailureEvent = new NlsTimeoutEvent(OTA_SESSION_APPLY_TIMEOUT,
                () -> {
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);
                },
                "otaSessApplyTimeout");

        mOTAsessionApplyFailureEvent.beginCountdown();
    }

}
