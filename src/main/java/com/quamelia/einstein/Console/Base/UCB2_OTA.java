/*
 * Loads a firmware package stored as text lines of uppercase hex, checks its header CRC, image CRC
 * and machine class, and splits everything after the 22-byte header fields into write messages of
 * up to 2048 bytes. The load runs as an AsyncTask: doInBackground parses the file, and each
 * outcome goes through publishProgress to onProgressUpdate and otaStatus, which on success starts
 * the session request timeout. Console session-control messages then arrive at
 * handleOTASessionControl. Acks drive isPacketAvailable and getNext until the list is empty, and
 * then the apply request and the apply timeout follow. These paths share the in-OTA flag, the two
 * timeout events and the observer, and register must be called before execute.
 */
package com.quamelia.einstein.Console.Base;

import android.os.AsyncTask;
import android.util.Log;

import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Comm.MsgBleAck;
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

@SuppressWarnings("ALL")  // Supress bad practices warnings
public class UCB2_OTA extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iOTA {

    public static String TAG = UCB2_OTA.class.getSimpleName();
    /**
     * Wait for the console's answer to the session request; it starts once the package is
     * prepared, and on expiry the callback gets a confirm-timeout status.
     */
    private static final int OTA_SESSION_REQ_TIMEOUT = 62000;
    /**
     * Wait for the validation result after the last packet has been handed out; on expiry the
     * callback gets the same confirm-timeout status.
     */
    private static final int OTA_SESSION_APPLY_TIMEOUT = 10000;

    private static boolean DEBUG;

    /**
     * Logs at error level only when DEBUG is true.
     */
    private static void DEBUG_PRINT(String string) {
        if (DEBUG)
            Log.e(TAG, string);
    }

    /**
     * Interface defines a generic for OTA (upgrades)
     * for upgrades their are three steps:
     * <p>
     * step 1: console requests permission from user to do an OTA -
     * onOtaReqUserPermission
     * <p>
     * step 2: if user accepts, initiate erase of console, console replies
     * with an erase complete
     * <p>
     * step 3: send a series of nvram logical write messages, console will
     * send a confirmed packet written command on success.
     * <p>
     * this is a strict handshake, if any of the handshaked fail, the machine
     * must be blank and ready to receive a new UCB2_OTA, sending the original
     * UCB2_OTA again will not work.
     * <p>
     * to indicate a failure of this protocol, send UCB2_OtaSessionControl.
     * OTA_SESSION_REQUEST_CANCEL at any step.
     */
    public interface OtaObserver {
        /**
         * Receives the apply request after the last packet, plus the console's accept,
         * erase-complete, packet-written and validation-pass responses.
         */
        void onOtaStatusUpdate (UCB2_OtaSessionControl sessReq);

        /**
         * Receives only the prepare status, from otaStatus, once the package has been parsed and
         * split.
         */
        void onOtaStatusUpdate(NlsOTAApplyStatus otaStatus);

        /**
         * Called by clearIsInOTA just before the observer reference is dropped.
         */
        void onOtaClear();
    }

    /**
     * Package OTA header/packets
     */
    private boolean mIsHeaderValid = false;
    private boolean mIsPackageValid = false;
    private boolean misFileFound = false;
    private int mHeaderLength = 0;
    private int mMachineClass = 0;
    private int mSectorSize = 0;
    private int mImageSector = 0;
    private int mImageLength = 0;
    private int mImageCRC = 0;

    /**
     * otaSessionTimeout
     */
    private NlsTimeoutEvent mOTAsessionReqFailureEvent;
    private NlsTimeoutEvent mOTAsessionApplyFailureEvent;

    /**
     * package
     */
    private byte[] mPackageBytes = null;
    private ArrayList<MsgNvramLogicalWrite> mOtaPackets;

    /**
     * OTA Bookkeeping
     */
    private Object OTAlock = new Object();
    /**
     * Written under OTAlock by the set and clear methods; it is volatile so isPacketAvailable can
     * read it without the lock.
     */
    public volatile boolean mIsInOta = false;
    /**
     * Packet count taken right after splitting; getPercentComplete compares the shrinking list
     * against it.
     */
    private int mTotalPacketCount = 0;

    private OtaObserver mOtaObserver;
    private OtaApplyStatusCallback mOtaApplyStatusCallback;

    /**************************************************************************
     ** Init
     **************************************************************************/

    /**
     * default constructor
     */
    public UCB2_OTA() {
        super();
    }

    /**
     * Passes the file name and hardware variant as the two varargs, so doInBackground sees them as
     * strings[0] and strings[1]; as with any AsyncTask, an instance can be executed only once.
     */
    @Override
    public void execute (String BinaryName, String HwVariant){
        super.execute(BinaryName,HwVariant);
    }

    /**
     * Both must be set before execute: onProgressUpdate drops statuses while the callback is null,
     * and the prepare status is handed to the observer without a null check.
     */
    public void register(OtaObserver observer, OtaApplyStatusCallback statusCallback) {
        mOtaObserver = observer;
        mOtaApplyStatusCallback = statusCallback;
    }

    /**
     * Reads and validates the OTA package, then prepares the packets to send
     *
     * @param strings package filename and console hardware variant
     * @return always null
     */
    @Override
    protected Void doInBackground(String... strings) {
        Log.e(TAG, strings[0]);

        File ddcFile = new File(strings[0]);
        // Only the first UTF-8 byte of the variant is compared with the machine class; for "A"
        // that byte is 65. The variant must be non-empty, and this line sits outside the try, so a
        // failure here is not turned into a status.
        byte packageHwVariant = strings[1].getBytes(Charset.forName("UTF-8"))[0];
        try(BufferedReader br = new BufferedReader(new FileReader(ddcFile))) {
            ArrayList<String> fileHexStrings = new ArrayList<>();
            // Keeps only the first run of uppercase hex digits on each line: for ":10AB3F" the
            // kept text is "10AB3F". Lines with no match are skipped, and a lowercase letter ends
            // a run.
            String regex = "[0-9A-F]+";
            Pattern hexFinder = Pattern.compile(regex);
            String fileLine;

            while ((fileLine = br.readLine()) != null) {
                Matcher hexFind = hexFinder.matcher(fileLine);
                if (hexFind.find())
                    fileHexStrings.add(hexFind.group());
            }

            // Throws when the total digit count is odd; the generic catch below reports that as a
            // validation failure.
            mPackageBytes = new byte[getFileSizeBytes(fileHexStrings)];

            /**
             * convert to bytes
             */
            byte[] dataByteArray;
            int offset = 0;
            for (String line : fileHexStrings) {
                int len = line.length();
                dataByteArray = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    // Two digits make one byte, high nibble first: "3F" gives (3 << 4) + 15 = 63.
                    dataByteArray[i / 2] = (byte)
                            ((Character.digit(line.charAt(i), 16) << 4)
                                    + Character.digit(line.charAt(i + 1), 16));
                }

                // Bytes from each line are appended in file order at the running offset.
                System.arraycopy(dataByteArray, 0, mPackageBytes, offset, dataByteArray.length);
                offset += dataByteArray.length;
            }

            int headerCRC, jobFileCRC;

            // Header fields sit at fixed offsets: CRC at 0, header length at 4, machine class at
            // 8, sector size at 10, image sector at 12, image length at 14 and image CRC at 18, so
            // the image starts at 22.
            headerCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, 0);
            mHeaderLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 4);
            mMachineClass = BytesUtil.reverseDecodeUint16(mPackageBytes, 8);
            mSectorSize = BytesUtil.reverseDecodeUint16(mPackageBytes, 10);
            mImageSector = BytesUtil.reverseDecodeUint16(mPackageBytes, 12);
            mImageLength = BytesUtil.reverseDecodeUint32(mPackageBytes, 14);
            jobFileCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, 18);



            /**
             * check headerCrc
             */
            int crc = CRC32.calculate(0xffffffff, mPackageBytes, 4, mHeaderLength - 4);
            // The header CRC, seeded with 0xffffffff, covers mHeaderLength - 4 bytes starting at
            // offset 4, so the stored CRC is excluded; with a header length of 22 that is offsets
            // 4 to 21.
            if (headerCRC != crc) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }

            /**
             * validate binary file
             */
            if (jobFileCRC != CRC32.calculate(0xffffffff, mPackageBytes, 22,mImageLength)) {
                // Reached when the CRC of mImageLength bytes from offset 22, computed with the
                // same seed, differs from the stored image CRC.
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
                return null;
            }

            // Checked after both CRCs, so a corrupt file reports a validation failure rather than
            // a variant mismatch.
            if (mMachineClass != packageHwVariant) {
                publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
                return null;
            }


        } catch (FileNotFoundException e) {
            // Raised when the FileReader cannot open the path.
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND);
            DEBUG_PRINT("File not found");
            return null;
        }

        catch (Exception e){
            // Covers any other failure, including the odd-digit exception and reads past the end
            // of a package too short for its header fields.
            Log.e(TAG, "OTA package could not be read", e);
            publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
            return null;
        }

        // Runs only when every check has passed.
        generateOTApackets();

        // Delivered on the UI thread through onProgressUpdate, where otaStatus notifies the
        // observer and starts the session request timeout.
        publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate (NlsOTAApplyStatus... otaApplyStatuses){
        // Each publishProgress call in doInBackground passes exactly one status, so only the first
        // element is used.
        otaStatus(otaApplyStatuses[0]);
    }

    @Override
    protected void onPostExecute (Void aVoid){
        super.onPostExecute(aVoid);
    }



    /**
     * Splits every byte from offset 22 to the end of mPackageBytes into write commands in order,
     * without limiting the range to mImageLength; 5000 bytes after the header give packets of
     * 2048, 2048 and 904.
     */
    private void generateOTApackets() {
        mOtaPackets = new ArrayList<>();
        int start = 22;
        // end holds the count of bytes still to split, not an end index.
        int end = mPackageBytes.length - start;
        byte[] tempByteArray;

        // split the image after the header into packets of at most 2048 bytes
        while (end > 0) {
            tempByteArray = new byte[2048 < end ?
                    2048 : end];
            end -= tempByteArray.length;
            System.arraycopy(mPackageBytes, start, tempByteArray, 0, tempByteArray.length);
            start += tempByteArray.length;

            mOtaPackets.add(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE,
                    MsgNvramLogicalWrite.CMD_WRITE, tempByteArray));

        }
        mTotalPacketCount = mOtaPackets.size();
        DEBUG_PRINT("total packet count: " + mTotalPacketCount);
    }

    /**
     * get the return size of the binary package
     * If the number of ascii characters is not even, this method fails.  There is never a
     * half a 1/2 byte.
     *
     * @param file the converted binary file
     * @return size of the file
     */
    private static int getFileSizeBytes(ArrayList<String> file) {
        // Sums digit counts across all lines, so the even check applies to the total only.
        int lineLen = 0;
        for (String line : file) {
            lineLen += line.length();
        }

        if (lineLen % 2 > 0) {
            throw new RuntimeException("Half a byte?\r\n");
        }
        return lineLen / 2;
    }

    private void otaSessionApplyTimeOut() {
        mOTAsessionApplyFailureEvent = new NlsTimeoutEvent(OTA_SESSION_APPLY_TIMEOUT,
                () -> {  // timeout action
                    // Fires only if disarm was not called first, which the validation-pass and
                    // validation-fail cases do.
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0,0);
                }, "otaSessApplyTimeout");
        mOTAsessionApplyFailureEvent.beginCountdown();
    }

    private void otaSessionReqTimeOut() {
        mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT,
                () -> {  // timeout action
                    // Disarmed by the accept, reject and timeout responses and by clearIsInOTA.
                    mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0,0);
                }, "otaSessReqTimeout");
        mOTAsessionReqFailureEvent.beginCountdown();
    }

    /*****************************************************************************
     * Util Methods
     *
     ****************************************************************************/

    private boolean hasNext() {
        return mOtaPackets != null && mOtaPackets.size() > 0;
    }

    public boolean wasFileFound() {
        return misFileFound;
    }

    /**
     * Removes from the head, so packets go out in file order and each is returned once; it returns
     * null once the list is empty or before packets exist.
     */
    public MsgNvramLogicalWrite getNext() {
        if (mOtaPackets != null && hasNext())
            return mOtaPackets.remove(0);
        else return null;
    }

    /**
     * Gives the share of packets already taken by getNext: with 3 in total and 1 left, (3 - 1) / 3
     * * 100 is about 66.7; before packets exist it returns 1.0.
     */
    private double getPercentComplete() {
        return mOtaPackets != null ? ((mTotalPacketCount - mOtaPackets.size()) /
                (double) mTotalPacketCount) * 100 :1.0;
    }

    public boolean isFileValid() {
        return mIsHeaderValid && mIsPackageValid && misFileFound;
    }

    /******************************************************************************
     ** OTA Event Control
     *****************************************************************************/

    @Override
    public boolean isPacketAvailable(MsgBleAck ack) {
        // The ack itself is not inspected. Each call reports progress, then either signals that a
        // packet remains for getNext or, when none remain, asks the observer to send the apply
        // request and starts the apply timeout.
        if (mIsInOta) {
            double progress = getPercentComplete();

            mOtaApplyStatusCallback.onOTAApplyStatus(
                    NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, progress,0);

            boolean packetAvailable = hasNext();
            if (packetAvailable)
                return true;  // send these packets
            else {
                // done, send apply command
                mOtaObserver.onOtaStatusUpdate(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_APPLY);
                otaSessionApplyTimeOut();
            }
        } else  // not in UCB2_OTA
            Log.e(TAG, "ack for non UCB2_OTA when in UCB2_OTA!");

        // Returns false both after the last packet and when no OTA is in progress.
        return false;
    }

    @Override
    public boolean isInOTA() {
        boolean inOta;
        // The lock pairs this read with the writes in setIsInOTA and clearIsInOTA.
        synchronized (OTAlock) {
            inOta = mIsInOta;
        }
        return inOta;
    }

    @Override
    public void setIsInOTA() {
        synchronized (OTAlock) {
            mIsInOta = true;
        }
    }

    @Override
    public void clearIsInOTA() {
        synchronized (OTAlock) {
            // Calling isInOTA here re-enters the same monitor, which Java allows; clearing when no
            // OTA is in progress does nothing.
            if (isInOTA()) {
                // The request event is disarmed but its reference is kept; the apply event is left
                // alone here.
                if (mOTAsessionReqFailureEvent != null) {
                    mOTAsessionReqFailureEvent.disarm();
                }

                // if the observer is valid
                if (mOtaObserver != null) {
                    mOtaObserver.onOtaClear();
                }

                // After this, observer calls guarded by null checks are skipped until register is
                // called again.
                mOtaObserver = null;
                mIsInOta = false;
            }
        }
    }

    @Override
    public void handleDisconnect() {
        // Cleared first so the lost-connection status is reported with the flag already false.
        if (isInOTA()) {
            clearIsInOTA();
            mOtaApplyStatusCallback.onOTAApplyStatus(
                    NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION,0,0);
        }
    }

    @Override
    public void handleOTASessionControl(MsgBleOtaSessionControl msg) {
        // fromInt masks the raw value to 0-255 and returns the matching constant, or null when
        // none matches.
        UCB2_OtaSessionControl otaCommand =
                UCB2_OtaSessionControl.fromInt( msg.mRawOtaSessionControl);

        if (mOtaApplyStatusCallback != null) {
            Log.e(TAG, otaCommand.name());

            // The request-permission and request-apply values reach no case and are ignored.
            switch (otaCommand) {
                case OTA_SESSION_RESPONSE_ACCEPT:
                    // Acted on only while a request event is pending and no OTA is flagged, so a
                    // repeated accept is ignored.
                    if (mOTAsessionReqFailureEvent != null && !isInOTA()) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;

                        mOtaApplyStatusCallback.onOTAApplyStatus(
                                NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING,0,0);
                        mOtaObserver.onOtaStatusUpdate(otaCommand);
                    }  // else - extra ack?
                    break;

                case OTA_SESSION_RESPONSE_REJECT:
                    // Disarmed and cleared before clearIsInOTA, which then finds no request event
                    // to disarm.
                    if (mOTAsessionReqFailureEvent != null) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                    }
                    clearIsInOTA();

                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_REJECTED,0,0);
                    break;

                case OTA_SESSION_RESPONSE_TIMEOUT:
                    if (mOTAsessionReqFailureEvent != null) {
                        mOTAsessionReqFailureEvent.disarm();
                        mOTAsessionReqFailureEvent = null;
                    }
                    clearIsInOTA();

                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT,0,0);
                    break;

                case OTA_SESSION_RESPONSE_VALIDATION_PASS:
                    // Acted on only while an apply event is pending, which isPacketAvailable
                    // starts after the last packet; the observer is told before clearIsInOTA drops
                    // it.
                    if (mOTAsessionApplyFailureEvent != null) {
                        mOtaObserver.onOtaStatusUpdate(UCB2_OtaSessionControl.OTA_SESSION_RESPONSE_VALIDATION_PASS);
                        clearIsInOTA();
                        mOTAsessionApplyFailureEvent.disarm();
                        mOTAsessionApplyFailureEvent = null;
                        mOtaApplyStatusCallback.onOTAApplyStatus(
                                NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE,0,0);
                    }
                    break;

                case OTA_SESSION_RESPONSE_PACKET_WRITTEN:
                    // The observer is null after clearIsInOTA, so late responses are not
                    // forwarded.
                    if (mOtaObserver != null)
                        mOtaObserver.onOtaStatusUpdate(UCB2_OtaSessionControl.OTA_SESSION_RESPONSE_PACKET_WRITTEN);
                    break;

                case OTA_SESSION_RESPONSE_ERASE_COMPLETE:
                    if (mOtaObserver != null)
                        mOtaObserver.onOtaStatusUpdate(UCB2_OtaSessionControl.OTA_SESSION_RESPONSE_ERASE_COMPLETE);
                    break;

                case OTA_SESSION_REQUEST_CANCEL:
                    // Ends the session and reports the cancel; a pending request event is disarmed
                    // inside clearIsInOTA.
                    clearIsInOTA();
                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_CANCELED,0,0);
                    break;

                case OTA_SESSION_RESPONSE_VALIDATION_FAIL:
                    clearIsInOTA();
                    // Unlike the pass case, the failure is reported even when no apply timeout
                    // is pending.
                    if (mOTAsessionApplyFailureEvent != null) {
                        mOTAsessionApplyFailureEvent.disarm();
                        mOTAsessionApplyFailureEvent = null;
                    }

                    mOtaApplyStatusCallback.onOTAApplyStatus(
                            NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION,0,0);
                    break;
            }
        } else
            Log.e(TAG,"UCB2_OTA status not set");
    }

    private void otaStatus(NlsOTAApplyStatus status) {
        if (mOtaApplyStatusCallback != null) {
            switch (status) {
                // Only the prepare status gets extra handling: the observer is told and the
                // request timeout is started.
                case NLS_OTA_APPLY_PREPARE:
                    mOtaObserver.onOtaStatusUpdate(status);
                    otaSessionReqTimeOut();
                    break;
            }

            // Every status, including prepare, then goes to the callback with zero for both
            // numbers.
            if (mOtaApplyStatusCallback != null)
                mOtaApplyStatusCallback.onOTAApplyStatus(status, 0,0);
        }
    }
}
