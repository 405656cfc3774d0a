/*
 * Runs the Bluetooth LE link to a remote device as an Android service that clients can bind to or
 * start. connect queues _connect on a BleTransactionManager, and a BleConnectionManager then
 * reports setup steps through connectionStatusUpdate. The service answers each step in turn: it
 * opens the GATT, discovers services, enables notifications on four characteristics and exchanges
 * session and startup messages. GATT operations and outgoing Layer2 packets wait in the
 * transaction queue, and the GATT callbacks end the current operation and start the next. Incoming
 * notifications are reassembled by LayerManager, acked and deduplicated when their priority is 2,
 * then dispatched, and state changes, values and errors are published through
 * LocalBroadcastManager; most methods test mConnectedDevice and mBleConnectionManager to decide
 * what is allowed.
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

import com.quamelia.einstein.R;
import com.quamelia.einstein.Comm.ForegroundServiceHelper;
import com.quamelia.einstein.Comm.Layers.DebugLayersError;
import com.quamelia.einstein.Comm.Layers.Layer2;
import com.quamelia.einstein.Comm.Layers.LayerManager;
import com.quamelia.einstein.Comm.Layers.NlsTransportTest;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.MessageAckNack;
import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.MessagePriority;
import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.iNlsCommService;
import com.quamelia.einstein.Comm.iRequestController;
import com.quamelia.einstein.Console.Base.BleConnectSessionControl;
import com.quamelia.einstein.Console.Base.MsgBleConnectionSessionControl;
import com.quamelia.einstein.Console.Base.MsgStringDebug;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * Serves callers that bind through LocalBinder as iNlsCommService and MIP2CommService, and acts as
 * BleConnectionManager.ConnectionStatusAvailable so the connection manager can drive setup through
 * connectionStatusUpdate. Many state changes are broadcast twice, once on an nlsconsole action and
 * once on a MIP2 action, so listeners of either family see them.
 */
public class NlsBleService extends Service implements iNlsCommService, BleConnectionManager.ConnectionStatusAvailable, MIP2CommService{
    private final String TAG = getClass().getSimpleName();
    private final boolean DEBUG = true;
    /**
     * Caps automatic reconnects after status 19 in onConnectionStateChange; reconnectCount is
     * reset to 0 by setup step 6 and by the error cleanup there.
     */
    private static final int MAX_NUMBER_OF_RECONNECTS = 3;

    /**
     * When true, DEBUG_PRINT writes nothing to the log; liveDebug broadcasts either way.
     */
    protected boolean mLiveDebug = false;

    private static boolean mIsInitialized;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;


    /**
     * Device information kept as raw bytes, filled by onCharacteristicRead (mHardwareRev also from
     * SystemData); null means not yet known, which is what getConsoleInformationCache and the getX
     * methods test.
     */
    protected byte[] mManufacturerName = null;
    protected byte[] mModelNumber  = null;
    protected byte[] mHardwareRev  = null;
    protected byte[] mFirmwareRev  = null;
    protected byte[] mSoftwareRev  = null;
    protected byte[] mUniqueId  = null;
    /**
     * Filled from SystemData or setMaxUser; 0 means unknown, so getConsoleInformationCache asks
     * for system info while it is 0.
     */
    protected int mMaxUserCount;

    /**
     * Becomes true only when the remote device accepts the session in handleConnectionStatus, not
     * when the GATT link comes up; volatile because isConnected may be read from other threads.
     */
    protected volatile boolean mIsConnected = false;
    /**
     * Sequence ID of the last priority-2 packet handled; a packet repeating it is acked but not
     * processed. clearCache puts it back to 300.
     */
    private volatile int mLastRxSeqID = 300;
    /**
     * Set by killThisService while a device is still connected, so the disconnect path finishes
     * stopping the service; connect refuses to start while it is set.
     */
    private volatile boolean mIsKillingService = false;
    /**
     * Set by consoleReqDisconnect so the next STATE_DISCONNECTED callback is reported as a forced
     * disconnection; cleared there.
     */
    private boolean mForceDisconnect = false;

    /**
     * Non-null only after setup status 3 wraps the GATT; most operations treat it as the connected
     * test. It is cleared on every disconnect path and when the adapter turns off.
     */
    private volatile ConnectedDevice mConnectedDevice;
    /**
     * Queue for GATT operations and outgoing packets; the GATT callbacks call transactionFinished
     * when an operation completes and checkTransactions to move on, so the queue advances with the
     * callbacks.
     */
    private BleTransactionManager mBleTransactionManager;
    /**
     * Non-null while setup is under way; set to null by setup statuses 8, 9 and 11, by the error
     * path in onConnectionStateChange and by killThisService. connect treats a manager that is in
     * transition as a pending connection and returns.
     */
    private BleConnectionManager mBleConnectionManager;
    /**
     * Handles priority-2 messages: sendMessage pushes them here, incoming serial acks complete
     * them, and mRequestObservable sends them or reports them dropped. Created in initialize,
     * killed and set to null in killThisService.
     */
    private iRequestController mRequestController;
    /**
     * Last SystemData received during setup, returned by getCachedSystemData; clearCache leaves it
     * in place.
     */
    private SystemData mSystemData = null;
    private int reconnectCount = 0;
    /**
     * Last address passed to connect(String), reused by connect().
     */
    private String mDeviceAddress;

    /**
     * Milliseconds that onCharacteristicWrite sleeps after each write to characteristic
     * 43aea2f2-b7a5-46af-b50b-7de3c24aed13; set through setDelay, and 0 means no pause.
     */
    int delay = 0;


    /**
     * Request for system information, sent at setup step 6 and by getConsoleInformationCache while
     * mMaxUserCount is 0; the SystemData reply is handled in onCharacteristicChanged.
     */
    private final NlsTransport getSystemInfo = new NlsTransport() {
        @Override
        public byte getRawId() {
            return MessageIds.getByte(MessageIds.MSG_GET_SYSTEM_INFO);
        }

        @Override
        public int getSize() {
            return 4;
        }

        @Override
        public void setObjectBytes(byte[] bytes, int offset) {
            // Writes the value 0 as a 32-bit field at offset, filling the 4 bytes declared by
            // getSize.
            BytesUtil.encodeAsUint32(bytes,0,offset);
        }

        @Override
        public MessageIds getMessageId() {
            return MessageIds.MSG_GET_SYSTEM_INFO;
        }
    };

    /**
     * Sets the remote clock to the phone's local time at the moment the bytes are built, because
     * DateTime.now is read inside setObjectBytes and not when the object is created.
     */
    private final NlsTransport setDateTimeNow = new NlsTransport() {
        @Override
        public byte getRawId() {
            return MessageIds.getByte(MessageIds.MSG_SET_DATE_TIME);
        }

        @Override
        public int getSize() {
            return 7;
        }

        @Override
        public void setObjectBytes(byte[] bytes, int offset) {

            // The fields go in the order day, month, year, second, minute, hour. Each encoder's
            // return value moves offset forward, so the sizes 1+1+2+1+1+1 add up to the 7 returned
            // by getSize, and the last field needs no advance.
            AbstractDateTime dateTime = DateTime.now();

            offset += BytesUtil.encodeAsUint8(bytes, dateTime.getDayOfMonth(), offset);
            offset += BytesUtil.encodeAsUint8(bytes, dateTime.getMonthOfYear(), offset);
            offset += BytesUtil.encodeAsUint16(bytes, dateTime.getYear(), offset);
            offset += BytesUtil.encodeAsUint8(bytes, dateTime.getSecondOfMinute(), offset);
            offset += BytesUtil.encodeAsUint8(bytes, dateTime.getMinuteOfHour(), offset);
            BytesUtil.encodeAsUint8(bytes, dateTime.getHourOfDay(), offset);
        }

        @Override
        public MessageIds getMessageId() {
            return MessageIds.MSG_SET_DATE_TIME;
        }
    };


    /**
     * Follows the system Bluetooth adapter state; registered in initialize and unregistered in
     * onDestroy.
     */
    private final BroadcastReceiver mBluetoothAdapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        // Only the device reference is dropped here; the disconnect broadcasts
                        // were already sent at STATE_TURNING_OFF.
                        mConnectedDevice = null;
                        DEBUG_PRINT("Bluetooth off");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // Pending GATT work is dropped before the adapter goes off, and listeners
                        // get both the console and the MIP2 Bluetooth-off notice.
                        mBleTransactionManager.clearQueue();
                        DEBUG_PRINT("Turning Bluetooth off...");
                        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLUETOOTH_TURNED_OFF");
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_BLUETOOTH_OFF);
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
     * Callbacks from the request controller: send frames the bytes as a Layer2, queues them with
     * LayerManager and starts the transaction manager; droppedPacket reports the loss on both
     * broadcast families and then tears down the link.
     */
    private RequestController.Observable mRequestObservable = new RequestController.Observable() {

        @Override
        public void droppedPacket(byte[] dropped) {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DROPPED_PACKET");
            broadcastUpdate("com.quamelia.einstein.MIP2_DROPPED_PACKET");
            disconnect();
        }

        @Override
        public void send(byte[] data) {
            LayerManager.queueMessage(new Layer2(data));
            mBleTransactionManager.checkTransactions();
        }
    };

    protected final IBinder mBinder = new LocalBinder();

    /**
     * Runs from the transaction queue after connect. It reuses the device of an existing
     * ConnectedDevice, or else looks the address up on the adapter, and hands the device to a new
     * BleConnectionManager whose progress returns through connectionStatusUpdate. It returns false
     * without creating a manager when the adapter, the address or the device is missing.
     */
    private boolean _connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        final BluetoothDevice device;

        if (mConnectedDevice != null) {
            device = mConnectedDevice.gatt().getDevice();
        } else {
            device = mBluetoothAdapter.getRemoteDevice(address);
        }

        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }

        mBleConnectionManager = new BleConnectionManager(this, device);
        return true;
    }

    /**
     * Queued by readCharacteristic; the value arrives later in onCharacteristicRead. Returns
     * quietly when no device is connected.
     */
    private void _readCharacteristic(String strCharacteristic) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice == null) {
            return;
        }

        final BluetoothGatt gatt = mConnectedDevice.gatt();
        final BluetoothGattCharacteristic characteristic =
                mConnectedDevice.getCharacteristic(strCharacteristic);
        gatt.readCharacteristic(characteristic);
    }

    /**
     * Queued by setCharacteristicNotification. The descriptor write it starts completes in
     * onDescriptorWrite, which then checks whether all four stream characteristics are enabled.
     */
    private void _setCharacteristicNotification(String strCharacteristic, boolean enabled) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice == null) {
            return;
        }

        final BluetoothGatt gatt = mConnectedDevice.gatt();
        final BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(strCharacteristic);

        // Enable local notifications
        gatt.setCharacteristicNotification(characteristic, enabled);

        // Enable remote notifications through the client characteristic configuration descriptor
        final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (enabled) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        gatt.writeDescriptor(descriptor);
    }

    /**
     * Queued by writeCharacteristic, and completion arrives in onCharacteristicWrite. Writes to
     * characteristic 43aea2f2-b7a5-46af-b50b-7de3c24aed13 are also echoed to live debug, prefixed
     * with the low five bits of the first byte: a first byte of 0xE6 gives 230 & 0x1F = 6, so the
     * prefix is "6: ".
     */
    private void _writeCharacteristic(String strCharacteristic, byte[] characteristicValue) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice == null) {
            DEBUG_PRINT(" disconnected before completed transactions ");
            return;
        }

        final BluetoothGatt gatt = mConnectedDevice.gatt();
        final BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(strCharacteristic);


        characteristic.setValue(characteristicValue);
        gatt.writeCharacteristic(characteristic);

        if ("43aea2f2-b7a5-46af-b50b-7de3c24aed13".matches(strCharacteristic)){
            liveDebug("tx");
            String type = (characteristicValue[0] & 0x1F) + ": ";
            liveDebug(type + Arrays.toString(characteristicValue));
        }

    }

    // Implements callback methods for GATT events that the app cares about.  For example,
    // connection change and services discovered.
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        int count = 0;

        // Each call first ends the current transaction. A non-success status is treated as a lost
        // link and fully cleaned up; otherwise newState decides what happens, with STATE_CONNECTED
        // handing the GATT to the connection manager and STATE_DISCONNECTED dropping the device.
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status,
                                                         int newState) {
            mBleTransactionManager.transactionFinished();

            if (status != BluetoothGatt.GATT_SUCCESS) {

                DEBUG_PRINT("error status: " + status);

                // Because MAX_NUMBER_OF_RECONNECTS is 3, status 19 retries while reconnectCount is
                // 0, 1 or 2. A fourth status 19 in a row falls through to the forced-disconnection
                // broadcast and the cleanup below.
                switch(status){
                    case 8: // connection timeout
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_UNEXPECTED_DISCONNECT);

                        sendErrorMessage(30);
                        break;

                    case 19: // connection terminated by the remote device
                        if (reconnectCount < MAX_NUMBER_OF_RECONNECTS) {
                            // The retry closes this GATT and cancels the old manager before
                            // calling connect, since connect returns early while a manager is in
                            // transition or a ConnectedDevice exists. It returns before the
                            // cleanup below, so reconnectCount keeps its value.
                            gatt.close();
                            mBleTransactionManager.clearQueue();
                            mConnectedDevice = null;
                            if (mBleConnectionManager != null) {
                                mBleConnectionManager.cancelConnectionProcess();
                            }
                            mBleConnectionManager = null;

                            DEBUG_PRINT("GATT_SERVER_REQ_DISCONNECT. Trying to reconnect. Reconnect count: " + reconnectCount);
                            reconnectCount++;

                            connect(gatt.getDevice().getAddress());
                            return;
                        }
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION);
                        break;

                    default:
                        sendErrorMessage(22);
                        break;
                }


                // Cleanup shared by every failed status except a retried 19. mConnectedDevice is
                // already null here, so disconnect takes its no-device branch and only broadcasts
                // the disconnected state.
                mBleConnectionManager = null;
                mBleTransactionManager.clearQueue();
                gatt.close();
                reconnectCount = 0;
                mConnectedDevice = null;
                mIsConnected = false;
                disconnect();
                return;
            }


            final String intentAction;
            final String address = gatt.getDevice().getAddress();
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    DEBUG_PRINT("Connected to GATT server: " + address);
                    // Passes the live GATT to the connection manager; if the manager has already
                    // been dropped, nothing more happens for this connection here.
                    if (mBleConnectionManager != null) {
                        mBleConnectionManager.setConnected(gatt);
                    }
                    break;
                // The link is marked down and the GATT closed before anything is reported.
                case BluetoothProfile.STATE_DISCONNECTED:
                    intentAction = "com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED";
                    DEBUG_PRINT("disconnected from GATT server: " + address);
                    mBleTransactionManager.clearQueue();
                    mConnectedDevice = null;
                    mIsConnected = false;

                    gatt.close();

                    // There are three outcomes. A disconnect requested through
                    // consoleReqDisconnect is reported as forced. During a service kill,
                    // killThisService now finds no device, stops the service and returns before
                    // checkTransactions. Any other disconnect is reported as plain.
                    if (mForceDisconnect) {
                        mForceDisconnect = false;
                        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONSOLE_REQ_DISCONNECT");
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION);
                    } else if (mIsKillingService) {
                        killThisService();
                        broadcastUpdate(intentAction);
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA",BleConnectionState.NLS_DISCONNECTED);
                        return;
                    } else {
                        broadcastUpdate(intentAction);
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA",BleConnectionState.NLS_DISCONNECTED);
                    }

                    break;
                case BluetoothProfile.STATE_CONNECTING:
                    DEBUG_PRINT("Connecting to GATT server: " + address);
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    DEBUG_PRINT("Disconnecting from GATT server: " + address);
                    break;
            }

            // Starts the next queued operation after any state change that was not an error.
            mBleTransactionManager.checkTransactions();
        }

        // Result of the discoverServices transaction queued at setup status 1. Success lets the
        // connection manager continue; failure reports error 22 and returns without calling
        // checkTransactions.
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt,
                                         final int status) {
            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onServicesDiscovered received: " + status);
            if (status != BluetoothGatt.GATT_SUCCESS){
                sendErrorMessage(22);
                return;
            }

            mBleConnectionManager.serviceDiscovered();
            mBleTransactionManager.checkTransactions();
        }

        // Stores each known device-information value and broadcasts it under the same action the
        // matching getX method uses for a cached value, so callers need only one receiver. A UUID
        // not listed is ignored, but the queue still advances.
        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt,
                                         final BluetoothGattCharacteristic characteristic,
                                         final int status) {

            DEBUG_PRINT("onCharacteristicRead " + characteristic.getUuid().toString());

            mBleTransactionManager.transactionFinished();

            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(22);
                return;
            }

            switch(characteristic.getUuid().toString()){
                case "00002a24-0000-1000-8000-00805f9b34fb":
                    mModelNumber = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE",
                            "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mModelNumber);
                    break;

                case "00002a29-0000-1000-8000-00805f9b34fb":
                    mManufacturerName = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE",
                            "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mManufacturerName);
                    break;

                case "00002a26-0000-1000-8000-00805f9b34fb":
                    mFirmwareRev = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE",
                            "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mFirmwareRev);
                    break;

                case "00002a28-0000-1000-8000-00805f9b34fb":
                    mSoftwareRev = characteristic.getValue();
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE",
                            "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mSoftwareRev);
                    break;

                case "00002a27-0000-1000-8000-00805f9b34fb":
                    // A value of n bytes keeps its first n-1; for example 4 bytes become 3.
                    byte[] hardwareRev = characteristic.getValue();
                    // the last byte of the value is dropped
                    mHardwareRev = Arrays.copyOf(hardwareRev,hardwareRev.length-1);
                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE",
                            "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mHardwareRev);
                    break;

            }
            mBleTransactionManager.checkTransactions();
        }

        // Only writes to characteristic 43aea2f2-b7a5-46af-b50b-7de3c24aed13 are examined. For
        // them, failure statuses go to live debug, the delay is slept, a non-success status
        // reports error 22 and stops, and success advances the queue. Writes to other
        // characteristics end the transaction but do not call checkTransactions here.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            mBleTransactionManager.transactionFinished();

            if (characteristic.getUuid().toString().matches("43aea2f2-b7a5-46af-b50b-7de3c24aed13")){

                if (status == BluetoothGatt.GATT_FAILURE || status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                    liveDebug("t_fail: gatt status: " + status);
                    liveDebug("TX DROPPED: " + Arrays.toString(characteristic.getValue()));
                }else
                {
                    liveDebug("tx");
                }

                try{
                    Thread.sleep(delay);
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (status != BluetoothGatt.GATT_SUCCESS){
                    DEBUG_PRINT("onCharacteristic Write failure: " + status);
                    sendErrorMessage(22);
                    return;
                }
                mBleTransactionManager.checkTransactions();
            }
        }

        // Incoming data path. Only the four stream characteristics, mapped to channels 0 to 3, are
        // processed: their fragments go to LayerManager.packetHandler, and a complete Layer2
        // packet is acked if needed, deduplicated and dispatched by message ID. synchronized stops
        // two calls from running reassembly and the sequence check at the same time.
        @Override
        public synchronized void onCharacteristicChanged(final BluetoothGatt gatt,
                                                         BluetoothGattCharacteristic characteristic) {
            int channel = -1;
            String uuid = characteristic.getUuid().toString();
            switch (uuid) {
                case "ff4658db-6c9a-49fd-b717-0eb093a08a10":
                    channel = 0;
                    break;
                case "63397400-c091-4963-9796-13f3cd4bf628":
                    channel = 1;
                    break;

                case "2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8":
                    channel = 2;
                    break;
                case "d8b01138-ed1e-4f9b-a3fe-41d716a8fa61":
                    channel = 3;
                    break;
            }

            // The channel number is used only for this filter; data from every channel feeds the
            // same LayerManager.
            if (channel == 0 ||
                    channel == 1 ||
                    channel == 2 ||
                    channel == 3) {


                // Fragments that arrive before setup status 3 has created the ConnectedDevice, or
                // after a disconnect, are discarded.
                if (mConnectedDevice == null){
                    return;
                }

                // A null error means the fragment was accepted. The completed packet is then
                // fetched, and a null packet, meaning none is finished yet, is skipped.
                DebugLayersError error = LayerManager.packetHandler(characteristic.getValue());
                if (error == null) {
                    Layer2 packet = LayerManager.getCompletedPacket();
                    if (packet != null) {
                        liveDebug("completed");
                        if (packet.getMessageId() != MessageIds.MSG_STREAM_NTFCN) {
                            DEBUG_PRINT("msgID incoming: " + packet.getMessageId() + " priority " + MessagePriority.getPriority(packet.getMessageId()));
                        }

                        // Priority-2 packets are acked before the duplicate check, so a packet
                        // resent with the same sequence ID is acked again but its contents are
                        // dropped. For example, two packets in a row with sequence ID 7: the first
                        // is handled and the second is only acked.
                        if (packet.getPriority() == 2) {
                            sendMessage(new MessageAckNack(packet.getMessageId(), true));
                            if (packet.getSequenceId() != mLastRxSeqID) {
                                mLastRxSeqID = packet.getSequenceId();
                            } else {
                                Log.e(TAG, "!!! REPEATED SEQ ID: " + mLastRxSeqID + " !!!");
                                return;
                            }
                        }

                        switch (packet.getMessageId()) {
                            case MSG_SERIAL_ACK:
                                // Serial acks complete the pending request by payload. With no
                                // request controller, as after killThisService, they are ignored,
                                // broadcasts included.
                                if (mRequestController != null) {

                                    MsgBleAck bleAck = new MsgBleAck(packet.getObjectBytes());
                                    DEBUG_PRINT("incoming ack: " + bleAck.getAckedMessage());
                                    mRequestController.compareAndComplete(packet.getPayload());
                                    broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_NLSTRANSPORT_AVAILABLE",
                                            "com.quamelia.einstein.nlsconsole.KEY_LAYER2_OBJECT", packet);

                                    //ui update
                                    broadcastUpdate("com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE",
                                            "com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA", packet.getPayload());
                                }
                                break;

                            case MSG_BLE_CONNECT_SESSION_CNTRL:
                                handleConnectionStatus(packet);
                                break;

                            default:
                                // While the connection manager is still setting up, the system
                                // data reply fills the hardware variant and user count and moves
                                // the setup forward.
                                if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()
                                        && packet.getMessageId() == MessageIds.MSG_SYSTEM_DATA) {
                                    SystemData systemData = new SystemData(packet.getObjectBytes());
                                    mSystemData = systemData;
                                    // The hardware revision becomes a single byte holding
                                    // hardwareVariant and replaces any value read from the
                                    // characteristic; getConsoleInformationCache later decodes it
                                    // as a one-character string.
                                    mHardwareRev = new byte[1];
                                    mHardwareRev[0] = (byte) systemData.hardwareVariant;
                                    mMaxUserCount = systemData.maxUsers;
                                    mBleConnectionManager.systemDataSet();
                                }

                                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_NLSTRANSPORT_AVAILABLE",
                                        "com.quamelia.einstein.nlsconsole.KEY_LAYER2_OBJECT", packet);
                                //ui update
                                broadcastUpdate("com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE",
                                        "com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA", packet.getPayload());
                                break;
                        }
                    }
                } else {
                    Log.e(TAG, "error, layer: " + error.getLayer() + " " + error.getErrorMessage());
                }

                // Each processed fragment, complete or not, also produces a debug-layers broadcast
                // carrying the error, which is null on success. A repeated sequence ID returns
                // before reaching it.
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DEBUG_LAYERS_AVAILABLE",
                        "com.quamelia.einstein.nlsconsole.EXTRA_DEBUG_LAYERS_MSG", error);
            }
        }

        // Only ends the transaction and advances the queue; the descriptor value read is not used
        // here.
        @Override
        public void onDescriptorRead(final BluetoothGatt gatt,
                                     final BluetoothGattDescriptor descriptor,
                                     final int status) {
            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onDescriptorRead " + descriptor.getUuid().toString());
            if (status != BluetoothGatt.GATT_SUCCESS){
                sendErrorMessage(22);
                return;
            }
            mBleTransactionManager.checkTransactions();
        }

        // After each successful descriptor write, checks the stored configuration of all four
        // stream characteristics and tells the connection manager once all of them hold the enable
        // value. The disable writes queued by disconnect never pass that test.
        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt,
                                      final BluetoothGattDescriptor descriptor,
                                      final int status) {
            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onDescriptorWrite " + descriptor.getUuid().toString());

            if (status != BluetoothGatt.GATT_SUCCESS){
                Log.e(TAG,"onDescriptorWrite Error:  " + status);
                sendErrorMessage(22);

                return;
            }


            // If the device was dropped in the meantime, the queue still advances so later
            // transactions such as _disconnect can run.
            if (mConnectedDevice == null){
                mBleTransactionManager.checkTransactions();
                return;
            }

            if (areNotificationsEnabled(mConnectedDevice, "ff4658db-6c9a-49fd-b717-0eb093a08a10",
                    "63397400-c091-4963-9796-13f3cd4bf628", "2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8",
                    "d8b01138-ed1e-4f9b-a3fe-41d716a8fa61")) {
                mBleConnectionManager.setNotificationsEnabled();
            }
            mBleTransactionManager.checkTransactions();
        }

        // Completes the readRemoteRssi transaction queued by getRSSI and broadcasts the RSSI in
        // dBm as an int extra.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS){
                sendErrorMessage(22);
                return;
            }
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_RSSI_AVAILABLE",
                    "com.quamelia.einstein.nlsconsole.NLS_EXTRA_INT", rssi);
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }

    };

    /**
     * Returned from onBind so that clients in the same process can call the service's methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public NlsBleService getService() {
            return NlsBleService.this;
        }
    }

    /**
     * All broadcastUpdate overloads send through LocalBroadcastManager, so only receivers
     * registered with it in this app process get them.
     */
    private void broadcastUpdate(final String action) {
            final Intent intent = new Intent(action);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String NLS_EXTRA, int data) {
        final Intent intent = new Intent(action);
        intent.putExtra(NLS_EXTRA, data);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, String NLS_EXTRA, String data) {
        final Intent intent = new Intent(action);
        intent.putExtra(NLS_EXTRA, data);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Java picks this overload for byte arrays, because arrays are Serializable, and for objects
     * such as Layer2 packets.
     */
    private void broadcastUpdate(final String action, String NLS_EXTRA, Serializable data) {
        final Intent intent = new Intent(action);
        intent.putExtra(NLS_EXTRA, data);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Requires mConnectedDevice to be non-null. It disconnects and closes the GATT at once and
     * reports the disconnect itself, bypassing the transaction queue; setup status 3 uses it when
     * the GATT cannot be wrapped.
     */
    private void disconnectGatt(){
        mConnectedDevice.gatt().disconnect();
        mConnectedDevice.gatt().close();
        mConnectedDevice = null;
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA",BleConnectionState.NLS_DISCONNECTED);
    }

    /**
     * Broadcasts the code as an int extra under both the console and the MIP2 error actions.
     * Callers here pass 22 from failed GATT callbacks and setup status 8, and 30 from connection
     * status 8.
     */
    protected void sendErrorMessage(int errorCode){
        Log.e(TAG, "error num: " + errorCode);
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLE_ERROR",
                "com.quamelia.einstein.nlsconsole.BLE_ERROR_STATUS", errorCode);
        broadcastUpdate("com.quamelia.einstein.MIP2_ERROR", "com.quamelia.einstein.MIP2_ERROR_STRING_EXTRA",errorCode);

    }

    /**
     * Nothing is sent when data is null.
     */
    private void sendMessage(String action, byte[] data) {
        if (data != null) {
            broadcastUpdate(action, "com.quamelia.einstein.nlsconsole.EXTRA_DATA", data);
        }
    }

    /**
     * The checks run in order. A setup already under way wins, an existing connection is simply
     * announced again, and a service kill in progress blocks the request. Otherwise the service is
     * initialized, both queues are cleared so no stale packet or GATT operation runs on the new
     * link, and _connect is queued.
     */
    @Override
    public void connect(String address) {
        DEBUG_PRINT("CONNECTING " + address);
        mDeviceAddress = address;
        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()){
            DEBUG_PRINT("already pending connection ");
            return;
        }
        if (mConnectedDevice != null) {
            DEBUG_PRINT("already connected ");
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTED");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                    "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
            return;
        }

        if (mIsKillingService) {
            DEBUG_PRINT("connect() while killing service");
            return;
        }

        DEBUG_PRINT("new connection ");
        initialize();
        if (mBleTransactionManager == null){
            DEBUG_PRINT("mBleTransactionManager is null");
            return;
        }

        // Transaction names the method as a string, as do the other queued calls here; renaming
        // _connect, _disconnect, _readCharacteristic, _writeCharacteristic or
        // _setCharacteristicNotification means changing those strings too.
        Transaction connectionRequest = new Transaction(this, "_connect", new Object[]{address});
        LayerManager.clearQueue();
        mBleTransactionManager.clearQueue();
        mBleTransactionManager.pushTransaction(connectionRequest);

    }

    /**
     * With no device, it only broadcasts the disconnected state. Otherwise it cancels pending
     * requests, then queues the four notification disables followed by _disconnect, so the
     * descriptor writes go out before the link drops. The final cleanup happens in the
     * STATE_DISCONNECTED callback.
     */
    @Override
    public void disconnect() {
        DEBUG_PRINT("disconnect");
        if (mConnectedDevice == null) {
            Log.e(TAG, "no device connected ");
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                    "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
            return;
        }

        if (mRequestController != null) {
            mRequestController.cancel();
        }

        setCharacteristicNotification("ff4658db-6c9a-49fd-b717-0eb093a08a10", false);
        setCharacteristicNotification("63397400-c091-4963-9796-13f3cd4bf628", false);
        setCharacteristicNotification("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8", false);
        setCharacteristicNotification("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61", false);

        Transaction disconnect = new Transaction(this, "_disconnect", new Object[0]);
        mBleTransactionManager.pushTransaction(disconnect);
    }

    /**
     * Runs from the queue after disconnect's descriptor writes. It only asks the GATT to
     * disconnect; closing the GATT and clearing mConnectedDevice happen in
     * onConnectionStateChange.
     */
    public void _disconnect(){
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

    @Override
    public void pushRequest(byte[] transport) {
    }

    /**
     * Resets the device information, the user count and the sequence tracker; setup status 1 calls
     * it before service discovery so values from an earlier device are read again.
     */
    @Override
    public void clearCache() {
        mMaxUserCount = 0;
        mLastRxSeqID = 300;
        mManufacturerName = null;
        mModelNumber = null;
        mHardwareRev = null;
        mFirmwareRev = null;
        mSoftwareRev = null;
        mUniqueId = null;
    }

    /**
     * Reports the session state set in handleConnectionStatus, not whether a GATT link exists.
     */
    @Override
    public boolean isConnected(){ return mIsConnected; }

    public boolean isInitialized() {
        return mIsInitialized;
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
     * Goes through the queue so the read waits for earlier GATT operations to finish.
     */
    private void readCharacteristic(String strCharacteristic){
        Transaction readChar = new Transaction(this, "_readCharacteristic", new Object[]{strCharacteristic});
        mBleTransactionManager.pushTransaction(readChar);
    }

    protected void writeCharacteristic(String strCharacteristic, byte[] characteristicValue){
        Transaction writeChar = new Transaction(this, "_writeCharacteristic", new Object[]{strCharacteristic, characteristicValue});
        mBleTransactionManager.pushTransaction(writeChar);
    }

    /**
     * Queued only while a device is connected; otherwise the request is logged and dropped.
     */
    private void setCharacteristicNotification(String strCharacteristic, boolean enabled) {
        if (mConnectedDevice != null) {
            Transaction notification = new Transaction(this, "_setCharacteristicNotification",
                    new Object[]{strCharacteristic, Boolean.valueOf(enabled)});
            mBleTransactionManager.pushTransaction(notification);
        }else{
            Log.e(TAG,"no device connected ");
        }
    }

    /**
     * Shortcut for the current device; does nothing when no device is connected.
     */
    public void getRssi(){
        if (mConnectedDevice == null) {
            return;
        }
        String address = mConnectedDevice.getAddress();
        getRSSI(address);

    }

    /**
     * Queues BluetoothGatt.readRemoteRssi on the connected device's GATT, and the result is
     * broadcast from onReadRemoteRssi. The address argument plays no part in choosing the device.
     */
    public void getRSSI(final String address) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }

        if (mConnectedDevice == null) {
            return;
        }

        BluetoothGatt gatt = mConnectedDevice.gatt();
        Transaction getRssi =  new Transaction(gatt, "readRemoteRssi",null);
        mBleTransactionManager.pushTransaction(getRssi);
    }

    public int getMaxUserCount() {
        return mMaxUserCount;
    }

    /**
     * Returns the connected device's discovered services whatever address is passed, or null when
     * no device is connected.
     */
    protected List<BluetoothGattService> getSupportedGattServices(String address) {
        if (mConnectedDevice != null) {
            return mConnectedDevice.gatt().getServices();
        }

        return null;
    }

    @Override
    public SystemData getCachedSystemData() {
        return mSystemData;
    }

    /**
     * While any value is missing, each call queues a fetch for every missing value and returns
     * null; callers wait for the matching AVAILABLE broadcasts and call again. Once everything is
     * cached, it returns hardware, software, model, manufacturer, firmware and max users in that
     * order, decoding bytes with the platform default charset; for example, mMaxUserCount 4 gives
     * a last element of "4".
     */
    @Override
    public String[] getConsoleInformationCache() {

         boolean needsService = false;

        if (mHardwareRev == null) {
            readCharacteristic("00002a27-0000-1000-8000-00805f9b34fb");
            needsService = true;
        }
        if (mSoftwareRev == null) {
            readCharacteristic("00002a28-0000-1000-8000-00805f9b34fb");
            needsService = true;
        }

        if (mModelNumber == null) {
            readCharacteristic("00002a24-0000-1000-8000-00805f9b34fb");
            needsService = true;
        }

        if (mManufacturerName == null) {
            readCharacteristic("00002a29-0000-1000-8000-00805f9b34fb");
            needsService = true;
        }
        if (mFirmwareRev == null) {
            readCharacteristic("00002a26-0000-1000-8000-00805f9b34fb");
            needsService = true;
        }

        if (mMaxUserCount == 0) {
            // The user count comes from the SystemData reply and not from a characteristic, so a
            // system info message is sent here instead of a read.
            sendMessage(getSystemInfo);
            needsService = true;
        }

        if (needsService) {
            return null;
        } else {
            String hw = new String(mHardwareRev);
            String sw = new String(mSoftwareRev);
            String cpu = new String(mModelNumber);
            String mcu = new String(mManufacturerName);
            String fw = new String(mFirmwareRev);
            String users = new String(Integer.toString(mMaxUserCount));

            return new String[]{hw, sw, cpu, mcu, fw, users};
        }
    }

    /**
     * Like the other getX methods, it answers from the cache with an immediate broadcast or queues
     * a read whose reply broadcasts the same action, so callers get one kind of result either way.
     */
    @Override
    public void getFirmwareRev(){
        if (mFirmwareRev == null) {
            readCharacteristic("00002a26-0000-1000-8000-00805f9b34fb");
        } else {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE",
                    "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mFirmwareRev);
        }
    }

    @Override
    public void getHardwareRev(){
        // mHardwareRev may also have been filled from SystemData as a single byte, in which case
        // no read is queued.
        if (mHardwareRev == null) {
            readCharacteristic("00002a27-0000-1000-8000-00805f9b34fb");
        } else {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE",
                    "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mHardwareRev);
        }
    }

    @Override
    public void getSoftwareRev(){
        if (mSoftwareRev == null) {
            readCharacteristic("00002a28-0000-1000-8000-00805f9b34fb");
        } else {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE",
                    "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mSoftwareRev);
        }
    }

    @Override
    public void getManufacturerName(){
        if (mManufacturerName == null) {
            readCharacteristic("00002a29-0000-1000-8000-00805f9b34fb");
        } else {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE",
                    "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mManufacturerName);
        }
    }

    @Override
    public void getModelNumber(){
        if (mModelNumber == null) {
            readCharacteristic("00002a24-0000-1000-8000-00805f9b34fb");
        } else {
            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE",
                    "com.quamelia.einstein.nlsconsole.EXTRA_DATA", mModelNumber);
        }

    }

    /**
     * On a first call, it looks up the adapter, registers the adapter receiver and creates a new
     * transaction manager and request controller. If Bluetooth is unavailable it returns false
     * without setting the flag, and on that first attempt connect then stops because
     * mBleTransactionManager is still null.
     */
    public boolean initialize() {


        // mIsInitialized is static, so it is shared by every instance of the service; it is
        // cleared when killThisService finishes stopping or the service is destroyed.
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

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

        // On SDK versions above 33, the registerReceiver overload that takes a flags argument is
        // used.
        if (Build.VERSION.SDK_INT > 33) {
            registerReceiver(mBluetoothAdapterReceiver, filter,2);
        }else {
            registerReceiver(mBluetoothAdapterReceiver, filter);
        }

        mIsKillingService = false;
        mIsInitialized = true;
        mIsConnected = false;

        mBleTransactionManager = new BleTransactionManager(this);
        mRequestController = new BleRequestController(mRequestObservable, 3, 1000);
        // Loads Joda-Time's Android time-zone data, which DateTime.now in setDateTimeNow and setup
        // step 6 rely on.
        JodaTimeAndroid.init(this);

        return true;
    }

    /**
     * Stops the service in two phases. With a device connected, it drops the queue, the connection
     * manager and the request controller, sets the kill flag, disconnects and returns. When the
     * STATE_DISCONNECTED callback calls it again with no device, it asks bound clients to unbind,
     * clears mIsInitialized, leaves the foreground state and calls stopSelf.
     */
    private void killThisService(){

        if (mBleTransactionManager != null) {
            mBleTransactionManager.clearQueue();
        }

        if (mBleConnectionManager != null) {
            mBleConnectionManager.cancelConnectionProcess();
            mBleConnectionManager = null;
        }

        if (mRequestController !=null){
            mRequestController.kill();
            mRequestController = null;
        }

        // The flag has to be set before disconnect, so the disconnect callback knows to finish the
        // stop.
        mIsKillingService = true;
        if (mConnectedDevice != null) {
            DEBUG_PRINT("kill service disconnect first ");
            disconnect();
            return;
        }

        DEBUG_PRINT("kill service ");
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MIP_BE_KIND_PLEASE_UNBIND");
        broadcastUpdate("com.quamelia.einstein.MIP2_MIP_BE_KIND_PLEASE_UNBIND");
        mIsInitialized = false;

        ForegroundServiceHelper.stopService(this);
        // The kill flag is cleared before stopSelf, so a later connect is not refused.
        mIsKillingService = false;
        stopSelf();
    }

    /**
     * Initializes before the platform onCreate, so Bluetooth state is ready for the first bind or
     * start command.
     */
    @Override
    public void onCreate() {
        DEBUG_PRINT("onCreate");
        initialize();
        super.onCreate();
    }

    /**
     * Initializes again whenever this service starts another service through its own context.
     */
    @Override
    public ComponentName startService(Intent service) {
        DEBUG_PRINT("startService");
        initialize();
        return super.startService(service);
    }

    /**
     * While setup is in transition, this advances it the same way a SystemData reply does.
     */
    @Override
    public void setMaxUser(int max_user) {
        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()){
            mBleConnectionManager.systemDataSet();
        }
        mMaxUserCount = max_user;
    }

    public void setDelay(int delay){
        this.delay = delay;
    }

    public void setPendingIntent(PendingIntent intent) {
        ForegroundServiceHelper.setPendingIntent(intent);
    }

    /**
     * A null intent or action is ignored. Any action except the stop action initializes first. The
     * start action puts the service in the foreground, and the stop action kills it only if it is
     * initialized. START_REDELIVER_INTENT asks the system to redeliver the last intent if the
     * process is killed.
     */
    @Override
    public int onStartCommand (Intent intent, int flags, int startId) {
        if (intent == null || intent.getAction() == null) {
            return START_REDELIVER_INTENT;
        }

        DEBUG_PRINT("onStartCommand: " + intent.getAction());

        if (!intent.getAction().matches("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION")) {
            initialize();
        }

        if (intent.getAction().matches("com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION")) {
            Log.d(TAG," start service !");
            ForegroundServiceHelper.startForegroundService(NlsBleService.this);
        } else if (intent.getAction().matches("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION")) {
            if (mIsInitialized) {
                Log.d(TAG," stop service !");
                killThisService();
            }
        }

        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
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

    /**
     * killThisService may only begin a disconnect here; the initialized flag is cleared and the
     * adapter receiver unregistered anyway.
     */
    @Override
    public void onDestroy() {
        DEBUG_PRINT("onDestroy");
        killThisService();
        mIsInitialized = false;
        unregisterReceiver(mBluetoothAdapterReceiver);
        super.onDestroy();
    }

    /**
     * Stops the service when the app's task is removed, through the same path as the stop action.
     */
    @Override
    public void onTaskRemoved(Intent intent) {
        DEBUG_PRINT("onTaskRemoved");
        killThisService();
    }

    public void DEBUG_PRINT(String message){
        if (!mLiveDebug){
            Log.d(TAG,message);
        }
    }

    /**
     * Broadcasts whatever mLiveDebug is set to, with "\r\n" appended to each message.
     */
    public void liveDebug(String message) {
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_LIVE_DEBUG",
                "com.quamelia.einstein.nlsconsole.EXTRA_LIVE_DEBUG_MSG", message + "\r\n");
    }


    public void connect(){
        // mDeviceAddress is the last address given to connect(String); if none, nothing connects.
        DEBUG_PRINT("address: " + mDeviceAddress);
        connect(mDeviceAddress);
    }

    private void sendLayer2(){
        // test message of random length filled with a counting pattern
        Random random = new Random();
        // length is in the range 1 to 115, for example nextFloat 0.5 gives 0.5*114+1 = 58 bytes; byte 0
        // is 0xE6 and the rest count up as i % 254.
        int length = (int) (random.nextFloat() * 114 + 1);

        byte[] data = new byte[length];
        data[0] = (byte) 0xE6;

        for (int i = 1; i < data.length; ++i) {
            data[i] = (byte) (i % 254);
        }


        NlsTransportTest testMessage = new NlsTransportTest(data);

        // Bypasses sendMessage and the request controller: the test packet goes straight into
        // LayerManager, and checkTransactions starts sending it.
        LayerManager.queueMessage(new Layer2(testMessage));

        mBleTransactionManager.checkTransactions();
    }

    /**
     * Drops the message when no device is connected or after the request controller has been
     * killed.
     */
    @Override
    public void sendMessage(NlsTransport message) {

        Log.d(TAG, "send message called");

        if (mConnectedDevice == null || mRequestController == null) {
            DEBUG_PRINT("connected device null: " + (mConnectedDevice == null) + " request controller: " + (mRequestController == null));
            return;
        }

        Layer2 packet = new Layer2(message);

        // priority 2 messages go through the request controller, all others straight to the transaction manager
        if (MessagePriority.getPriority((MessageIds) message.getMessageId()) == 2) {
            mRequestController.pushRequest(packet.getPayload(), packet.getSequenceId(), MessageIds.getByte(packet.getMessageId()));
        } else {
            mBleTransactionManager.pushTransaction(packet);
        }

        DEBUG_PRINT("sending " + message.getMessageId().name());
    }


    /**
     * Copies the UUIDs into a mutable ArrayList, because the recursive overload removes elements
     * from the list.
     */
    private static boolean areNotificationsEnabled(ConnectedDevice device, String... characteristicUuids) {
        return areNotificationsEnabled(device, new ArrayList(Arrays.asList(characteristicUuids)));
    }

    /**
     * Checks the first UUID's configuration descriptor against ENABLE_NOTIFICATION_VALUE and
     * recurses on a copy of the rest; an empty list returns true. For example, with four UUIDs
     * where the second is disabled, it returns false after two checks and never looks at the last
     * two.
     */
    private static boolean areNotificationsEnabled(ConnectedDevice device, List<String> characteristicUuids) {
        if (characteristicUuids.size() > 0) {
            BluetoothGattCharacteristic characteristic =
                    device.getCharacteristic(characteristicUuids.remove(0));
            BluetoothGattDescriptor desc = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (!Arrays.equals(desc.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                return false;
            }
            return areNotificationsEnabled(device, new ArrayList(characteristicUuids));
        } else {
            return true;
        }
    }

    /**
     * Makes sure the channel exists before returning a builder bound to that channel id.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String channelId,
                                                                     int importance) {
        prepareChannel(context, channelId, importance);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        return builder;
    }

    /**
     * Creates the channel only when the id is not yet registered, named after the app, with the
     * resource description and no vibration pattern. An existing channel is left as it is, so a
     * different importance passed later has no effect.
     */
    private static void prepareChannel(Context context, String id, int importance) {
        final String appName = context.getString(R.string.app_name);
        String description = context.getString(R.string.notifications_channel_description);
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (nm != null) {
            NotificationChannel nChannel = nm.getNotificationChannel(id);

            if (nChannel == null) {
                nChannel = new NotificationChannel(id, appName, importance);
                nChannel.setDescription(description);
                nChannel.setVibrationPattern(null);


                nm.createNotificationChannel(nChannel);
            }
        }

    }

    /**
     * Acts only if at least one of the four stream characteristics is not enabled, and then queues
     * the same flag for all four. When all four are enabled, even a false flag queues nothing.
     */
    public void enableStreamNotifications(boolean flag) {
        if (mConnectedDevice != null && !areNotificationsEnabled(mConnectedDevice,
                "ff4658db-6c9a-49fd-b717-0eb093a08a10", "63397400-c091-4963-9796-13f3cd4bf628",
                "2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8", "d8b01138-ed1e-4f9b-a3fe-41d716a8fa61")) {
            setCharacteristicNotification("ff4658db-6c9a-49fd-b717-0eb093a08a10", flag);
            setCharacteristicNotification("63397400-c091-4963-9796-13f3cd4bf628", flag);
            setCharacteristicNotification("2fd7b7d0-e138-4e8f-a4ff-fdf1696f1ca8", flag);
            setCharacteristicNotification("d8b01138-ed1e-4f9b-a3fe-41d716a8fa61",flag);
        } else {
            DEBUG_PRINT(" stream notifications are set ");
        }
    }

    /**
     * The reply is ignored once the connection manager is gone. Otherwise accept or reject is
     * passed on and mIsConnected set to match, and any other value leaves both unchanged.
     */
    private void handleConnectionStatus(Layer2 packet){

        MsgBleConnectionSessionControl msg = new MsgBleConnectionSessionControl(packet.getObjectBytes());

        if (mBleConnectionManager == null) return;

        switch (msg.mBleConnectSessionControl) {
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
     * The flag is set before disconnect, so the STATE_DISCONNECTED callback reports a forced
     * disconnection.
     */
    @Override
    public void consoleReqDisconnect() {
        DEBUG_PRINT("forceDisconnect");
        mForceDisconnect = true;
        disconnect();
    }

    /**
     * Each status reported by BleConnectionManager triggers the next action here, from opening the
     * GATT up to announcing the finished session. Statuses 7, 8 and 11 end setup by cancelling or
     * dropping the manager, and values not listed in the switch are ignored.
     */
    @Override
    public void connectionStatusUpdate(int status, BluetoothDevice device, BluetoothGatt gatt) {

        switch (status) {
            case 0: // open the GATT connection
                DEBUG_PRINT("gatt.connect");
                // autoConnect false makes a direct connection attempt over LE, and the outcome
                // arrives in mGattCallback.onConnectionStateChange.
                device.connectGatt(this.getApplicationContext(), false, mGattCallback,BluetoothDevice.TRANSPORT_LE);
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTING");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                        "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTING);
                break;
            case 1: // discover services
                clearCache();
                Transaction service = new Transaction(gatt, "discoverServices",null);
                mBleTransactionManager.pushTransaction(service);
                break;
            case 3:
                // If setGatt fails, disconnectGatt closes the GATT at once and reports the
                // disconnect.
                mConnectedDevice = new ConnectedDevice();
                if (!mConnectedDevice.setGatt(gatt)){
                    disconnectGatt();
                }
                break;
            case 4:
                // Completion is seen in onDescriptorWrite, which calls setNotificationsEnabled
                // once all four characteristics are enabled.
                enableStreamNotifications(true);
                break;
            case 5: // request a connection session from the console
                // The reply is handled in onCharacteristicChanged through handleConnectionStatus.
                sendMessage(new MsgBleConnectionSessionControl(BleConnectSessionControl.BLE_REQ_CONNECTION_SESSION));
                break;
            case 6: // send device info, time and system info request
                MsgStringDebug appExtra = new MsgStringDebug(
                        "\n(Android)\n" + "" + Build.MODEL + ""
                        + "\nsdk: "
                        + Build.VERSION.SDK_INT + "\n"
                        + DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss")
                        .print(DateTime.now()) + "\n");
                sendMessage(appExtra);
                sendMessage(setDateTimeNow);
                sendMessage(getSystemInfo);
                // Queues reads for any device information not yet cached, and the returned array
                // is ignored here; resetting reconnectCount gives the next link a fresh reconnect
                // budget.
                getConsoleInformationCache();
                reconnectCount = 0;
                break;
            case 7:
                // Cancels the manager but keeps the reference, unlike statuses 8, 9 and 11.
                mBleConnectionManager.cancelConnectionProcess();
                disconnect();
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                        "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA",BleConnectionState.NLS_DISCONNECTED);
                break;
            case 8:
                // Dropping the manager first means connect no longer sees a setup in progress.
                mBleConnectionManager = null;
                disconnect();
                sendErrorMessage(22);
                break;
            case 9: // connection session established, inform ui
                // Clearing the manager lets a later connect pass the in-transition check and stops
                // SystemData replies from advancing setup.
                mBleConnectionManager = null;
                broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_CONNECTED");
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE",
                        "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
                break;
            case 11:
                mBleConnectionManager = null;
                break;
        }


    }

}
