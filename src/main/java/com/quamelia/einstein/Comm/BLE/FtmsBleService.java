/*
 * Runs the BLE link to a console as an Android service and reports every event through local
 * broadcasts, mostly in both an nlsconsole and a MIP2 form. All GATT work goes through
 * BleTransactionManager. Public methods queue a Transaction naming the private underscore method
 * that does the work, and each GATT callback marks the running transaction finished, then calls
 * checkTransactions to start the next one. BleConnectionManager reports each connection stage
 * through connectionStatusUpdate, which answers with the step for that stage until
 * SYSTEM_DATA_SET. UCB2 requests go through the request controller, and a request that is dropped
 * tears the connection down.
 */
package com.quamelia.einstein.Comm.BLE;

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
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quamelia.einstein.Comm.ForegroundServiceHelper;
import com.quamelia.einstein.Comm.Layers.DebugLayersError;
import com.quamelia.einstein.Comm.Layers.UCB2Layer2;
import com.quamelia.einstein.Comm.Layers.Ucb2LayerManager;
import com.quamelia.einstein.Comm.MIP2CommService;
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
import com.quamelia.einstein.Console.FtmsConsole.Constants.FtmsConsoleConstants;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.Util.BytesUtil;

import net.danlew.android.joda.JodaTimeAndroid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * BLE service for FTMS consoles (fitness machine service 0x1826). Standard FTMS, CSC and heart
 * rate characteristics are relayed to the consoles as broadcasts (FtmsConsoleConstants); consoles
 * that also have the custom stream characteristics (initCustomCharacteristics) exchange UCB2
 * messages over them, with the same session handshake as NlsUCB2BleService. Without custom
 * characteristics the connection is complete once the services are discovered.
 */
public abstract class FtmsBleService extends Service implements iNlsCommService, BleConnectionManager.ConnectionStatusAvailable, MIP2CommService {
    /**
     * Every notification or indication change writes this descriptor.
     */
    private static final String CCCD = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * DEBUG is final and true, so DEBUG_PRINT always logs.
     */
    private final boolean DEBUG = true;

    /**
     * Uses the concrete subclass's name, so log lines show which console service wrote them.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Filled by initStreamingCharacteristics during initialize; enableStreamNotifications walks
     * this list.
     */
    protected final List<String> mStreamingCharacteristics = new ArrayList<>();
    /**
     * An empty list marks a plain FTMS console. Its setup then skips custom notifications, the
     * session request and the system info exchange.
     */
    protected final List<String> mCustomCharacteristics = new ArrayList<>();
    /**
     * Non-null from service discovery until disconnect, and many methods treat null as not
     * connected and return early. It is volatile because GATT callbacks read it from other
     * threads.
     */
    protected volatile ConnectedDevice mConnectedDevice;

    /**
     * Device information cached after the first read of each value. Null means not read yet, and
     * clearCache resets all five.
     */
    protected byte[] mManufacturerName = null;
    protected byte[] mModelNumber = null;
    protected byte[] mHardwareRev = null;
    protected byte[] mFirmwareRev = null;
    protected byte[] mSoftwareRev = null;
    /**
     * Set from system data on consoles with custom characteristics, or through setMaxUser;
     * clearCache sets it to zero.
     */
    protected int mMaxUserCount;
    /**
     * Becomes true when the session is accepted, or straight away on consoles without custom
     * characteristics. Disconnects clear it.
     */
    protected volatile boolean mIsConnected = false;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Created in initialize, so anything that queues GATT work needs initialize to have run first.
     */
    private BleTransactionManager mBleTransactionManager;
    /**
     * Exists only while a connection is being set up. _connect creates it, and it is dropped on
     * SYSTEM_DATA_SET, DISCONNECTED, timeout, a failed GATT status or cancelInitialization.
     */
    private BleConnectionManager mBleConnectionManager;
    private iRequestController mRequestController;
    /**
     * Filled by the SYSTEM_DATA reply during setup, or with an empty SystemData on plain FTMS
     * consoles; null before the first connection.
     */
    private SystemData mSystemData = null;
    private boolean mIsInitialized = false;
    /**
     * True while the service is shutting down. connect then refuses new connections, and the
     * disconnect callback finishes the shutdown.
     */
    private volatile boolean mIsKillingService = false;
    /**
     * Set by consoleReqDisconnect so the next disconnect is reported as forced by the console;
     * cleared when that disconnect arrives.
     */
    private boolean mForceDisconnect = false;
    /**
     * clearCache resets this to 300. A received id counts as a repeat only when it equals the last
     * id kept here.
     */
    private volatile int mLastRxSeqID = 300;
    /**
     * The gatt returned by connectGatt, held until services are discovered so that a rejected or
     * timed-out attempt can still be closed.
     */
    private BluetoothGatt mPendingGatt;

    private final IBinder mBinder = new LocalBinder();

    /**
     * Lets a client bound in the same process call the service directly.
     */
    public class LocalBinder extends Binder {
        public FtmsBleService getService() {
            return FtmsBleService.this;
        }
    }

    /**
     * Requests the FTMS feature characteristic (0x2ACC); the value is broadcast as
     * FTMS_FEATURE_AVAILABLE.
     */
    public abstract void getFtmsFeatures();

    /**
     * Fills mCustomCharacteristics with the console's custom stream characteristics.
     */
    protected abstract void initCustomCharacteristics();

    /**
     * Fills mStreamingCharacteristics with the data characteristics enabled while streaming.
     */
    protected abstract void initStreamingCharacteristics();

    /**
     * Request body for SYSTEM_DATA: four bytes, encoded as a uint32 of zero.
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
     * Sends the phone's local time in 7 bytes: day, month, a two-byte year, second, minute, then
     * hour. The time is read when the bytes are encoded, not when this object is created.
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
            DateTime dt = DateTime.now();
            // Each encode call returns the number of bytes it wrote, which moves offset on to the
            // next field.
            offset += BytesUtil.encodeAsUint8(bytes, dt.getDayOfMonth(), offset);
            offset += BytesUtil.encodeAsUint8(bytes, dt.getMonthOfYear(), offset);
            offset += BytesUtil.encodeAsUint16(bytes, dt.getYear(), offset);
            offset += BytesUtil.encodeAsUint8(bytes, dt.getSecondOfMinute(), offset);
            offset += BytesUtil.encodeAsUint8(bytes, dt.getMinuteOfHour(), offset);
            BytesUtil.encodeAsUint8(bytes, dt.getHourOfDay(), offset);
        }

        @Override
        public UcbMessageIds getMessageId() {
            return UcbMessageIds.DATE_TIME;
        }
    };

    /**
     * Registered in initialize and unregistered in cancelInitialization.
     */
    private final BroadcastReceiver mBluetoothAdapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // When the adapter is off, only the device is forgotten; the queued GATT work is
            // cleared earlier, on TURNING_OFF.
            if (state == BluetoothAdapter.STATE_OFF) {
                mConnectedDevice = null;
            } else if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                mBleTransactionManager.clearQueue();
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLUETOOTH_TURNED_OFF");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_BLUETOOTH_OFF);
            }
        }
    };

    private final RequestController.Observable mRequestObservable = new RequestController.Observable() {
        @Override
        public void send(byte[] bytes) {
            // The request is queued in the shared Ucb2LayerManager, then checkTransactions runs so
            // the transaction manager can start sending it.
            Ucb2LayerManager.queueMessage(new UCB2Layer2(bytes));
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void droppedPacket(byte[] bytes) {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DROPPED_PACKET");
            broadcastUpdate("com.quamelia.einstein.MIP2_DROPPED_PACKET");
            // A request that never gets an ACK ends the whole connection, not only that request.
            disconnect();
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Every GATT callback first ends the running transaction, so the queue is not left
            // waiting even when the operation failed.
            mBleTransactionManager.transactionFinished();

            if (status != BluetoothGatt.GATT_SUCCESS) {
                DEBUG_PRINT("error status: " + status);
                // Status 8 is broadcast as an unexpected disconnect plus error 30, status 19 as a
                // disconnect forced by the console with no error, and any other status as error
                // 22.
                if (status == 8) {
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_UNEXPECTED_DISCONNECT);
                    sendErrorMessage(30);
                } else if (status == 19) {
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION);
                } else {
                    sendErrorMessage(22);
                }
                // The manager is cleared, the gatt closed and the device forgotten before
                // disconnect runs. disconnect therefore finds no device and only broadcasts the
                // disconnected state.
                mBleConnectionManager = null;
                mBleTransactionManager.clearQueue();
                gatt.close();
                mConnectedDevice = null;
                mIsConnected = false;
                disconnect();
                return;
            }

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                DEBUG_PRINT("Connected to GATT server: " + gatt.getDevice().getAddress());
                // If the manager was already dropped, for example after a timeout, the connected
                // event is ignored.
                if (mBleConnectionManager != null) {
                    mBleConnectionManager.setConnected(gatt);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                DEBUG_PRINT("disconnected from GATT server: " + gatt.getDevice().getAddress());
                mBleTransactionManager.clearQueue();
                mConnectedDevice = null;
                mIsConnected = false;
                gatt.close();

                // A disconnect requested through consoleReqDisconnect is reported as forced by the
                // console instead of as a normal disconnect.
                if (mForceDisconnect) {
                    mForceDisconnect = false;
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONSOLE_REQ_DISCONNECT");
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION);
                } else {
                    // When a shutdown was waiting for this disconnect, killThisService now finds
                    // no device and finishes stopping the service.
                    if (mIsKillingService) {
                        killThisService();
                    }
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
                    if (mIsKillingService) {
                        return;
                    }
                }
            }
            // Starts the next queued GATT operation.
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(22);
                return;
            }
            // The connection manager is told, and its next stage comes back through
            // connectionStatusUpdate.
            mBleConnectionManager.serviceDiscovered();
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(22);
                return;
            }

            byte[] value = characteristic.getValue();
            // Java's UUID.toString gives lower-case hex, which matches these literals.
            switch (characteristic.getUuid().toString()) {
                case "00002acc-0000-1000-8000-00805f9b34fb":
                    // The feature value is broadcast raw and, unlike the device information
                    // values, is not cached.
                    broadcastUpdate(FtmsConsoleConstants.FTMS_FEATURE_AVAILABLE, FtmsConsoleConstants.FTMS_FEATURE_EXTRA, value);
                    break;
                case "00002a27-0000-1000-8000-00805f9b34fb":
                    // the last byte of the hardware revision is dropped
                    mHardwareRev = Arrays.copyOf(value, value.length - 1);
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mHardwareRev);
                    break;
                case "00002a28-0000-1000-8000-00805f9b34fb":
                    mSoftwareRev = value;
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mSoftwareRev);
                    break;
                case "00002a24-0000-1000-8000-00805f9b34fb":
                    mModelNumber = value;
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mModelNumber);
                    break;
                case "00002a29-0000-1000-8000-00805f9b34fb":
                    mManufacturerName = value;
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mManufacturerName);
                    break;
                case "00002a26-0000-1000-8000-00805f9b34fb":
                    mFirmwareRev = value;
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE", "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mFirmwareRev);
                    break;
            }
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public synchronized void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications that arrive before discovery finishes or after a disconnect are
            // dropped.
            if (mConnectedDevice == null) {
                return;
            }
            String uuid = characteristic.getUuid().toString();
            byte[] value = characteristic.getValue();
            switch (uuid) {
                case "00002ad2-0000-1000-8000-00805f9b34fb":
                    // Standard data notifications are broadcast as raw bytes; the receivers do the
                    // parsing.
                    broadcastUpdate(FtmsConsoleConstants.BIKE_DATA_AVAILABLE, FtmsConsoleConstants.BIKE_DATA_EXTRA, value);
                    break;
                case "00002ace-0000-1000-8000-00805f9b34fb":
                    broadcastUpdate(FtmsConsoleConstants.CROSS_TRAINER_DATA_AVAILABLE, FtmsConsoleConstants.CROSS_TRAINER_DATA_EXTRA, value);
                    break;
                case "00002a5b-0000-1000-8000-00805f9b34fb":
                    broadcastUpdate(FtmsConsoleConstants.CSC_DATA_AVAILABLE, FtmsConsoleConstants.CSC_DATA_EXTRA, value);
                    break;
                case "00002a37-0000-1000-8000-00805f9b34fb":
                    broadcastUpdate(FtmsConsoleConstants.HEART_RATE_AVAILABLE, FtmsConsoleConstants.HEART_RATE_EXTRA, value);
                    break;
                case "00002ad9-0000-1000-8000-00805f9b34fb":
                    broadcastUpdate(FtmsConsoleConstants.CONTROL_RESPONSE_AVAILABLE, FtmsConsoleConstants.CONTROL_DATA_EXTRA, value);
                    break;
                case "00002ada-0000-1000-8000-00805f9b34fb":
                    broadcastUpdate(FtmsConsoleConstants.FTMS_STATUS_AVAILABLE, FtmsConsoleConstants.FTMS_STATUS_DATA_EXTRA, value);
                    break;
                default:
                    // Only UUIDs listed by initCustomCharacteristics reach the UCB2 handler;
                    // anything else is ignored.
                    if (mCustomCharacteristics.contains(uuid)) {
                        handleCustomPacket(value);
                    }
                    break;
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                DEBUG_PRINT("onCharacteristic Write failure: " + status);
                sendErrorMessage(22);
                return;
            }
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onDescriptorWrite Error:  " + status);
                sendErrorMessage(22);
                return;
            }
            // the session request goes out once every custom stream reports notifications enabled
            if (mConnectedDevice != null && mBleConnectionManager != null && !mCustomCharacteristics.isEmpty()
                    && areNotificationsEnabled(mCustomCharacteristics)) {
                mBleConnectionManager.setNotificationsEnabled();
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
            // A successful RSSI read is broadcast as an int.
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_RSSI_AVAILABLE", "com.quamelia.einstein.nlsconsole.NLS_EXTRA_INT", rssi);
            mBleTransactionManager.checkTransactions();
        }
    };

    /**
     * Reassembles UCB2 packets from the custom stream characteristics, acknowledges and dispatches
     * them as NlsUCB2BleService does.
     */
    private void handleCustomPacket(byte[] value) {
        // Feeds one notification to the shared reassembler. An error drops it, and without a
        // completed packet handling stops until a later notification completes one.
        DebugLayersError error = Ucb2LayerManager.packetHandler(value);
        if (error != null) {
            Log.e(TAG, "error, layer: " + error.getLayer() + " " + error.getErrorMessage());
            return;
        }
        UCB2Layer2 packet = Ucb2LayerManager.getCompletedPacket();
        if (packet == null) {
            return;
        }
        // ACKs settle the matching pending request and are never broadcast.
        if (packet.getPurpose() == Purpose.ACK) {
            if (mRequestController != null) {
                mRequestController.compareAndComplete(packet.getPayload());
            }
            return;
        }
        // Priority-2 messages other than stream notifications are acknowledged at once with their
        // own sequence id, before the repeat check. A resend whose ACK was lost is therefore
        // acknowledged again but not handled twice.
        if (UcbMessageIds.fromInt(packet.getRawMessageId()) != UcbMessageIds.STREAM_NTFCN && packet.getPriority() == 2) {
            sendMessage(Purpose.ACK, new UcbMsgAck(packet.getMessageId(), packet.getSequenceId()), packet.getSequenceId());
            // For example, two packets in a row with id 5: the second is acknowledged and dropped,
            // unless it is a TERRAIN_MAP, which is still handled.
            if (packet.getSequenceId() == mLastRxSeqID && packet.getMessageId() != UcbMessageIds.TERRAIN_MAP) {
                Log.e(TAG, "!!! REPEATED SEQ ID: " + mLastRxSeqID + " !!!");
                return;
            }
            mLastRxSeqID = packet.getSequenceId();
        }

        // This is the console's answer to the session request. Accept sets mIsConnected, the
        // manager is told either way, and the message is not broadcast.
        if (UcbMessageIds.fromInt(packet.getRawMessageId()) == UcbMessageIds.CONNECT_SESSION_CNTRL) {
            UcbMsgConnectionSessionControl msg = new UcbMsgConnectionSessionControl(packet.getObjectBytes());
            if (mBleConnectionManager != null) {
                mIsConnected = msg.mBleConnectSessionControl == BleConnectSessionControl.BLE_CONNECTION_SESSION_ACCEPT;
                mBleConnectionManager.connectionReqAccepted(mIsConnected);
            }
            return;
        }
        // while connecting, the reply to the system info request completes the connection
        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()
                && UcbMessageIds.fromInt(packet.getRawMessageId()) == UcbMessageIds.SYSTEM_DATA) {
            mSystemData = new SystemData(packet.getObjectBytes());
            mMaxUserCount = mSystemData.maxUsers;
            mBleConnectionManager.systemDataSet();
        }
        // Every remaining message, system data included, is broadcast in two forms: the whole
        // Layer2 packet and its raw payload.
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_NLSTRANSPORT_AVAILABLE", "com.quamelia.einstein.nlsconsole.KEY_LAYER2_OBJECT", packet);
        broadcastUpdate("com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE", "com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA", packet.getPayload());
    }

    /**
     * Each case carries out the step for the stage BleConnectionManager reports.
     */
    @Override
    public void connectionStatusUpdate(int status, BluetoothDevice device, BluetoothGatt gatt) {
        switch (status) {
            case BleConnectionManager.OPEN_CONNECTION:
                // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces the
                // LE transport on dual-mode devices.
                mPendingGatt = device.connectGatt(getApplicationContext(), false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTING");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTING);
                break;
            case BleConnectionManager.GATT_SERVER_CONNECTED:
                // Cached device information belongs to the previous console, so it is cleared
                // before discovery.
                clearCache();
                // Service discovery is queued like any other GATT operation, with the gatt as its
                // target.
                mBleTransactionManager.pushTransaction(new Transaction(gatt, "discoverServices", null));
                break;
            case BleConnectionManager.DISCOVERED_SERVICES:
                mPendingGatt = null;
                // From here on mConnectedDevice is non-null, which the notification, read and
                // write paths require. If setGatt refuses the gatt, the link is torn down and
                // reported as disconnected.
                mConnectedDevice = new ConnectedDevice();
                if (!mConnectedDevice.setGatt(gatt)) {
                    disconnectGatt();
                }
                break;
            case BleConnectionManager.MTU_NEGOTIATED:
                // A plain FTMS console has nothing to subscribe to at this point, so the manager
                // is told at once. Otherwise onDescriptorWrite tells it once every custom CCCD
                // reads as enabled.
                if (mCustomCharacteristics.isEmpty()) {
                    mBleConnectionManager.setNotificationsEnabled();
                } else {
                    enableCustomNotifications(true);
                }
                break;
            case BleConnectionManager.SEND_CONNECTION_REQUEST:
                // Without custom characteristics there is no session handshake, so the request
                // counts as accepted at once.
                if (mCustomCharacteristics.isEmpty()) {
                    mIsConnected = true;
                    mBleConnectionManager.connectionReqAccepted(true);
                } else {
                    // The console's CONNECT_SESSION_CNTRL reply is handled in handleCustomPacket.
                    sendMessage(Purpose.POST, new UcbMsgConnectionSessionControl(BleConnectSessionControl.BLE_REQ_CONNECTION_SESSION));
                }
                break;
            case BleConnectionManager.CONNECTION_ACCEPTED:
                if (mCustomCharacteristics.isEmpty()) {
                    // no system data comes over standard FTMS: the console's is kept empty
                    mSystemData = new SystemData();
                    mBleConnectionManager.systemDataSet();
                } else {
                    // Posts a debug string with the phone model, the Android SDK level and the
                    // local time, then sets the console clock, then asks for system data. The
                    // SYSTEM_DATA reply finishes setup in handleCustomPacket.
                    sendMessage(Purpose.POST, new UcbMsgStringDebug("\n(Android)\n" + Build.MODEL
                            + "\nsdk: " + Build.VERSION.SDK_INT + "\n"
                            + DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss").print(DateTime.now()) + "\n"));
                    sendMessage(Purpose.POST, setDateTimeNow);
                    sendMessage(Purpose.GET, getSystemInfo);
                }
                break;
            case BleConnectionManager.CONNECTION_REJECTED:
                // closePendingGatt closes only a gatt that was never adopted; disconnect then
                // takes care of an adopted one.
                mBleConnectionManager.cancelConnectionProcess();
                closePendingGatt();
                disconnect();
                break;
            case BleConnectionManager.CONNECTION_TIMEOUT:
                // On timeout the manager is dropped rather than cancelled, and error 22 is
                // broadcast after the teardown.
                mBleConnectionManager = null;
                closePendingGatt();
                disconnect();
                sendErrorMessage(22);
                break;
            case BleConnectionManager.SYSTEM_DATA_SET:
                // Setup is complete: the manager is released and the connected state is broadcast.
                mBleConnectionManager = null;
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTED");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
                break;
            case BleConnectionManager.DISCONNECTED:
                mBleConnectionManager = null;
                break;
        }
    }

    /**
     * Calling this again returns true at once. When the device has no Bluetooth adapter it returns
     * false before registering anything.
     */
    public boolean initialize() {
        if (mIsInitialized) {
            return true;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        registerReceiver(mBluetoothAdapterReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        initCustomCharacteristics();
        initStreamingCharacteristics();
        mIsKillingService = false;
        mIsConnected = false;
        mBleTransactionManager = new BleTransactionManager(this);
        mRequestController = new BleUCB2RequestController(mRequestObservable, 3, 1000);
        // Sets up Joda's time zone data, which setDateTimeNow and the debug string's timestamp
        // depend on.
        JodaTimeAndroid.init(this);
        mIsInitialized = true;
        return true;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Undoes initialize() after a dropped connection, so the next registration starts afresh.
     */
    public void cancelInitialization() {
        // Only undoes a completed initialize, so the receiver is never unregistered twice.
        if (!mIsInitialized) {
            return;
        }
        if (mRequestController != null) {
            // The transaction manager stays in place; the next initialize replaces it with a new
            // one.
            mRequestController.kill();
        }
        mBleConnectionManager = null;
        unregisterReceiver(mBluetoothAdapterReceiver);
        mIsInitialized = false;
    }

    /**
     * Stops in two phases. With a device still connected it only starts a disconnect and returns,
     * and the disconnect callback calls it again once the device is gone. Without a device it asks
     * clients to unbind, undoes initialization, leaves the foreground and stops the service.
     */
    private void killThisService() {
        if (mBleTransactionManager != null) {
            mBleTransactionManager.clearQueue();
        }
        if (mBleConnectionManager != null) {
            mBleConnectionManager.cancelConnectionProcess();
        }
        mIsKillingService = true;
        if (mConnectedDevice != null) {
            disconnect();
            return;
        }
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MIP_BE_KIND_PLEASE_UNBIND");
        broadcastUpdate("com.quamelia.einstein.MIP2_MIP_BE_KIND_PLEASE_UNBIND");
        cancelInitialization();
        ForegroundServiceHelper.stopService(this);
        mIsKillingService = false;
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initializing on creation lets a bound client connect without the service having been
        // started.
        initialize();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Does nothing for an intent with no action. START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        if (intent == null || intent.getAction() == null) {
            return START_NOT_STICKY;
        }
        if (intent.getAction().equals("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION")) {
            if (mIsInitialized) {
                killThisService();
            }
        } else {
            // Any other action initializes; only the start action also moves the service to the
            // foreground.
            initialize();
            if (intent.getAction().equals("com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION")) {
                ForegroundServiceHelper.startForegroundService(this);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // killThisService may only start a disconnect, so cancelInitialization runs here as well;
        // it returns at once if initialization was already undone.
        killThisService();
        cancelInitialization();
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task shuts down the connection and the service.
        killThisService();
    }

    @Override
    public void connect(String address) {
        DEBUG_PRINT("CONNECTING " + address);
        // A connection that is still being set up takes precedence, so repeated connect calls are
        // ignored.
        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()) {
            return;
        }
        // When a device is already connected, the connected state is broadcast again instead of
        // reconnecting.
        if (mConnectedDevice != null) {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTED");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
        } else if (!mIsKillingService && initialize()) {
            // Both queues are emptied so nothing left over from a previous link is sent on the new
            // one.
            Ucb2LayerManager.clearQueue();
            mBleTransactionManager.clearQueue();
            // _connect is queued like GATT work, so it runs only when the transaction manager gets
            // to it.
            mBleTransactionManager.pushTransaction(new Transaction(this, "_connect", new Object[]{address}));
        }
    }

    private void _connect(String address) {
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return;
        }
        // The manager drives the rest of setup through connectionStatusUpdate.
        mBleConnectionManager = new BleConnectionManager(this, device);
    }

    @Override
    public void disconnect() {
        // With no device there is nothing to close, so the disconnected state is broadcast at
        // once; the GATT error path relies on this after it clears mConnectedDevice.
        if (mConnectedDevice == null) {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
            return;
        }
        if (mRequestController != null) {
            // Pending UCB2 requests are cancelled before the disconnect is queued.
            mRequestController.cancel();
        }
        // The disconnect itself is queued, and the disconnected broadcasts come from
        // onConnectionStateChange.
        mBleTransactionManager.pushTransaction(new Transaction(this, "_disconnect", new Object[0]));
    }

    private void _disconnect() {
        if (mConnectedDevice != null) {
            mConnectedDevice.gatt().disconnect();
        }
    }

    private void closePendingGatt() {
        // Only a gatt that was never adopted is closed here; an adopted one belongs to
        // mConnectedDevice.
        if (mConnectedDevice == null && mPendingGatt != null) {
            mPendingGatt.disconnect();
            mPendingGatt.close();
        }
        mPendingGatt = null;
    }

    /**
     * The gatt is closed right after disconnect, so no later state callback is counted on, and the
     * broadcasts are sent from here.
     */
    private void disconnectGatt() {
        mConnectedDevice.gatt().disconnect();
        mConnectedDevice.gatt().close();
        mConnectedDevice = null;
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
    }

    @Override
    public void consoleReqDisconnect() {
        // The flag makes onConnectionStateChange report a console-forced disconnect instead of a
        // normal one.
        mForceDisconnect = true;
        disconnect();
    }

    @Override
    public boolean isConnected() {
        return mIsConnected;
    }

    /**
     * A console that runs its recovery ("golden") image reports a build variant containing "G".
     */
    public boolean isGoldenImage() {
        return mSystemData != null && mSystemData.buildVariant != null && mSystemData.buildVariant.contains("G");
    }

    @Override
    public SystemData getCachedSystemData() {
        return mSystemData;
    }

    public int getMaxUserCount() {
        return mMaxUserCount;
    }

    @Override
    public void setMaxUser(int max) {
        mMaxUserCount = max;
    }

    public void setPendingIntent(PendingIntent intent) {
        ForegroundServiceHelper.setPendingIntent(intent);
    }

    @Override
    public void pushRequest(byte[] packet) {
    }

    @Override
    public void sendMessage(NlsTransport message) {
        sendMessage(Purpose.POST, message);
    }

    /**
     * Sends a UCB2 message over the custom characteristics; requests are retried until acked.
     */
    public void sendMessage(Purpose purpose, NlsTransport message) {
        // With no device or no request controller, the message is dropped with only a debug log.
        if (mConnectedDevice == null || mRequestController == null) {
            DEBUG_PRINT("connected device null: " + (mConnectedDevice == null) + " request controller: " + (mRequestController == null));
            return;
        }
        UCB2Layer2 layer2 = new UCB2Layer2(purpose, message);
        // ACKs are sent directly. Everything else is handed to the request controller with its
        // sequence id and message id, so the matching ACK can complete it.
        if (purpose == Purpose.ACK) {
            mBleTransactionManager.pushTransaction(layer2);
        } else {
            mRequestController.pushRequest(layer2.getPayload(), layer2.getSequenceId(), layer2.getRawMessageId());
        }
    }

    /**
     * Used to acknowledge with the received packet's sequence id, narrowed to a byte for
     * UCB2Layer2.
     */
    private void sendMessage(Purpose purpose, NlsTransport message, int sequenceId) {
        if (mConnectedDevice != null) {
            mBleTransactionManager.pushTransaction(new UCB2Layer2(purpose, message, (byte) sequenceId));
        }
    }

    public void enableStreamNotifications(boolean enable) {
        for (String uuid : mStreamingCharacteristics) {
            // Streaming characteristics are subscribed for notifications, not indications.
            setCharacteristicConfig(uuid, enable, false);
        }
    }

    public void enableCustomNotifications(boolean enable) {
        for (String uuid : mCustomCharacteristics) {
            setCharacteristicConfig(uuid, enable, false);
        }
    }

    protected void setCharacteristicIndication(String uuid, boolean enable) {
        setCharacteristicConfig(uuid, enable, true);
    }

    /**
     * Each change is its own queued transaction, so several characteristics are configured one
     * after another and never overlap.
     */
    private void setCharacteristicConfig(String uuid, boolean enable, boolean indicate) {
        if (mConnectedDevice == null) {
            Log.e(TAG, "no device connected ");
            return;
        }
        mBleTransactionManager.pushTransaction(new Transaction(this, "_setCharacteristicConfig",
                new Object[]{uuid, enable, indicate}));
    }

    private void _setCharacteristicConfig(String uuid, boolean enable, boolean indicate) {
        // Checked again because the device may be gone by the time the transaction runs.
        if (mConnectedDevice == null) {
            return;
        }
        BluetoothGatt gatt = mConnectedDevice.gatt();
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(uuid);
        // Local delivery is switched first. The CCCD write then tells the console, and its result
        // comes back in onDescriptorWrite.
        gatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CCCD));
        // enable false always writes the disable value, whatever indicate says.
        if (!enable) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        } else if (indicate) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        gatt.writeDescriptor(descriptor);
    }

    /**
     * Reads the descriptor values held locally, not the console's. The result is true only when
     * every listed CCCD holds the notification-enable value, and true for an empty list.
     */
    private boolean areNotificationsEnabled(List<String> uuids) {
        for (String uuid : uuids) {
            BluetoothGattDescriptor descriptor = mConnectedDevice.getCharacteristic(uuid).getDescriptor(UUID.fromString(CCCD));
            if (!Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                return false;
            }
        }
        return true;
    }

    protected void readCharacteristic(String uuid) {
        mBleTransactionManager.pushTransaction(new Transaction(this, "_readCharacteristic", new Object[]{uuid}));
    }

    /**
     * The result arrives in onCharacteristicRead.
     */
    private void _readCharacteristic(String uuid) {
        if (mConnectedDevice != null) {
            mConnectedDevice.gatt().readCharacteristic(mConnectedDevice.getCharacteristic(uuid));
        }
    }

    protected void writeCharacteristic(String uuid, byte[] value) {
        mBleTransactionManager.pushTransaction(new Transaction(this, "_writeCharacteristic", new Object[]{uuid, value}));
    }

    private void _writeCharacteristic(String uuid, byte[] value) {
        if (mConnectedDevice == null) {
            DEBUG_PRINT(" disconnected before completed transactions ");
            return;
        }
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(uuid);
        characteristic.setValue(value);
        // The result arrives in onCharacteristicWrite.
        mConnectedDevice.gatt().writeCharacteristic(characteristic);
    }

    /**
     * Returns null when no device is connected.
     */
    protected List<BluetoothGattService> getSupportedGattServices(String address) {
        return mConnectedDevice != null ? mConnectedDevice.gatt().getServices() : null;
    }

    @Override
    public void getManufacturerName() {
        readOrBroadcast("00002a29-0000-1000-8000-00805f9b34fb", "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE", mManufacturerName);
    }

    @Override
    public void getModelNumber() {
        readOrBroadcast("00002a24-0000-1000-8000-00805f9b34fb", "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE", mModelNumber);
    }

    @Override
    public void getHardwareRev() {
        readOrBroadcast("00002a27-0000-1000-8000-00805f9b34fb", "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE", mHardwareRev);
    }

    @Override
    public void getFirmwareRev() {
        readOrBroadcast("00002a26-0000-1000-8000-00805f9b34fb", "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE", mFirmwareRev);
    }

    @Override
    public void getSoftwareRev() {
        readOrBroadcast("00002a28-0000-1000-8000-00805f9b34fb", "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE", mSoftwareRev);
    }

    /**
     * A cached value is broadcast straight away; otherwise a read is queued, and
     * onCharacteristicRead caches and broadcasts the value. Callers get the same broadcast either
     * way.
     */
    private void readOrBroadcast(String uuid, String action, byte[] cached) {
        if (cached == null) {
            readCharacteristic(uuid);
        } else {
            broadcastUpdate(action, "com.quamelia.einstein.nlsconsole.EXTRA_DATA", cached);
        }
    }

    @Override
    public String[] getConsoleInformationCache() {
        // When any of the five values is missing, this returns null and queues reads for the
        // missing ones while rebroadcasting the cached ones. Once those reads finish, a later call
        // gives the strings, decoded with the platform default charset, followed by the max user
        // count.
        if (mHardwareRev == null || mSoftwareRev == null || mModelNumber == null
                || mManufacturerName == null || mFirmwareRev == null) {
            getHardwareRev();
            getSoftwareRev();
            getModelNumber();
            getManufacturerName();
            getFirmwareRev();
            return null;
        }
        return new String[]{new String(mHardwareRev), new String(mSoftwareRev), new String(mModelNumber),
                new String(mManufacturerName), new String(mFirmwareRev), Integer.toString(mMaxUserCount)};
    }

    @Override
    public void clearCache() {
        // Runs at each new GATT connection so nothing from the previous console is reported;
        // mSystemData is kept.
        mMaxUserCount = 0;
        mLastRxSeqID = 300;
        mManufacturerName = null;
        mModelNumber = null;
        mHardwareRev = null;
        mFirmwareRev = null;
        mSoftwareRev = null;
    }

    /**
     * The error number is logged and broadcast under both action names; the receivers interpret
     * it.
     */
    protected void sendErrorMessage(int error) {
        Log.e(TAG, "error num: " + error);
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLE_ERROR", "com.quamelia.einstein.nlsconsole.BLE_ERROR_STATUS", error);
        broadcastUpdate("com.quamelia.einstein.MIP2_ERROR", "com.quamelia.einstein.MIP2_ERROR_STRING_EXTRA", error);
    }

    /**
     * All of these broadcasts stay within the app's own process.
     */
    private void broadcastUpdate(String action) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(action));
    }

    private void broadcastUpdate(String action, String extra, int value) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(action).putExtra(extra, value));
    }

    private void broadcastUpdate(String action, String extra, byte[] value) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(action).putExtra(extra, value));
    }

    private void broadcastUpdate(String action, String extra, Serializable value) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(action).putExtra(extra, value));
    }

    protected void DEBUG_PRINT(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
