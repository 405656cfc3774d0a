/*
 * Loads a firmware package written as hex text, checks its 22-byte header and image with CRC32 and
 * a hardware-variant test, and cuts the image into write messages that it feeds to a device
 * through an OTA session. doInBackground parses and checks the file, then publishes APPLY_PREPARE;
 * onProgressUpdate passes that to otaStatus on the UI thread, which asks the device for a session
 * and starts a request timer. Device replies come in through handleOTASessionControl; an accept
 * sends a prepare write and arms a timer that sets the in-OTA flag and sends the first packet.
 * Each ack reports progress and sends the next packet, or asks the device to apply once none
 * remain. register must be called before execute.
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
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AsyncTask whose arguments are the package path and the hardware-variant string, whose progress
 * values are OTA statuses sent to the UI thread, and which returns no result.
 */
public class MIP2_UCB1_OTA extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iOTA {

    public static String TAG = "MIP2_UCB2_OTA";
    private static boolean DEBUG;
    private static final int OTA_SESSION_NVRAM_ERASE_TIMEOUT = 20000;
    /**
     * Milliseconds to wait for a validation reply after the apply request that follows the last
     * packet.
     */
    private static final int OTA_SESSION_APPLY_TIMEOUT = 10000;
    /**
     * Milliseconds to wait for the device to accept or reject the session request sent by
     * otaStatus.
     */
    private static final int OTA_SESSION_REQ_TIMEOUT = 62000;
    public OtaMessage mMessageCallback; // callback to transport the messages over
    private OtaApplyStatusCallback mOtaApplyStatusCallback;

    private NlsTimeoutEvent mOTAsessionReqFailureEvent;
    private NlsTimeoutEvent mOTAsessionApplyFailureEvent;
    private NlsTimeoutEvent mKickOffOTAtransfer;

    private boolean mIsHeaderValid = false, mIsPackageValid = false, misFileFound = false;
    /**
     * Header fields that doInBackground decodes from fixed offsets in the first 22 package bytes.
     */
    private int mHeaderLength = 0, mMachineClass = 0, mSectorSize = 0, mImageSector = 0, mImageLength = 0,
            mImageCRC = 0;
    private byte[] mPackageBytes = null;
    /**
     * Queue of write messages taken from the front by getNext; its shrinking size against
     * mTotalPacketCount gives the progress figure.
     */
    private ArrayList<MsgNvramLogicalWrite> mOtaPackets;
    /**
     * Guards mIsInOta in clearIsInOTA, isInOTA and setIsInOTA, so a check and its change of state
     * happen together.
     */
    private Object OTAlock = new Object();
    public volatile boolean mIsInOta = false;
    /**
     * Packet count fixed when the packets are built, used as the denominator for progress.
     */
    private int mTotalPacketCount = 0;

    public interface OtaMessage {
        /**
         * Gives the OTA packets to the manager to send them over the primary
         * transport (Bluetooth, Serial port, etc)
         **/
        public void onMessage(NlsTransport msg);
    }

    public interface OtaObserver {
        public void onOtaStatusUpdate(NlsOTAApplyStatus status);

        public void onOtaStatusUpdate(UCB2_OtaSessionControl status);

        /**
         * used to clear the OTA observers on the broadcaster, such as booter
         * manager
         **/
        public void onOtaClear();
    }

    private static void DEBUG_PRINT(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    /**
     * Skips the 22 header bytes and cuts the whole rest of the package into chunks of up to 2048
     * bytes, in order. Example: a 5000-byte package leaves 4978 bytes, giving chunks of 2048, 2048
     * and 882, so three packets.
     */
    private void generateOTApackets() {
        mOtaPackets = new ArrayList<>();
        int offset = 22, bytesLeft = mPackageBytes.length - offset;

        // split the image into packets of at most 2048 bytes
        while (0 < bytesLeft) {
            byte[] chunk;
            if (2048 < bytesLeft) {
                chunk = new byte[2048];
            } else {
                chunk = new byte[bytesLeft];
            }
            bytesLeft -= chunk.length;
            System.arraycopy(mPackageBytes, offset, chunk, 0, chunk.length);
            offset += chunk.length;
            mOtaPackets.add(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE, MsgNvramLogicalWrite.CMD_WRITE,
                    chunk));
        }
        mTotalPacketCount = mOtaPackets.size();
        DEBUG_PRINT("total packet count: " + mTotalPacketCount);
    }

    /**
     * Two hex digits make one byte, so the byte count is half the total characters. Example: lines
     * "0A1B" and "FF" give 6 characters, so 3 bytes. An odd total throws, and doInBackground's
     * general catch reports that as a validation failure.
     */
    private static int getFileSizeBytes(ArrayList<String> lines) {
        int total_bytes = 0;
        for (String line : lines) {
            total_bytes += line.length();
        }

        if (total_bytes % 2 > 0) {
            throw new RuntimeException("Half a byte?\r\n");
        }

        return total_bytes / 2;
    }

    /**
     * Gives the share of packets already taken off the queue, as a percentage. Example: 3 packets
     * with 1 left gives 2/3 × 100 ≈ 66.7. With no packet list it returns 1.
     */
    private double getPercentComplete() {
        double mPercentComplete = 1;
        if (null != mOtaPackets) {
            mPercentComplete = (double) ((mTotalPacketCount - mOtaPackets.size()))
                    / (double) mTotalPacketCount;
            mPercentComplete = mPercentComplete * 100;
        }
        return mPercentComplete;
    }

    private boolean hasNext() {
        return ((null != mOtaPackets) && (mOtaPackets.size() > 0));
    }

    /**
     * Reports CONFIRM_TIMEOUT after 10 s unless a VALIDATION_PASS or VALIDATION_FAIL reply disarms
     * the timer first.
     */
    private void otaSessionApplyTimeOut() {

        mOTAsessionApplyFailureEvent = new NlsTimeoutEvent(OTA_SESSION_APPLY_TIMEOUT, () -> {
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT,
                    0.0, 0);
        }, "otaSessApplyTimeout");
        mOTAsessionApplyFailureEvent.beginCountdown();

    }

    /**
     * Reports CONFIRM_TIMEOUT after 62 s unless an accept, reject, timeout reply or clearIsInOTA
     * disarms it.
     */
    private void otaSessionReqTimeOut() {

        mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT, () -> {
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT,
                    0.0, 0);
        }, "otaSessReqTimeout");

        mOTAsessionReqFailureEvent.beginCountdown();

    }

    /**
     * Runs on the UI thread through onProgressUpdate. Only PREPARE causes an action: the request
     * timer is started and then the permission request is sent. Every status, PREPARE included, is
     * then passed on to the callback.
     */
    private void otaStatus(NlsOTAApplyStatus status) {
        if (null != mOtaApplyStatusCallback) {
            switch (status) {
                case NLS_OTA_APPLY_PREPARE:
                    otaSessionReqTimeOut();
                    mMessageCallback
                            .onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl
                                    .getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_PERMISSION)));
                    break;
                default:
                    break;
            }

            if (null != mOtaApplyStatusCallback) {
                mOtaApplyStatusCallback.onOTAApplyStatus(status, 0.0, 0);
            }
        }
    }

    /**
     * Acks one write. Progress is computed before the next packet is taken, so it counts packets
     * already sent. When the queue is empty it sends the apply request and then arms the apply
     * timer.
     */
    public void MsgNvramLogicalWriteAcked() {
        if (true == mIsInOta) {
            double percent_Complete = getPercentComplete();
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER,
                    percent_Complete, 0);
            // check for next message
            if (true == (hasNext())) {
                mMessageCallback.onMessage(getNext());
            } else {
                // send it to apply
                mMessageCallback.onMessage(new MsgBleOtaSessionControl(
                        UCB1_OtaSessionControl.getByte(UCB1_OtaSessionControl.OTA_SESSION_APPLY)));
                otaSessionApplyTimeOut();
            }
        } else {
            // An ack while the flag is clear is only logged; no packet is sent.
            Log.e(TAG, "ack for non OTA when in OTA!");
        }
    }

    @Override
    public void clearIsInOTA() {
        // Acts only when the flag is set, so a cancel sent before the kick-off timer fires does
        // nothing here. It disarms the request and kick-off timers but not the apply timer, which
        // callers disarm themselves.
        synchronized (OTAlock) {
            if (isInOTA()) {
                if (null != this.mOTAsessionReqFailureEvent) {
                    this.mOTAsessionReqFailureEvent.disarm();
                }
                if (null != this.mKickOffOTAtransfer) {
                    this.mKickOffOTAtransfer.disarm();
                }

                this.mIsInOta = false;

                // Tells the device the session is cancelled after the flag is cleared, so later
                // acks are ignored.
                mMessageCallback
                        .onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl
                                .getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
            }
        }
    }

    @Override
    public void execute(String apply_bin, String hwVariantByte) {
        super.execute(apply_bin, hwVariantByte);
    }

    @Override
    public MsgNvramLogicalWrite getNext() {
        MsgNvramLogicalWrite retval = null;
        if (null != mOtaPackets) {
            if (true == hasNext()) {
                retval = mOtaPackets.remove(0);
            }
        }

        return retval;
    }

    @Override
    public void handleDisconnect() {
        // A lost link is reported only during a transfer. clearIsInOTA also sends a cancel message
        // over the transport.
        if (isInOTA()) {
            this.clearIsInOTA();
            mOtaApplyStatusCallback.onOTAApplyStatus(
                    NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION, 0.0, 0);
        }
    }

    public void handleOTADroppedPacket() {
        // Reports the abort only; the flag and timers are left as they are.
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_RETRY_COUNT, 0.0,
                0);
    }

    @Override
    public void handleOTASessionControl(MsgBleOtaSessionControl sessionControl) {

        // Turns the raw session-control value into a status before dispatching. Replies arriving
        // before register are only logged.
        UCB1_OtaSessionControl status = UCB1_OtaSessionControl.fromInt(sessionControl.mRawOtaSessionControl);
        if (null != mOtaApplyStatusCallback) {
            Log.e(TAG, status.name() );
            switch (status) {
                case OTA_SESSION_ACCEPT:
                    DEBUG_PRINT("OTA Session Accept");
                    // Acts only while the request timer is still pending and no transfer is
                    // running. Setting the timer to null makes any repeated accept do nothing.
                    if ((null != mOTAsessionReqFailureEvent) && (false == isInOTA())) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(
                                NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING, 0.0, 0);
                        mMessageCallback.onMessage(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE,
                                MsgNvramLogicalWrite.CMD_PREPARE, null));

                        // The transfer starts after a fixed 16000 ms following the prepare write,
                        // not on a reply. When it fires it sets the flag and sends the first
                        // packet.
                        mKickOffOTAtransfer = new NlsTimeoutEvent(5000 * 3 + 1000, () -> {
                            Log.e(TAG, "kick off transfer");
                            setIsInOTA();
                            mMessageCallback.onMessage(getNext());
                        }, "otaSessResponseTimeout");
                        mKickOffOTAtransfer.beginCountdown();

                    }
                    break;
                case OTA_SESSION_CANCEL:
                    DEBUG_PRINT("OTA Session cancel");
                    // clearIsInOTA runs first, so a running transfer stops and the device is told
                    // to cancel before the cancel status is reported.
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_CANCELED, 0.0,
                            0);
                    break;
                case OTA_SESSION_REJECT:
                    DEBUG_PRINT("OTA Session reject");
                    // The request timer is disarmed here because clearIsInOTA skips its timers
                    // when no transfer flag is set, which is the usual case at rejection.
                    if (null != mOTAsessionReqFailureEvent) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                    }
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_REJECTED, 0.0, 0);
                    break;
                case OTA_SESSION_APPLY:
                    DEBUG_PRINT("OTA Session apply");
                    // A device apply message is answered with an apply request.
                    mMessageCallback
                            .onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl
                                    .getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));
                    break;
                case OTA_SESSION_TIMEOUT:
                    DEBUG_PRINT("OTA Session timeout");
                    if (null != mOTAsessionReqFailureEvent) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                    }
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
                    break;
                case OTA_VALIDATION_FAIL:
                    DEBUG_PRINT("OTA Session validation fail");
                    clearIsInOTA();
                    // clearIsInOTA does not touch the apply timer, so it is disarmed here to stop
                    // a late CONFIRM_TIMEOUT after the failure is reported.
                    if (mOTAsessionApplyFailureEvent != null) {
                        mOTAsessionApplyFailureEvent.disarm();
                    }
                    mOTAsessionApplyFailureEvent = null;
                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION, 0.0, 0);
                    break;
                case OTA_VALIDATION_PASS:
                    DEBUG_PRINT("OTA Session validation pass");
                    // A pass is honoured only while the apply timer is armed, which happens only
                    // after the last packet. This ends the session and reports completion once.
                    if (mOTAsessionApplyFailureEvent != null) {

                        clearIsInOTA();
                        mOTAsessionApplyFailureEvent.disarm();
                        mOTAsessionApplyFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE, 0.0,
                                0);
                    }
                    break;
                default:
                    break;
            }
        } else {
            Log.e(TAG, "UCB2_OTA status not set");
        }

    }

    public boolean isFileValid() {
        // Needs all three flags; a false flag makes the whole check false.
        return true == mIsHeaderValid && true == mIsPackageValid && true == (misFileFound);
    }

    @Override
    public boolean isInOTA() {
        boolean retval = false;
        // Reads the flag under the lock to match clearIsInOTA and setIsInOTA.
        synchronized (OTAlock) {
            retval = this.mIsInOta;
        }
        return retval;
    }

    @Override
    public boolean isPacketAvailable(MsgBleAck ack) {
        if (true == mIsInOta) {
            boolean result = false;
            double percent_Complete = getPercentComplete();
            Log.e(TAG, " " + percent_Complete);
            mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER,
                    percent_Complete, 0);

            if (hasNext()) {
                result = true;
            } else {
                // send it to apply
                mMessageCallback
                        .onMessage(new MsgBleOtaSessionControl(UCB2_OtaSessionControl
                                .getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY)));
                otaSessionApplyTimeOut();
            }
            return result;
        } else {
            Log.e(TAG, "ack for non UCB2_OTA when in UCB2_OTA!");
        }
        return false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Both callbacks are used without null checks in the ack, disconnect and timer paths, so this
     * must run before execute.
     */
    public void register(OtaApplyStatusCallback call, OtaMessage msg) {
        this.mOtaApplyStatusCallback = call;
        this.mMessageCallback = msg;
    }

    @Override
    public void setIsInOTA() {
        synchronized (OTAlock) {
            this.mIsInOta = true;
        }
    }

    public boolean wasFileFound() {
        return this.misFileFound;
    }

    @Override
    protected void onProgressUpdate(NlsOTAApplyStatus... status) {
        // Each publishProgress call here passes one status, so only the first element is used.
        otaStatus(status[0]);

    }

    @Override
    protected Void doInBackground(String... apply) {
        File applyFile = null;
        BufferedReader br = null;
        Log.e(TAG, apply[0]);
        applyFile = new File(apply[0]);
        // The first UTF-8 byte of the variant string is what is compared with the machine class.
        // Example: "1" gives 0x31, so the header must hold 49.
        byte hwVariant = apply[1].getBytes(Charset.forName("UTF-8"))[0];

        try (BufferedReader br2 = new BufferedReader(new FileReader(applyFile))) {
            // read in file
            br = br2;
            String line;
            ArrayList<String> madList = new ArrayList<String>();
            // Only the first run of uppercase hex digits on each line is kept; lines with no match
            // are skipped. Example: ":10AB-CD" keeps "10AB".
            Pattern mat = Pattern.compile("[0-9A-F]+");

            while (null != (line = br.readLine())) {
                Matcher m = mat.matcher(line);

                if (m.find()) {
                    madList.add(m.group());
                }
            }

            // extract header from package
            // the header is 22 bytes long, the rest of the package is the
            // image.

            int hsize = getFileSizeBytes(madList);
            mPackageBytes = new byte[hsize];
            int srcPos = 0;
            for (String item : madList) {
                int len = item.length();
                byte[] bytes = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    // Joins two hex digits into one byte, high nibble first. Example: "A5" gives
                    // 0xA5.
                    bytes[i / 2] = (byte) ((Character.digit(item.charAt(i), 16) << 4) + Character
                            .digit(item.charAt(i + 1), 16));
                }

                System.arraycopy(bytes, 0, mPackageBytes, srcPos, bytes.length);
                srcPos += bytes.length;
            }

            // Header layout: CRC at 0, header length at 4, machine class at 8, sector size at 10,
            // image sector at 12, image length at 14, image CRC at 18; the 22 bytes end there.
            int header_crc = BytesUtil.reverseDecodeUint32(mPackageBytes, 0);
            mHeaderLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 4);
            mMachineClass = BytesUtil.reverseDecodeUint16(mPackageBytes, 8);
            mSectorSize = BytesUtil.reverseDecodeUint16(mPackageBytes, 10);
            mImageSector = BytesUtil.reverseDecodeUint16(mPackageBytes, 12);
            mImageLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 14);
            int image_crc = BytesUtil.reverseDecodeUint32(mPackageBytes, 18);

            // The header CRC covers the header from offset 4, which leaves out the stored CRC.
            // Example: a header length of 22 covers bytes 4 to 21.
            int calculated_CRC = CRC32.calculate(0xFFFFFFFF, mPackageBytes, 4, mHeaderLength - 4);
            if (header_crc != calculated_CRC) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }

            // The image CRC covers mImageLength bytes starting right after the 22-byte header.
            calculated_CRC = CRC32.calculate(0xFFFFFFFF, mPackageBytes, 22, mImageLength);

            if (image_crc != calculated_CRC) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }

            // The variant is checked only after both CRCs pass, so a corrupt file is reported as
            // failing validation, not as a wrong variant.
            if (mMachineClass != hwVariant) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
                return null;
            }
        } catch (FileNotFoundException e) {
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND);
            DEBUG_PRINT("File not found");
            return null;
        } catch (Exception e) {
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
            return null;
        }
        // Packets are built only once every check passes. Publishing PREPARE then makes otaStatus
        // request the session on the UI thread.
        generateOTApackets();
        publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

}
