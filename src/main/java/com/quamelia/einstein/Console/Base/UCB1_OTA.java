/*
 * Loads an OTA package text file on a background thread, turning the first uppercase hex run of
 * each line into bytes, then checking the header CRC, the image CRC and the machine class against
 * the hardware variant passed as the second execute argument. On success it splits every byte
 * after the 22-byte header into write packets of at most 2048 bytes and publishes the prepare
 * status, which on the UI thread notifies the observer and arms the session request timer. The
 * sender then pulls packets with getNext, and each ack goes through isPacketAvailable, which
 * reports progress and, once the queue is empty, tells the observer to apply and arms the apply
 * timer. Console session control messages move the session through accept, reject, timeout, cancel
 * and validation results, each reported through the status callback. register must have been
 * called first, because these paths use the observer and the callback; the in-OTA flag is guarded
 * by OTAlock.
 */
package com.quamelia.einstein.Console.Base;

import android.os.AsyncTask;
import android.util.Log;

import com.quamelia.einstein.Comm.Layers.CRC32;
import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus;
import com.quamelia.einstein.Util.BytesUtil;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings ("VisibilityModifier")
public class UCB1_OTA extends AsyncTask<String, NlsOTAApplyStatus, Void> implements iOTA {

  // Gates the DEBUG_PRINT logging only.
  private static boolean DEBUG = true;

  public static String TAG = "UCB1_OTA";

  // Request timer delay, armed after the package is prepared and disarmed on accept, reject,
  // session timeout or clearIsInOTA.
  private final static int OTA_SESSION_REQ_TIMEOUT = 62000;
  // Apply timer delay, armed after the last packet is acked and disarmed on a validation pass or
  // fail.
  private final static int OTA_SESSION_APPLY_TIMEOUT = 10000;

  private OtaApplyStatusCallback mOtaApplyStatusCallback;
  private OtaObserver mOtaObserver;
  // Queue drained from the front by getNext, so its size is the number of packets still to send.
  private ArrayList<MsgNvramLogicalWrite> mOtaPackets;
  private boolean mIsHeaderValid = false;
  private boolean mIsPackageValid = false;
  private boolean misFileFound = false;
  private int mHeaderLength = 0;
  private int mMachineClass = 0;
  private int mSectorSize = 0;
  private int mImageSector = 0;
  private int mImageLength = 0;
  private int mImageCRC = 0;
  private byte[] mPackageBytes = null;
  private NlsTimeoutEvent mOTAsessionReqFailureEvent;
  private NlsTimeoutEvent mOTAsessionApplyFailureEvent;
  // Guards the set, clear and read of mIsInOta; the field is also volatile for the unlocked read
  // in isPacketAvailable.
  private Object OTAlock = new Object();

  public volatile boolean mIsInOta = false;
  // Set once the packets are built; it is the denominator for the progress percentage.
  private int mTotalPacketCount = 0;

  public void register(OtaObserver observer, OtaApplyStatusCallback callback) {
    mOtaObserver = observer;
    mOtaApplyStatusCallback = callback;
  }

  @Override
  public MsgNvramLogicalWrite getNext() {
    MsgNvramLogicalWrite item = null;

    if (mOtaPackets != null) {
      if (hasNext()) {
        item = mOtaPackets.remove(0);
      }
    }

    return item;
  }
  
  /**
   * this checks incoming ble ack packets. If the ack was for an OTA write while in OTA, the
   * progress is reported and, once all packets are sent, the apply timeout is started.
   *
   * @param ack
   *
   * @return boolean true if another OTA packet is ready to be sent
   */
  @Override
  public boolean isPacketAvailable(MsgBleAck ack) {
    boolean answer = false;
    // Only an ack of a logical NVRAM write while in OTA counts; any other ack is just logged and
    // yields false.
    if (ack.getAckedMessage() == MessageIds.MSG_NVRAM_WRITE_LOGICAL && mIsInOta) {
      double percentComplete = getPercentComplete();
      mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, percentComplete, 0);
      if (hasNext()) {
        answer = true;
      } else {
        //start timeout for pass/fail on console
        mOtaObserver.onOtaStatusUpdate(UCB1_OtaSessionControl.OTA_SESSION_APPLY);
        otaSessionApplyTimeOut();
      }
    } else {
      Log.e(TAG, "ack for non OTA when in OTA!");
    }
    
    return answer;
  }

  // Example: 10 packets with 3 left gives (10 - 3) / 10 * 100 = 70.0; it returns 1.0 if the queue
  // was never built.
  private double getPercentComplete() {
    double percent = 1.0;
    if (mOtaPackets != null) {
      percent = ((double) (mTotalPacketCount - mOtaPackets.size())) / ((double) mTotalPacketCount) * 100;
    }
    return percent;
  }

  private boolean hasNext() {
    if (mOtaPackets != null && mOtaPackets.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setIsInOTA() {
    synchronized (OTAlock) {
      mIsInOta = true;
    }
  }

  // Acts only while the flag is set, so repeat calls do nothing; it disarms the request timer but
  // not the apply timer, and drops the observer, so register is needed again before the next
  // session.
  @Override
  public void clearIsInOTA() {
    synchronized (OTAlock) {
      if (isInOTA()) {
        if (mOTAsessionReqFailureEvent != null) {
          mOTAsessionReqFailureEvent.disarm();
        }
        if (mOtaObserver != null) {
          mOtaObserver.onOtaClear();
        }
        mOtaObserver = null;
        mIsInOta = false;
      }
    }
  }

  @Override
  public boolean isInOTA() {
    synchronized (OTAlock) {
      return mIsInOta;
    }
  }

  public boolean wasFileFound() {
    return misFileFound;
  }

  public boolean isFileValid() {
    return mIsHeaderValid && mIsPackageValid && misFileFound;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected Void doInBackground(String... params) {
    // The path is in params[0] and the hardware variant in params[1], in the order execute passes
    // them.
    File otaFile = new File(params[0]);
    String hwVariant = params[1];

    try (BufferedReader br = new BufferedReader(new FileReader(otaFile))) {
      String line;
      ArrayList<String> lines = new ArrayList<>();
      // Only the first run of uppercase hex digits on each line is kept, so ":0A1B zz" keeps
      // "0A1B", and lines with none are dropped.
      Pattern p = Pattern.compile("[0-9A-F]+");
      while ((line = br.readLine()) != null) {
        Matcher m = p.matcher(line);
        if (m.find()) {
          lines.add(m.group());
        }
      }

      // An odd total digit count makes getFileSizeBytes throw, which the generic catch reports as
      // a validation failure.
      mPackageBytes = new byte[getFileSizeBytes(lines)];

      int i = 0;

      for (String packet : lines) {
        int len = packet.length();
        byte[] data = new byte[len / 2];
        for (int j = 0; j < len; j += 2) {

          // High nibble first: "A5" becomes 0xA5.
          data[j / 2] = (byte) ((Character.digit(packet.charAt(j), 16) << 4) + Character.digit(packet.charAt(j + 1), 16));

        }
        // i is the write offset, so the lines are joined end to end in file order.
        System.arraycopy(data, 0, mPackageBytes, i, data.length);

        i = i + data.length;
      }

      // Header layout is 4+4+2+2+2+4+4 = 22 bytes, read in reverse byte order. After imageCRC is
      // read, len is advanced to 22, so the image CRC below is computed from offset 22.
      int len = 0;
      int headerCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, len);

      len += 4;
      mHeaderLength = BytesUtil.reverseDecodeUint32(mPackageBytes, len);

      len += 4;
      mMachineClass = BytesUtil.reverseDecodeUint16(mPackageBytes, len);

      len += 2;
      mSectorSize = BytesUtil.reverseDecodeUint16(mPackageBytes, len);

      len += 2;
      mImageSector = BytesUtil.reverseDecodeUint16(mPackageBytes, len);

      len += 2;
      mImageLength = BytesUtil.reverseDecodeUint32(mPackageBytes, len);

      len += 4;
      int imageCRC = BytesUtil.reverseDecodeUint32(mPackageBytes, len);
      len += 4;

      // total len should be 22
      int crc;
      // check the header
      if (headerCRC != (crc = CRC32.calculate(0xFFFFFFFF, mPackageBytes, 4, mHeaderLength - 4))) {
        DEBUG_PRINT("header crc mismatch");
        publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
        return null;
      }

      // check the image
      crc = CRC32.calculate(0xFFFFFFFF, mPackageBytes, len, mImageLength);

      if (imageCRC != crc) {
        DEBUG_PRINT("image CRC mismatch");
        publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
        return null;
      }

      // The variant's first character is compared to the 16-bit machine class, so "A" matches
      // class 0x41; a null or empty variant leaves '\0', which matches only class 0.
      char machineClass = '\0';
      try {
        machineClass = hwVariant.toCharArray()[0];
      } catch (Exception e) {
        Log.e(TAG, e.getMessage());
        e.printStackTrace();
      }

      if (mMachineClass != machineClass) {
        DEBUG_PRINT("machine class and hardware variant do not match");
        publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT);
        return null;
      }

    } catch (FileNotFoundException fnfe) {
      publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND);
      DEBUG_PRINT("File not found");
      return null;
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
      e.printStackTrace();
      publishProgress(NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION);
      return null;
    }

    // Reached only after every check passes, so a rejected file never fills the queue.
    generateOTApackets();
    publishProgress(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE);

    return null;
  }

  // Example: lines "0A1B" and "FF" hold 6 digits, which is 3 bytes.
  private static int getFileSizeBytes(ArrayList<String> data) {
    int len = 0;
    for (String s : data) {
      len += s.length();
    }

    if (len % 2 > 0) {
      throw new RuntimeException("Half a byte?\r\n");
    }

    return len / 2;
  }

  private void generateOTApackets() {
    mOtaPackets = new ArrayList<>();

    int remainingLength = mPackageBytes.length;
    // Everything after the header goes out; for example, 5000 bytes leave 4978, which are sent as
    // 2048, 2048 and 882.
    int startIndex = 22; // start with all the image bytes
    remainingLength -= startIndex;

    while (remainingLength > 0) {
      byte[] chunk;
      if (2048 < remainingLength) {
        chunk = new byte[2048];
      } else {
        chunk = new byte[remainingLength];
      }
      remainingLength -= chunk.length;

      System.arraycopy(mPackageBytes, startIndex, chunk, 0, chunk.length);

      startIndex += chunk.length;

      mOtaPackets.add(new MsgNvramLogicalWrite(MsgNvramLogicalWrite.TYPE_PACKAGE, MsgNvramLogicalWrite.CMD_WRITE, chunk));
    }

    mTotalPacketCount = mOtaPackets.size();
    DEBUG_PRINT("total packet count: " + mTotalPacketCount);
  }

  @Override
  protected void onProgressUpdate(NlsOTAApplyStatus... status) {
    otaStatus(status[0]);
  }

  @Override
  protected void onPostExecute(Void voids) {
    super.onPostExecute(voids);

  }

  @Override
  public void execute(String packageLocation, String hwVariant) {
    super.execute(packageLocation, hwVariant);
  }

  @Override
  public void handleDisconnect() {
    // Clears the state and reports the lost connection only while in OTA.
    if (isInOTA()) {
      DEBUG_PRINT("OTA Session handle disconnect");
      clearIsInOTA();
      mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_ABORTED_LOST_CONNECTION, 0, 0);
    }
  }

  @Override
  public void handleOTASessionControl(MsgBleOtaSessionControl msg) {
    // fromInt yields null for an unmatched code, and switching on null throws
    // NullPointerException.
    UCB1_OtaSessionControl otaSessionControl = UCB1_OtaSessionControl.fromInt(msg.mRawOtaSessionControl);

    if (mOtaApplyStatusCallback == null) {
      Log.e(TAG, "UCB1_OTA status not set");
      return;
    }

    switch (otaSessionControl) {
      case OTA_SESSION_ACCEPT:
        DEBUG_PRINT("OTA Session Accept");
        // Accept is acted on only while the request timer is pending and not yet in OTA; nulling
        // the timer makes a duplicate accept do nothing.
        if (mOTAsessionReqFailureEvent != null && !isInOTA()) {
          mOTAsessionReqFailureEvent.disarm();
          mOTAsessionReqFailureEvent = null;
          mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING, 0, 0);
          mOtaObserver.onOtaStatusUpdate(otaSessionControl);
        }
        break;
      case OTA_SESSION_REJECT:
        DEBUG_PRINT("OTA Session reject");
        if (mOTAsessionReqFailureEvent != null) {
          mOTAsessionReqFailureEvent.disarm();
          mOTAsessionReqFailureEvent = null;
        }
        clearIsInOTA();
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_REJECTED, 0, 0);
        break;
      case OTA_SESSION_TIMEOUT:
        DEBUG_PRINT("OTA Session timeout");
        if (mOTAsessionReqFailureEvent != null) {
          mOTAsessionReqFailureEvent.disarm();
          mOTAsessionReqFailureEvent = null;
        }
        clearIsInOTA();
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0, 0);
        break;
      case OTA_VALIDATION_FAIL:
        DEBUG_PRINT("OTA Session validation fail");
        clearIsInOTA();
        // The apply timer is only created once all packets are acked. A validation fail arriving
        // earlier finds the field null.
        if (mOTAsessionApplyFailureEvent != null) {
          mOTAsessionApplyFailureEvent.disarm();
        }
        mOTAsessionApplyFailureEvent = null;
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_FAILS_VALIDATION, 0, 0);
        break;
      case OTA_VALIDATION_PASS:
        DEBUG_PRINT("OTA Session validation pass");
        // A pass counts only once the apply timer exists, after every packet was acked; an earlier
        // pass is ignored.
        if (mOTAsessionApplyFailureEvent != null) {
          clearIsInOTA();
          mOTAsessionApplyFailureEvent.disarm();
          mOTAsessionApplyFailureEvent = null;
          mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE, 0, 0);
        }
        break;
      case OTA_SESSION_CANCEL:
        DEBUG_PRINT("OTA Session cancel");
        clearIsInOTA();
        mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_CANCELED, 0, 0);
        break;
      // Only logged; this value is also what isPacketAvailable sends the observer once the last
      // packet is acked.
      case OTA_SESSION_APPLY:
        // We applied
        DEBUG_PRINT("OTA Session apply");
        break;
    }
  }

  private static void DEBUG_PRINT(String msg) {
    if (DEBUG) {
      Log.d(TAG, msg);
    }
  }

  private void otaSessionReqTimeOut() {
    // On expiry it reports a confirm timeout through the callback; it is not disarmed here but by
    // the session handlers.
    mOTAsessionReqFailureEvent = new NlsTimeoutEvent(OTA_SESSION_REQ_TIMEOUT, () -> {
      mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
    }, "otaSessReqTimeout");
    mOTAsessionReqFailureEvent.beginCountdown();
  }

  private void otaSessionApplyTimeOut() {
    DEBUG_PRINT("OTA Session apply timeout");
    // Reports the same confirm timeout status as the request timer.
    mOTAsessionApplyFailureEvent = new NlsTimeoutEvent(OTA_SESSION_APPLY_TIMEOUT, () -> {
              mOtaApplyStatusCallback.onOTAApplyStatus(NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_TIMEOUT, 0.0, 0);
            },
        "otaSessApplyTimeout");
    mOTAsessionApplyFailureEvent.beginCountdown();
  }

  // Only the prepare status also notifies the observer and arms the request timer; every status is
  // then passed to the callback with 0.0 progress.
  private void otaStatus(NlsOTAApplyStatus otaApplyStatus) {
    if (mOtaApplyStatusCallback != null) {
      switch (otaApplyStatus) {
        case NLS_OTA_APPLY_PREPARE:
          mOtaObserver.onOtaStatusUpdate(otaApplyStatus);
          otaSessionReqTimeOut();
          break;
      }

      if (mOtaApplyStatusCallback != null) {
        mOtaApplyStatusCallback.onOTAApplyStatus(otaApplyStatus, 0.0, 0);
      }
    }
  }

  public interface OtaObserver {
    public void onOtaStatusUpdate(NlsOTAApplyStatus nlsOTAApplyStatus);

    public void onOtaStatusUpdate(UCB1_OtaSessionControl controlNibble);

    public void onOtaClear();
  }
}
