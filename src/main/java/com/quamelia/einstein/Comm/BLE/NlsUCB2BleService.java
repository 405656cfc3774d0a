/*
 * Runs an Android service that owns one BLE link to a console and exposes it to in-process clients
 * through LocalBinder and broadcasts. A connect request creates a BleConnectionManager, which
 * reports each connection step back through connectionStatusUpdate. GATT operations are queued on
 * BleTransactionManager, and most GATT callbacks mark the current transaction finished before
 * starting the next one. Outgoing messages become UCB2Layer2 packets: non-ACK messages pass
 * through the request controller, which hands their bytes back to mRequestObservable, while ACKs
 * are queued directly. Notifications on four stream characteristics are reassembled by
 * Ucb2LayerManager, acknowledged when required, checked for repeated sequence ids and rebroadcast.
 * Device information is cached in fields until clearCache runs.
 */
package com.quamelia.einstein.Comm.BLE;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quamelia.einstein.Comm.ForegroundServiceHelper;
import com.quamelia.einstein.Comm.Layers.DebugLayersError;
import com.quamelia.einstein.Comm.Layers.Layer2;
import com.quamelia.einstein.Comm.Layers.NlsTransportTest;
import com.quamelia.einstein.Comm.Layers.UCB2Layer2;
import com.quamelia.einstein.Comm.Layers.Ucb2LayerManager;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.MessagePriority;
import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgAck;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgConnectionSessionControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgStringDebug;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.iNlsCommService;
import com.quamelia.einstein.Comm.iRequestController;
import com.quamelia.einstein.Console.Base.BleConnectSessionControl;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.R;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

public class NlsUCB2BleService extends Service implements iNlsCommService, BleConnectionManager.ConnectionStatusAvailable, MIP2CommService {


    private final String TAG = getClass().getSimpleName();

    /**
     * Listens for adapter power changes once initialize has registered it, and turns them into
     * queue and connection cleanup plus local broadcasts.
     */
    private final BroadcastReceiver mBluetoothAdapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);

                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        mConnectedDevice = null;
                        DEBUG_PRINT("Bluetooth off");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // While the adapter is turning off, queued GATT work is dropped so nothing
                        // more is issued to a radio that is going away, and listeners get both the
                        // console and MIP2 style "Bluetooth off" notices.
                        mBleTransactionManager.clearQueue();
                        DEBUG_PRINT("Turning Bluetooth off...");
                        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLUETOOTH_TURNED_OFF");
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_BLUETOOTH_OFF);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        DEBUG_PRINT("Bluetooth on");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        DEBUG_PRINT("Turning Bluetooth on...");
                        break;
                }
            }
        }
    };
    /**
     * Holds the GATT link while it is usable and is null otherwise. Almost every operation returns
     * early or takes its "no device" branch when this is null. It is written from the GATT
     * callbacks and read from caller threads, hence volatile.
     */
    private volatile ConnectedDevice mConnectedDevice;
    private BleConnectionManager mBleConnectionManager;
    private iRequestController mRequestController;
    /**
     * Callback target of the request controller. send turns controller-approved bytes into a
     * UCB2Layer2 and kicks the transaction queue. droppedPacket is treated as fatal for the link:
     * it broadcasts the drop and starts a disconnect.
     */
    private RequestController.Observable mRequestObservable = new RequestController.Observable() {
        @Override
        public void send(byte[] bytes) {
            Ucb2LayerManager.queueMessage(new UCB2Layer2(bytes));
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void droppedPacket(byte[] bytes) {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DROPPED_PACKET");
            broadcastUpdate("com.quamelia.einstein.MIP2_DROPPED_PACKET");
            disconnect();
        }
    };

    private BleTransactionManager mBleTransactionManager;
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;

    // message caches
    protected boolean mLiveDebug = false;
    /**
     * Device information caches, null or 0 meaning "not yet known". The GATT read callback and the
     * SYSTEM_DATA handler fill them, the getX methods broadcast them, and clearCache resets them
     * on each new service discovery.
     */
    protected byte[] mManufacturerName = null;
    protected byte[] mModelNumber = null;
    protected byte[] mHardwareRev = null;
    protected byte[] mFirmwareRev = null;
    protected byte[] mSoftwareRev = null;
    protected byte[] mUniqueId = null;
    protected int mMaxUserCount;

    protected volatile boolean mIsConnected = false;
    /**
     * Sequence id of the last accepted priority-2 message, used to drop an immediate repeat.
     * clearCache puts it back to 300, so after a reset only an incoming id equal to 300 would
     * count as a repeat.
     */
    private volatile int mLastRxSeqID = 300;

    /**
     * Set by killThisService so that the disconnect callback and _disconnect finish stopping the
     * service instead of just reporting a disconnect. connect refuses to start a new link while it
     * is set.
     */
    private volatile boolean mIsKillingService = false;
    private static boolean mIsInitialized = false;
    /**
     * Set by consoleReqDisconnect and consumed once by the STATE_DISCONNECTED callback, which then
     * reports a console-forced disconnection instead of an ordinary one.
     */
    private boolean mForceDisconnect = false;
    private SystemData mSystemData = null;
    private String mDeviceAddress;
    /**
     * GET request body for SYSTEM_DATA, sent by getConsoleInformationCache while mMaxUserCount is
     * 0. The body is four bytes holding the value 0, using the same (array, value, offset)
     * argument order as the date encoder below.
     */
    private final NlsTransport getSystemInfo = new NlsTransport() {

        @Override
        public byte getRawId() {
            return UcbMessageIds.getByte(UcbMessageIds.SYSTEM_DATA);
        }

        @Override
        public int getSize() {
            return 4;
        }

        @Override
        public void setObjectBytes(byte[] bytes, int offset) {
            BytesUtil.encodeAsUint32(bytes, 0, offset);
        }

        @Override
        public UcbMessageIds getMessageId() {
            return UcbMessageIds.SYSTEM_DATA;
        }
    };
    /**
     * POST body for DATE_TIME, sent during connection setup. It is filled with the phone's local
     * time when it is serialised, not when the object is created. That relies on
     * JodaTimeAndroid.init having run in initialize.
     */
    private final NlsTransport setDateTimeNow = new NlsTransport() {

        @Override
        public byte getRawId() {
            return UcbMessageIds.getByte(UcbMessageIds.DATE_TIME);
        }

        @Override
        public int getSize() {
            return 7;
        }

        @Override
        public void setObjectBytes(byte[] bytes, int offset) {

            AbstractDateTime dt = DateTime.now();

            // Each encode call returns the number of bytes it wrote, so pos walks the 7-byte
            // layout: day, month, two-byte year, second, minute, hour. For example, the 5th of
            // March at 14:07:09 gives 5, 3, the year in two bytes, 9, 7, 14.
            int pos = 0;
            pos += BytesUtil.encodeAsUint8(bytes, dt.getDayOfMonth(), offset + pos); //day of month
            pos += BytesUtil.encodeAsUint8(bytes, dt.getMonthOfYear(), offset + pos); //month of year
            pos += BytesUtil.encodeAsUint16(bytes, dt.getYear(), offset + pos); //year
            pos += BytesUtil.encodeAsUint8(bytes, dt.getSecondOfMinute(), offset + pos); //second of min
            pos += BytesUtil.encodeAsUint8(bytes, dt.getMinuteOfHour(), offset + pos); //min of hour
            pos += BytesUtil.encodeAsUint8(bytes, dt.getHourOfDay(), offset + pos); //hour of day
        }

        @Override
        public UcbMessageIds getMessageId() {
            return UcbMessageIds.DATE_TIME;
        }
    };

    /**
     * GATT event handler. The order inside each method matters: transactionFinished releases the
     * slot held by the operation that produced the event, and checkTransactions at the end starts
     * the next queued operation. Failure branches return before that second call, so the next
     * transaction is not started from that callback.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        int count = 0;

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mBleTransactionManager.transactionFinished();

            if (status != BluetoothGatt.GATT_SUCCESS) {
                DEBUG_PRINT("error status: " + status);

                // Statuses 8 and 19 are reported as distinct connection-change states. Status 8
                // also sends error 30, and every other non-success status sends error 22.
                if (status == 8) {
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_UNEXPECTED_DISCONNECT);
                    sendErrorMessage(30);

                } else if (status == 19) { //connection terminated by the console
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION);
                } else
                    sendErrorMessage(22);

                // On a failed state change the link is fully torn down here. Because
                // mConnectedDevice is cleared first, the disconnect() call takes its no-device
                // branch and only broadcasts the disconnected state.
                mBleConnectionManager = null;
                mBleTransactionManager.clearQueue();
                gatt.close();
                mConnectedDevice = null;
                mIsConnected = false;
                disconnect();

            } else {

                String intentAction;
                String address = gatt.getDevice().getAddress();

                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        DEBUG_PRINT("Connected to GATT server: " + address);
                        //if we're in transition connection, and there wasn't an error
                        if (mBleConnectionManager != null)
                            mBleConnectionManager.setConnected(gatt);
                        break;
                    case BluetoothProfile.STATE_CONNECTING:
                        DEBUG_PRINT("Connecting to GATT server: " + address);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTING:
                        DEBUG_PRINT("Disconnecting from GATT server: " + address);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        DEBUG_PRINT("disconnected from GATT server: " + address);

                        // A normal disconnect drops pending work and the device before choosing
                        // which disconnect reason to report. Closing the gatt here releases the
                        // client handle that connectGatt created in connectionStatusUpdate.
                        mBleTransactionManager.clearQueue();
                        mConnectedDevice = null;
                        mIsConnected = false;
                        gatt.close();

                        if (mForceDisconnect) {
                            mForceDisconnect = false;
                            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONSOLE_REQ_DISCONNECT");
                            intentAction = "com.quamelia.einstein.MIP2_CONNECTION_CHANGE";
                            broadcastUpdate(intentAction, "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION);
                        } else {

                            // Second half of killThisService. mConnectedDevice is now null, so
                            // killThisService takes its stopping branch, which clears
                            // mIsInitialized and stops the service. The method returns without
                            // calling checkTransactions.
                            if (mIsKillingService) {
                                killThisService();
                                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
                                intentAction = "com.quamelia.einstein.MIP2_CONNECTION_CHANGE";
                                broadcastUpdate(intentAction, "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
                                return;
                            }

                            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
                            intentAction = "com.quamelia.einstein.MIP2_CONNECTION_CHANGE";
                            broadcastUpdate(intentAction, "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
                        }

                        break;
                }
            }

            // Reached after a successful status for any newState. The error branch also falls
            // through to here after it has cleared the queue.
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onServicesDiscovered received: " + status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Tells the connection manager that discovery finished so it can move to the next
                // step. On failure the link is left as is and only error 22 is reported.
                mBleConnectionManager.serviceDiscovered();
            } else {
                sendErrorMessage(22);
                return;
            }

            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {

            mBleTransactionManager.transactionFinished();

            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(22);
                return;
            }

            // Routes the standard device-information reads queued by getConsoleInformationCache
            // into their cache fields and broadcasts each raw value under EXTRA_DATA. A read of
            // any other characteristic only finishes the transaction.
            switch (characteristic.getUuid().toString()) {
                case "00002a27-0000-1000-8000-00805f9b34fb":
                    byte[] val = characteristic.getValue();
                    //the last byte of the hardware revision is dropped
                    mHardwareRev = Arrays.copyOf(val, val.length - 1);
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mHardwareRev);
                    break;

                case "00002a28-0000-1000-8000-00805f9b34fb":
                    mSoftwareRev = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mSoftwareRev);
                    break;

                case "00002a24-0000-1000-8000-00805f9b34fb":
                    mModelNumber = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mModelNumber);
                    break;

                case "00002a29-0000-1000-8000-00805f9b34fb":
                    mManufacturerName = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mManufacturerName);
                    break;

                case "00002a26-0000-1000-8000-00805f9b34fb":
                    mFirmwareRev = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mFirmwareRev);
                    break;
            }

            mBleTransactionManager.checkTransactions();
        }

        @Override
        synchronized public void onCharacteristicChanged(BluetoothGatt gatt,
                                                         BluetoothGattCharacteristic characteristic) {

            // streamState only marks whether the UUID is one of the four stream characteristics,
            // with 0 to 3 for those and -1 for any other. The number is not used past the range
            // check below.
            int streamState;
            DebugLayersError error = null;

            UUID uuid = characteristic.getUuid();
            switch (uuid.toString()) {
                case "2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8":
                    streamState = 2;
                    break;
                case "63397400-c091-4963-9796-13f3cd4bf628":
                    streamState = 1;
                    break;
                case "d8b01138-ed1e-4f9b-a3fe-41d716a8fa61":
                    streamState = 3;
                    break;
                case "ff4658db-6c9a-49fd-b717-0eb093a08a10":
                    streamState = 0;
                    break;
                default:
                    streamState = -1;
                    break;
            }

            // Notifications that arrive after the link was cleared are ignored, including
            // fragments of a partly assembled packet.
            if (mConnectedDevice == null) {
                return;
            }

            // only the four stream characteristics are handled
            if (streamState >= 0 && streamState <= 3) {

                // Feeds one notification value to the reassembler. A null result means the
                // fragment was accepted. A completed packet, if any, is then collected. Any error
                // is logged and still goes out in the debug-layers broadcast below.
                error = Ucb2LayerManager.packetHandler(characteristic.getValue());
                if (error == null) {

                    UCB2Layer2 completedPacket = Ucb2LayerManager.getCompletedPacket();

                    if (completedPacket != null) {
                        liveDebug("completed");

                        // Packets with purpose ACK complete the matching pending request and
                        // return at once. That also skips the debug-layers broadcast for them.
                        if (completedPacket.getPurpose() == Purpose.ACK) {
                            Log.d(TAG, "ack received: " + completedPacket.getMessageId().name() + " seqId: " + completedPacket.getSequenceId());
                            if (mRequestController != null)
                                mRequestController.compareAndComplete(completedPacket.getPayload());
                            return;
                        }

                        if (UcbMessageIds.fromInt(completedPacket.getRawMessageId()) != UcbMessageIds.STREAM_NTFCN) {
                            DEBUG_PRINT("msgID incoming: " + completedPacket.getMessageId() + " seqid " + completedPacket.getSequenceId() + " priority " + MessagePriority.getPriority(completedPacket.getMessageId()));
                            // Priority-2 messages, other than stream notifications, are
                            // acknowledged before the duplicate check, so a repeat is still ACKed.
                            // Example: seq 17 arrives, is ACKed and stored; the next priority-2
                            // packet with seq 17 is ACKed too but then dropped, unless it is a
                            // TERRAIN_MAP.
                            if (completedPacket.getPriority() == 2) {
                                Log.d(TAG, "sending Ack: " + completedPacket.getMessageId().name() + " " + completedPacket.getSequenceId());
                                sendMessage(Purpose.ACK, new UcbMsgAck(completedPacket.getMessageId(), completedPacket.getSequenceId()), completedPacket.getSequenceId());
                                if (completedPacket.getSequenceId() == mLastRxSeqID && completedPacket.getMessageId() != UcbMessageIds.TERRAIN_MAP) {
                                    Log.e(TAG, "!!! REPEATED SEQ ID: " + mLastRxSeqID + " !!!");
                                    return;
                                } else {
                                    mLastRxSeqID = completedPacket.getSequenceId();
                                }
                            }
                        }

                        // Session-control replies drive the connection handshake and ACK messages
                        // complete requests. Neither is rebroadcast. Every other message id goes
                        // through the default branch and is broadcast both as the layer-2 object
                        // and as its raw payload.
                        switch (UcbMessageIds.fromInt(completedPacket.getRawMessageId())) {
                            case CONNECT_SESSION_CNTRL:
                                handleConnectionStatus(completedPacket);
                                break;
                            case ACK:
                                if (mRequestController != null) {
                                    MsgBleAck msg = new MsgBleAck(completedPacket.getObjectBytes());
                                    DEBUG_PRINT("incoming ack: " + msg.getAckedMessage());
                                    mRequestController.compareAndComplete(completedPacket.getPayload());
                                }
                                break;
                            default:
                                // While the connection manager is in transition, the system-data
                                // reply is parsed as SystemData.
                                if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()
                                        && completedPacket.getMessageId() == UcbMessageIds.SYSTEM_DATA) {
                                    // The system data reply replaces the hardware revision cache
                                    // with a single byte holding the hardware variant and fills
                                    // mMaxUserCount. systemDataSet then lets the connection
                                    // manager continue. Outside a transition, SYSTEM_DATA is only
                                    // broadcast.
                                    mSystemData = new SystemData(completedPacket.getObjectBytes());
                                    mHardwareRev = new byte[1];
                                    mHardwareRev[0] = (byte) mSystemData.hardwareVariant;
                                    mMaxUserCount = mSystemData.maxUsers;
                                    mBleConnectionManager.systemDataSet();
                                }
                                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_NLSTRANSPORT_AVAILABLE", "com.quamelia.einstein.nlsconsole.KEY_LAYER2_OBJECT", completedPacket);
                                broadcastUpdate("com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE", "com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA", completedPacket.getPayload());
                        }
                    }

                } else {
                    Log.e(TAG, "error, layer: " + error.getLayer() + " " + error.getErrorMessage());
                }

                // Sent for every stream notification that was not an ACK or a dropped repeat. The
                // error is null when the fragment was accepted.
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DEBUG_LAYERS_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DEBUG_LAYERS_MSG", error);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {

            mBleTransactionManager.transactionFinished();
            String uuid = characteristic.getUuid().toString();
            // Only writes to the TX characteristic pace and continue the queue. A completed write
            // to any other characteristic finishes its transaction without starting the next one
            // from here.
            if (uuid.matches("43aea2f2-b7a5-46af-b50b-7de3c24aed13")) {
                // Statuses 0x101 and 0x3 are only singled out in the live-debug log. All
                // non-success statuses are then handled alike below.
                if (status == 0x101 || status == 0x3) {
                    liveDebug("t_fail: gatt status: " + status);
                    liveDebug("TX DROPPED: " + Arrays.toString(characteristic.getValue()));
                } else {
                    liveDebug("tx");
                }

                //wait the configured delay between writes
                try {
                    // Sleeps for delay milliseconds, 0 unless setDelay changed it, before the next
                    // queued write can start. This blocks the GATT callback thread for that time.
                    Thread.sleep(delay);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DEBUG_PRINT("onCharacteristic Write failure: " + status);
                    sendErrorMessage(22);
                    return;
                }

                mBleTransactionManager.checkTransactions();
            }

        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onDescriptorRead " + descriptor.getUuid().toString());
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(22);
                return;
            }

            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onDescriptorWrite " + descriptor.getUuid().toString());
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onDescriptorWrite Error:  " + status);
                sendErrorMessage(22);
                return;
            }

            //report once notifications are enabled on all four streams
            if (mConnectedDevice != null) {

                // Four descriptor writes are queued one after another, so only the write that
                // completes the set passes this check. It calls setNotificationsEnabled only while
                // every stream descriptor holds the enable value. The disable writes queued by
                // disconnect never pass it.
                if (areNotificationsEnabled(mConnectedDevice,
                        "ff4658db-6c9a-49fd-b717-0eb093a08a10",
                        "63397400-c091-4963-9796-13f3cd4bf628",
                        "2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8",
                        "d8b01138-ed1e-4f9b-a3fe-41d716a8fa61")) {

                    mBleConnectionManager.setNotificationsEnabled();

                }
            }

            mBleTransactionManager.checkTransactions();

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(22);
                return;
            }

            // The RSSI reaches callers only through this broadcast, as an int extra. getRssi and
            // getRSSI just queue the read.
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_RSSI_AVAILABLE", "com.quamelia.einstein.nlsconsole.NLS_EXTRA_INT", rssi);
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }
    };

    int delay = 0;

    /**
     * Copies the varargs into an ArrayList because the recursive overload removes elements, and a
     * list from Arrays.asList cannot shrink.
     */
    private static boolean areNotificationsEnabled(ConnectedDevice device, String... uuidStrings) {
        List<String> list = new ArrayList<>(Arrays.asList(uuidStrings));

        return areNotificationsEnabled(device, list);
    }

    /**
     * checks if all the notification for each stream uuid are enabled. also checks in order
     *
     * @param list list of streams that need to be verified
     * @return whether or not notifications are enabled
     */
    private static boolean areNotificationsEnabled(ConnectedDevice device, List<String> list) {
        // Checks the head UUID, then recurses on the rest, and && stops at the first stream whose
        // notification descriptor does not hold ENABLE_NOTIFICATION_VALUE. An empty list returns
        // true. Each UUID must resolve to a characteristic that has that descriptor.
        if (list.size() > 0) {
            String uuidStr = list.remove(0);
            BluetoothGattCharacteristic characteristic = device.getCharacteristic(uuidStr);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            return Arrays.equals(descriptor.getValue(), (BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) && areNotificationsEnabled(device, list);
        } else {
            return true;
        }
    }

    /**
     * Makes sure the notification channel exists before handing back a builder bound to it.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String channelId, int importance) {
        prepareChannel(context, channelId, importance);
        return new NotificationCompat.Builder(context, channelId);
    }

    private static void prepareChannel(Context context, String id, int importance) {
        final String appName = context.getString(R.string.app_name);
        String description = context.getString(R.string.notifications_channel_description);
        final NotificationManager nm = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

        if (nm != null) {
            NotificationChannel nChannel = nm.getNotificationChannel(id);

            // An existing channel with this id is reused as it is, so name, description and
            // importance only take effect the first time the channel is created.
            if (nChannel == null) {
                nChannel = new NotificationChannel(id, appName, importance);
                nChannel.setDescription(description);
                nChannel.setVibrationPattern(null);
                nm.createNotificationChannel(nChannel);
            }
        }
    }

    /**
     * Runs as a queued transaction started by connect. An existing link's device is reused.
     * Otherwise the address is resolved through the adapter. The new BleConnectionManager receives
     * this service and drives the rest of the setup through connectionStatusUpdate.
     */
    private boolean _connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        BluetoothDevice device;
        if (mConnectedDevice != null) {
            device = mConnectedDevice.gatt().getDevice();
        } else
            device = mBluetoothAdapter.getRemoteDevice(address);

        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }

        mBleConnectionManager = new BleConnectionManager(this, device);

        return true;
    }

    private void _readCharacteristic(String uuid) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice == null) {
            return;
        }

        // Queued body of readCharacteristic. The value arrives in onCharacteristicRead.
        mConnectedDevice.gatt().readCharacteristic(mConnectedDevice.getCharacteristic(uuid));
    }

    private void _setCharacteristicNotification(String uuid, boolean enable) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice == null) {
            return;
        }

        // Notifications need two steps: the local setCharacteristicNotification call enables
        // delivery on this phone, and writing the descriptor tells the device to send them. The
        // descriptor write completes in onDescriptorWrite, which also finishes this transaction.
        BluetoothGatt mBluetoothGatt = mConnectedDevice.gatt();
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(uuid);

        mBluetoothGatt.setCharacteristicNotification(characteristic, enable);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID
                .fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (enable) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        mBluetoothGatt.writeDescriptor(descriptor);

    }

    private void _writeCharacteristic(String uuid, byte[] value) {

        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice == null) {
            DEBUG_PRINT(" disconnected before completed transactions ");
            return;
        }
        BluetoothGatt mBluetoothGatt = mConnectedDevice.gatt();
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(uuid);
        characteristic.setValue(value);
        mBluetoothGatt.writeCharacteristic(characteristic);

        // Logs TX writes live, tagging each with the low five bits of the first byte. For example,
        // a first byte of 0xE6 is logged as 6.
        if ("43aea2f2-b7a5-46af-b50b-7de3c24aed13".matches(uuid)) {
            liveDebug("tx");
            liveDebug((value[0] & 0x1F) + ": " + Arrays.toString(value));
        }

    }

    /**
     * All results leave the service as in-process broadcasts through LocalBroadcastManager, so
     * only receivers registered in this app see them. The overloads differ only in the extra's
     * type.
     */
    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String extra, int value) {
        final Intent intent = new Intent(action);
        intent.putExtra(extra, value);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String extra, Serializable value) {
        final Intent intent = new Intent(action);
        intent.putExtra(extra, value);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String extra, String value) {
        final Intent intent = new Intent(action);
        intent.putExtra(extra, value);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Handed out by onBind so clients in the same process call the service object directly.
     */
    public class LocalBinder extends Binder {
        public NlsUCB2BleService getService() {
            return NlsUCB2BleService.this;
        }
    }

    /**
     * Immediate teardown, bypassing the transaction queue. It is used when ConnectedDevice.setGatt
     * rejects the new gatt, and it requires mConnectedDevice to be non-null.
     */
    private void disconnectGatt() {
        mConnectedDevice.gatt().disconnect();
        mConnectedDevice.gatt().close();
        mConnectedDevice = null;
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
    }

    /**
     * Sends the numeric error both as the console BLE error and as the MIP2 error extra.
     */
    protected void sendErrorMessage(int error) {
        Log.e(TAG, "error num: " + error);
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLE_ERROR", "com.quamelia.einstein.nlsconsole.BLE_ERROR_STATUS", error);
        broadcastUpdate("com.quamelia.einstein.MIP2_ERROR", "com.quamelia.einstein.MIP2_ERROR_STRING_EXTRA", error);
    }

    /**
     * Lets a client supply the user count from outside. During setup it also counts as system data
     * having arrived, so the connection manager can proceed.
     */
    @Override
    public void setMaxUser(int max) {
        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()) {
            mBleConnectionManager.systemDataSet();
        }
        mMaxUserCount = max;
    }

    private void handleConnectionStatus(UCB2Layer2 completedPacket) {
        // Parses the payload before the null check. Replies that arrive when no connection manager
        // is active are ignored. Only accept and reject change mIsConnected.
        UcbMsgConnectionSessionControl connectionStatus = new UcbMsgConnectionSessionControl(completedPacket.getObjectBytes());
        if (mBleConnectionManager == null) return;

        switch (connectionStatus.mBleConnectSessionControl) {
            case BLE_CONNECTION_SESSION_ACCEPT:
                mBleConnectionManager.connectionReqAccepted(true);
                mIsConnected = true;
                break;

            case BLE_CONNECTION_SESSION_REJECT:
                mBleConnectionManager.connectionReqAccepted(false);
                mIsConnected = false;
                break;

        }
    }

    /**
     * mIsInitialized is static, so it is shared by every instance of the service; it is cleared
     * when killThisService finishes stopping or the service is destroyed.
     */
    public boolean initialize() {

        if (mIsInitialized) {

            DEBUG_PRINT("Already Initialized");
            return true;
        }
        DEBUG_PRINT("Initialize");

        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        // A device without Bluetooth returns no adapter here, and initialize then fails before the
        // receiver or managers are created.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothAdapterReceiver, filter);

        mIsKillingService = false;
        mIsInitialized = true;
        mIsConnected = false;

        // A fresh transaction manager and request controller are made on each successful
        // initialize, so anything queued on earlier ones is not carried over.
        mBleTransactionManager = new BleTransactionManager(this);
        mRequestController = new BleUCB2RequestController(mRequestObservable, 3, 1000);

        // Loads Joda time-zone data, which must run before the DateTime.now calls used when
        // building the date-time and debug messages.
        JodaTimeAndroid.init(this);

        return true;
    }

    /**
     * Stopping happens in two passes. With a live link, it tears down queues, the connection
     * manager and the request controller, sets mIsKillingService and starts disconnect(). The
     * STATE_DISCONNECTED callback then calls it again, and with no device left it asks clients to
     * unbind, clears mIsInitialized and stops the service.
     */
    private void killThisService() {
        if (mBleTransactionManager != null)
            mBleTransactionManager.clearQueue();

        if (mBleConnectionManager != null) {
            mBleConnectionManager.cancelConnectionProcess();
            mBleConnectionManager = null;
        }

        if (mRequestController != null) {
            mRequestController.kill();
            mRequestController = null;
        }

        mIsKillingService = true;

        if (mConnectedDevice != null) {
            DEBUG_PRINT("kill service disconnect first ");
            disconnect();
        } else {
            DEBUG_PRINT("kill service ");
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MIP_BE_KIND_PLEASE_UNBIND");
            broadcastUpdate("com.quamelia.einstein.MIP2_MIP_BE_KIND_PLEASE_UNBIND");
            mIsInitialized = false;
            ForegroundServiceHelper.stopService(this);
            stopSelf();
        }
    }

    /**
     * Appends CRLF so a console-style view can print each entry on its own line.
     */
    public void liveDebug(String s) {
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_LIVE_DEBUG", "com.quamelia.einstein.nlsconsole.EXTRA_LIVE_DEBUG_MSG", s + "\r\n");
    }

    /**
     * Called by BleConnectionManager with a step code, and the service performs the GATT or
     * protocol work for that step. Example path: 0 starts connectGatt, 3 wraps the gatt, 1 queues
     * service discovery, 4 enables stream notifications, 5 asks for a session, 6 sends phone info
     * and time, and 9 reports connected. Codes 7, 8 and 11 end the attempt.
     */
    @Override
    public void connectionStatusUpdate(int update, BluetoothDevice device, BluetoothGatt gatt) {

        switch (update) {
            case 0:
                DEBUG_PRINT("gatt.connect");
                // Connects directly without auto-connect over LE transport, so the result arrives
                // in mGattCallback's onConnectionStateChange.
                device.connectGatt(getApplicationContext(), false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTING");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTING);
                break;

            case 3:
                mConnectedDevice = new ConnectedDevice();
                if (!mConnectedDevice.setGatt(gatt))
                    disconnectGatt();
                break;

            case 1:
                // Caches are cleared before discovery so data from a previous device never leaks
                // into this session.
                clearCache();
                Transaction discoverServices = new Transaction(gatt, "discoverServices", null);
                mBleTransactionManager.pushTransaction(discoverServices);
                break;

            case 4:
                enableStreamNotifications(true);
                break;

            case 5:
                //request connection to nls
                sendMessage(Purpose.POST, new UcbMsgConnectionSessionControl(BleConnectSessionControl.BLE_REQ_CONNECTION_SESSION));
                break;

            case 6:

                sendMessage(Purpose.POST, new UcbMsgStringDebug("\n(Android)" +
                        "\n" + Build.MODEL +
                        "\nsdk: " + Build.VERSION.SDK_INT +
                        "\n" + DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss").print(DateTime.now()) + "\n"));

                // The debug string, then the date-time POST, then the device-information reads and
                // system-data GET are queued in that order, after the session request of step 5.
                sendMessage(Purpose.POST, setDateTimeNow);
                getConsoleInformationCache();
                break;

            // Setup succeeded: the manager is released, which also makes isInTransition checks
            // elsewhere false, and listeners get the connected state.
            case 9:
                mBleConnectionManager = null;
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTED");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
                break;

            case 11:
                mBleConnectionManager = null;
                break;

            // Setup failed: the manager is released before disconnect, so a late GATT connect
            // event is ignored.
            case 8:
                mBleConnectionManager = null;
                disconnect();
                sendErrorMessage(22);
                break;

            case 7:
                mBleConnectionManager.cancelConnectionProcess();
                disconnect();
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
                break;
        }
    }

    @Override
    public void pushRequest(byte[] bytes) {
    }

    public int getMaxUserCount() {
        return mMaxUserCount;
    }

    public void getMessage(UcbMessageIds messageID) {

        // Builds GET bytes, then reads their sequence id and raw message id back so the request
        // controller can match the later ACK to this request.
        byte[] value = NlsByteStream.createGet(messageID);

        int seqId = NlsByteStream.ucbGetSeqId(value);
        int rawMid = NlsByteStream.ucbGetRawMsgId(value);

        Log.d(TAG, "Tx[" + UcbMessageIds.fromInt(rawMid) + "][" + seqId + "]");
        mRequestController.pushRequest(value, seqId, rawMid);
    }

    /**
     * Reads the field once into a local so a disconnect between the check and the use cannot yield
     * a null dereference here.
     */
    public void getRssi() {
        ConnectedDevice device = mConnectedDevice;
        getRSSI(device != null ? device.getAddress() : null);
    }

    /*
     *          GET INFORMATION + SEND REQUEST METHODS
     */
    //  Broadcasts the cached value as a single byte array with key EXTRA_DATA, or reads it from the device first
    @Override
    public void getManufacturerName() {
        if (mManufacturerName == null)
            readCharacteristic("00002a29-0000-1000-8000-00805f9b34fb");
        else broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mManufacturerName);
    }

    @Override
    public void getModelNumber() {
        if (mModelNumber == null)
            readCharacteristic("00002a24-0000-1000-8000-00805f9b34fb");
        else broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mModelNumber);
    }

    @Override
    public void getHardwareRev() {
        if (mHardwareRev == null)
            readCharacteristic("00002a27-0000-1000-8000-00805f9b34fb");
        else broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mHardwareRev);
    }

    @Override
    public void getFirmwareRev() {
        if (mFirmwareRev == null)
            readCharacteristic("00002a26-0000-1000-8000-00805f9b34fb");
        else broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mFirmwareRev);
    }

    @Override
    public void getSoftwareRev() {
        if (mSoftwareRev == null)
            readCharacteristic("00002a28-0000-1000-8000-00805f9b34fb");
        else broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mSoftwareRev);
    }

    @Override
    public SystemData getCachedSystemData() {
        return mSystemData;
    }

    // This one makes sure all the caches are filled otherwise will report null
    @Override
    public String[] getConsoleInformationCache() {
        // Returns null, while queuing a read for each missing field, until every cache is filled.
        // Example: right after connecting, the first call queues five reads plus a SYSTEM_DATA GET
        // and returns null. A later call made after those replies returns six strings.
        boolean check = false;

        if (mHardwareRev == null) {
            getHardwareRev();
            check = true;
        }
        if (mSoftwareRev == null) {
            getSoftwareRev();
            check = true;
        }
        if (mModelNumber == null) {
            getModelNumber();
            check = true;
        }
        if (mManufacturerName == null) {
            getManufacturerName();
            check = true;
        }
        if (mFirmwareRev == null) {
            getFirmwareRev();
            check = true;
        }

        // A max user count of 0 is treated as unknown, so the GET is re-sent on every call while
        // the count is 0.
        if(mMaxUserCount == 0) {
            check = true;
            sendMessage(Purpose.GET, getSystemInfo);
        }

        // When all caches are filled, the byte arrays are decoded with the platform default
        // charset, and the last element is the user count as text.
        if (check) return null;

        return new String[]{
                new String(mHardwareRev),
                new String(mSoftwareRev),
                new String(mModelNumber),
                new String(mManufacturerName),
                new String(mFirmwareRev),
                new String(Integer.toString(mMaxUserCount))
        };
    }

    @Override
    public void clearCache() {
        mMaxUserCount = 0;
        // The repeat-detection id is reset too, so the first message of a new session is not
        // mistaken for a repeat of the previous session's last one.
        mLastRxSeqID = 300;
        mManufacturerName = null;
        mModelNumber = null;
        mHardwareRev = null;
        mFirmwareRev = null;
        mSoftwareRev = null;
        mUniqueId = null;
    }

    @Override
    public boolean isConnected() {
        return mIsConnected;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public void setPendingIntent(PendingIntent notificationIntent) {
        ForegroundServiceHelper.setPendingIntent(notificationIntent);
    }

    /**
     * Returns the services of the currently linked device whatever address is passed, or null when
     * there is no link.
     */
    protected List<BluetoothGattService> getSupportedGattServices(String address) {
        if (mConnectedDevice != null) {
            return mConnectedDevice.gatt().getServices();
        }
        return null;
    }

    public void getRSSI(String address) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice == null) {
            return;
        }

        BluetoothGatt mBluetoothGatt = mConnectedDevice.gatt();
        // Queues readRemoteRssi on the gatt itself, and the value comes back in onReadRemoteRssi.
        Transaction rssi = new Transaction(mBluetoothGatt, "readRemoteRssi", null);
        mBleTransactionManager.pushTransaction(rssi);
    }

    /**
     * The wrappers below do no GATT work themselves. Each packs an underscore method name and its
     * arguments into a Transaction on this service and pushes it, so the GATT calls run one at a
     * time in queue order.
     */
    private void readCharacteristic(String uuid) {
        Transaction enumReadInit = new Transaction(this, "_readCharacteristic",
                new Object[]{uuid});
        mBleTransactionManager.pushTransaction(enumReadInit);
    }

    private void setCharacteristicNotification(String uuid, boolean enable) {
        if (mConnectedDevice != null) {
            Transaction notification = new Transaction(this, "_setCharacteristicNotification",
                    new Object[]{uuid, enable});
            mBleTransactionManager.pushTransaction(notification);
        } else {
            Log.e(TAG, "no device connected ");
        }
    }

    public void connect() {
        // mDeviceAddress is the last address given to connect(String); if none, nothing connects.
        DEBUG_PRINT("address: " + mDeviceAddress);
        connect(mDeviceAddress);
    }

    @Override
    public void connect(String address) {

        DEBUG_PRINT("CONNECTING " + address);
        mDeviceAddress = address;

        // A second connect during setup only updates mDeviceAddress and returns. An existing link
        // is reported as connected again rather than reconnected.
        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()) {
            DEBUG_PRINT("already pending connection ");
            return;
        }

        if (mConnectedDevice != null) {
            DEBUG_PRINT("already connected ");
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTED");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
        } else if (!mIsKillingService) {
            DEBUG_PRINT("new connection ");
            // Both the layer-2 outgoing queue and the GATT queue are emptied first, so leftovers
            // from a previous link are not sent on the new one.
            Transaction bleConnect = new Transaction(this, "_connect", new Object[]{address});
            Ucb2LayerManager.clearQueue();
            mBleTransactionManager.clearQueue();
            mBleTransactionManager.pushTransaction(bleConnect);
        } else {
            DEBUG_PRINT("connect() while killing service");
        }
    }

    /**
     * Queued last by disconnect(), so it runs after the notification-disable writes ahead of it.
     * The final cleanup happens in the STATE_DISCONNECTED callback. When a kill is in progress, it
     * calls killThisService again.
     */
    public void _disconnect() {

        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice != null) {
            DEBUG_PRINT("Disconnecting! ");
            mConnectedDevice.gatt().disconnect();
            if (mIsKillingService) {
                DEBUG_PRINT("killing service flag set");
                killThisService();
            }
        } else {
            Log.e(TAG, "no device connected");
        }
    }

    private void sendLayer2() {
        byte[] testB = new byte[(int)(new Random().nextFloat() * 114) + 1];

        testB[0] = (byte) 0xE6;
        for (int i = 1; i < testB.length; i++) {
            testB[i] = (byte)(i%0xFE);
        }

        NlsTransportTest  transportTest = new NlsTransportTest(testB);
        Ucb2LayerManager.queueMessage(new Layer2(transportTest));
        mBleTransactionManager.checkTransactions();

    }

    @Override
    public void sendMessage(NlsTransport nlsTransportSendable) {
        Log.e(TAG, "WRONG SEND! OLD BLE! ");
    }

    /**
     * Non-ACK messages go to the request controller, which sends them through mRequestObservable
     * and waits for a matching ACK. ACKs are pushed straight onto the GATT queue because nothing
     * acknowledges them. Without a link or controller, the message is dropped and only a debug
     * line is printed.
     */
    public void sendMessage(Purpose purpose, NlsTransport nlsTransportSendable) {

        if (mConnectedDevice != null && mRequestController != null) {
            if (purpose != Purpose.ACK) {
                UCB2Layer2 layer2 = new UCB2Layer2(purpose, nlsTransportSendable);
                mRequestController.pushRequest(layer2.getPayload(), layer2.getSequenceId(), layer2.getRawMessageId());
                Log.d(TAG, layer2.toString());
            } else {
                UCB2Layer2 layer2 = new UCB2Layer2(purpose, nlsTransportSendable);
                mBleTransactionManager.pushTransaction(layer2);
                Log.d(TAG, "ACK" + layer2.toString());
            }
            DEBUG_PRINT("Queuing " + purpose.name() + " " + nlsTransportSendable.getMessageId().name());
        } else {
            DEBUG_PRINT("connected device null: " + (mConnectedDevice == null) + " request controller: " + (mRequestController == null));
        }
    }

    /**
     * Reply path used for ACKs that must carry the sequence id of the message they answer. The id
     * is cast to byte, keeping only its low 8 bits, so for example 260 becomes 4. Any other
     * purpose is dropped with a warning.
     */
    public void sendMessage(Purpose purpose, NlsTransport nlsTransportSendable, int sequenceId) {

        if (mConnectedDevice != null && mRequestController != null) {
            if (purpose == Purpose.ACK) {
                UCB2Layer2 layer2 = new UCB2Layer2(purpose, nlsTransportSendable, (byte) sequenceId);
                mBleTransactionManager.pushTransaction(layer2);
            } else {
                Log.w(TAG, "wrong method. dropping request");
            }
        } else {
            DEBUG_PRINT("connected device null: " + (mConnectedDevice == null) + " request controller: " + (mRequestController == null));
        }
    }

    private void sendMessage(String incomingMsgType, byte[] bleEncodedByte) {
        if (bleEncodedByte != null) {
            broadcastUpdate(incomingMsgType, "com.quamelia.einstein.nlsconsole.EXTRA_DATA", bleEncodedByte);
        }
    }

    protected void writeCharacteristic(String uuid, byte[] value) {
        Transaction event = new Transaction(this, "_writeCharacteristic",
                new Object[]{uuid, value});
        mBleTransactionManager.pushTransaction(event);
    }

    public void enableStreamNotifications(boolean enable) {

        if (mConnectedDevice != null) {

            // Does nothing when all four streams already have notifications enabled. Otherwise it
            // queues a write for all four, including ones that were already enabled.
            if (!areNotificationsEnabled(mConnectedDevice,
                    "ff4658db-6c9a-49fd-b717-0eb093a08a10",
                    "63397400-c091-4963-9796-13f3cd4bf628",
                    "2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8",
                    "d8b01138-ed1e-4f9b-a3fe-41d716a8fa61")) {

                setCharacteristicNotification("ff4658db-6c9a-49fd-b717-0eb093a08a10", enable);
                setCharacteristicNotification("63397400-c091-4963-9796-13f3cd4bf628", enable);
                setCharacteristicNotification("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8", enable);
                setCharacteristicNotification("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61", enable);
            } else {
                DEBUG_PRINT(" stream notifications are set ");
            }
        }
    }

    /**
     * Milliseconds that onCharacteristicWrite sleeps after each TX write, 0 by default.
     */
    public void setDelay(int i) {
        delay = i;
    }

    protected void close() {
        DEBUG_PRINT("CLOSING!");
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    /**
     * Graceful path: it cancels pending requests, queues notification disables for all four
     * streams, then queues _disconnect behind them. With no link it only broadcasts the
     * disconnected state, which error paths use to notify listeners.
     */
    @Override
    public void disconnect() {
        DEBUG_PRINT("disconnect");
        if (mConnectedDevice == null) {
            Log.e(TAG, "no device connected ");
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);

        } else {
            if(mRequestController != null)
                mRequestController.cancel();

            setCharacteristicNotification("ff4658db-6c9a-49fd-b717-0eb093a08a10", false);
            setCharacteristicNotification("63397400-c091-4963-9796-13f3cd4bf628", false);
            setCharacteristicNotification("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8", false);
            setCharacteristicNotification("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61", false);

            Transaction disconnect = new Transaction(this, "_disconnect", new Object[]{});
            mBleTransactionManager.pushTransaction(disconnect);
        }
    }

    @Override
    public void consoleReqDisconnect(){
        DEBUG_PRINT("forceDisconnect");
        mForceDisconnect = true;
        disconnect();
    }

    /**
     * DEBUG is a constant false, so this logs nothing unless that constant is changed.
     */
    public void DEBUG_PRINT(String str) {
        if (DEBUG)
            Log.d(TAG, str);
    }

    private final boolean DEBUG = false;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Overrides Context.startService on the service itself, so starting another service through
     * this object first makes sure this one is initialized.
     */
    @Override
    public ComponentName startService(Intent service) {
        DEBUG_PRINT("startService");
        initialize();
        return super.startService(service);
    }

    @Override
    public void onRebind(Intent intent) {
        DEBUG_PRINT("onRebind");
        initialize();
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public void onCreate() {
        DEBUG_PRINT("onCreate");
        initialize();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        DEBUG_PRINT("onDestroy");
        // killThisService runs first so pending work and the link are torn down. mIsInitialized is
        // then cleared explicitly, because with a live link that method only starts the
        // disconnect.
        killThisService();
        mIsInitialized = false;
        unregisterReceiver(mBluetoothAdapterReceiver);
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        DEBUG_PRINT("onTaskRemoved");
        killThisService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        DEBUG_PRINT(intent.getAction());
        // Any action other than the stop action initializes the service first. The start action
        // also promotes it to a foreground service. The stop action shuts it down only if it was
        // initialized.
        if (!intent.getAction().matches("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION"))
            initialize();
        if (intent.getAction().matches("com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION")) {
            Log.d(TAG, " start service !");

            ForegroundServiceHelper.startForegroundService(this);

        } else if (intent.getAction().matches("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION") && mIsInitialized) {
            Log.d(TAG, " stop service !");

            killThisService();
        }

        // START_NOT_STICKY stops Android from recreating the service after it is killed, since a
        // restart without a client request has no link to resume.
        return START_NOT_STICKY;
    }
}
