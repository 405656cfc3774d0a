/*
 * Runs an Android service that connects to a single BLE peripheral, sends it command requests and
 * turns its notifications and reads into in-process broadcasts. Every GATT operation is queued as
 * a Transaction on PicBleTransactionManager, which runs one operation at a time. Each GATT
 * callback marks the current transaction finished and asks the manager to run the next. Connection
 * setup is driven by PicBleConnectionManager, which reports each step back through
 * connectionStatusUpdate. Command requests go to the request controller; acknowledgements arrive
 * as notifications and trigger a read of the data-record characteristic, whose reply is matched
 * against the pending request before it is routed or broadcast. Shutdown has two phases:
 * killThisService first disconnects, then finishes from the disconnect callback once no device
 * remains.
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
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quamelia.einstein.Comm.ForegroundServiceHelper;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.iNlsCommService;
import com.quamelia.einstein.Comm.iRequestController;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.danlew.android.joda.JodaTimeAndroid;

/** The BLE service responsible for communication with PIC in EINSTEIN. */
public class PicNlsBleService extends Service implements iNlsCommService, PicBleConnectionManager.ConnectionStatusAvailable, RequestController.Observable, MIP2CommService {
    /**
     * Binder for in-process clients; bound components call getService to reach this instance
     * directly.
     */
    public class LocalBinder extends Binder {
        public PicNlsBleService getService() {
            return PicNlsBleService.this;
        }
    }

    /**
     * Being false, this turns DEBUG_PRINT into a no-op, so only the Log.e, Log.w and Log.d calls
     * made directly produce output.
     */
    private final boolean DEBUG = false;

    final protected String TAG = " PIC Ble service";
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;

    /**
     * Set in connectionStatusUpdate case 3 once the services have been discovered, and cleared on
     * disconnect, on a connection error or when the adapter turns off. Most public operations
     * treat null as "not connected" and do nothing or only log.
     */
    private ConnectedDevice mConnectedDevice;
    /**
     * Volatile because it is read inside GATT callbacks as well as in lifecycle methods. Once
     * true, connect() refuses new connections, and the next disconnect callback finishes the
     * shutdown.
     */
    private volatile boolean mIsKillingService = false;
    /**
     * Set by initialize and cleared only when killThisService stops the service. onStartCommand
     * uses it to avoid re-initializing.
     */
    private boolean mIsInitialized;

    /**
     * Becomes true only at connectionStatusUpdate case 6, after setup has finished, so it can be
     * false while mConnectedDevice is already non-null.
     */
    protected boolean mIsConnected = false;
    /**
     * Cached device-information values, filled in onCharacteristicRead and reset to null by
     * clearCache on every new connection. A null field means "not read yet", which is what the
     * getter methods test for.
     */
    protected byte[] mManufacturerName =  null;
    protected byte[] mModelNumber = null;
    protected byte[] mHardwareRev = null;
    protected byte[] mFirmwareRev = null;
    protected byte[] mSoftwareRev = null;
    protected byte[] mUniqueId = null;
    protected int mPreviousStreamSequenceId = -260;

    /**
     * Shared binder instance; every onBind returns this same object.
     */
    protected final IBinder mBinder = new LocalBinder();
    protected String mDeviceAddress;

    /**
     * Extra key used by sendMessage(String, byte[]) when broadcasting the raw bytes of a cached
     * device-information value.
     */
    public final static String EXTRA_DATA =
            "com.example.bluetooth.le.EXTRA_DATA";

    private SystemData mSystemData;
    /**
     * Recreated on every initialize call; all GATT operations in this class are pushed onto it
     * rather than called on the BluetoothGatt directly.
     */
    private PicBleTransactionManager mBleTransactionManager;
    private iRequestController mRequestController;
    /**
     * Exists only while a connection is being set up: _connect creates it, and it is set to null
     * on completion (case 6), on failure (cases 11 and 14) and on connection errors.
     */
    private PicBleConnectionManager mBleConnectionManager;

    /**
     * Holds the partial stream packet between notifications; null means no packet is in progress.
     * It is static, so it is shared by every instance of this class.
     */
    protected static byte[] accumulator;

    /**
     * Rebuilds one stream packet from notification fragments. If the new fragment continues the
     * buffered one, it is appended; otherwise the buffered bytes are dropped and the fragment
     * starts a new buffer. Once complete, a copy is returned only if the checksum passes, and the
     * buffer is reset either way. Null therefore means "still incomplete", "just dropped" or "bad
     * checksum".
     */
    private synchronized byte[] accumulateStreamData(byte[] nlsData) {
        byte[] packet = null;
        // check if [ nlsData ] and previous [accumulator] are the same,
        // if so, accumulate
        if (PIC.StreamData.isPartOfSamePacket(accumulator, nlsData)) {
            accumulator = PIC.StreamData.accumulate(accumulator, nlsData);
        } else {
            // Replacing an unfinished buffer loses it, so the loss is logged before the overwrite.
            if (!PIC.StreamData.isPacketComplete(accumulator)) {
                Log.e(TAG, "dropped packet");
            }
            accumulator = nlsData;
        }

        // check if a packet's been completed, if so send it to the application layer
        if (PIC.StreamData.isPacketComplete(accumulator)) {
            // A completed packet with a bad checksum is logged and discarded. The caller then gets
            // null, just as for an incomplete one.
            if (PIC.StreamData.isChecksumVerified(accumulator)) {
                packet = accumulator.clone();
            } else {
                Log.e(TAG, "failed checksum: " + Arrays.toString(accumulator));
            }
            // Resetting the buffer here makes the next fragment start a fresh packet instead of
            // being appended to finished data.
            accumulator = null;
        }
        return packet;
    }

    // Various callbacks for registered interests
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // Every state change, success or failure, first releases the transaction slot, because
        // connect and disconnect run as queued transactions too. It then either tears everything
        // down on an error status or reacts to the new state.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // BLE transactions are FIFO.. using this variable to retrigger after the connection has returned
            mBleTransactionManager.transactionFinished();
            // Any non-success status is treated as a lost link. The status value only selects
            // which error notice goes out: 19 sends none, 8 sends the unexpected-disconnect
            // broadcast plus error 30, and every other status sends error 22.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                DEBUG_PRINT("error status: " + status);
                switch (status) {
                    case 19:
                        break;
                    case 8:
                        broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_UNEXPECTED_DISCONNECT);
                        sendErrorMessage(30);
                        break;
                    default:
                        sendErrorMessage(22);
                        break;
                }
                // The connection manager and the queue are dropped before the gatt is closed, so
                // no queued operation can run against the closed gatt.
                mBleConnectionManager = null;
                mBleTransactionManager.clearQueue();

                gatt.close();
                mConnectedDevice = null;
                mIsConnected = false;
                // With mConnectedDevice already null, disconnect() does not queue anything here;
                // it only broadcasts NLS_DISCONNECTED.
                disconnect();
                return;
            }
            String address = gatt.getDevice().getAddress();

            switch (newState) {
                // Setup continues only if a connection manager exists. A connect event that
                // arrives after the manager was cleared is ignored.
                case BluetoothProfile.STATE_CONNECTED:
                    DEBUG_PRINT("Connected to GATT server: " + address);
                    // Hands the connection to the connection manager to continue setup.
                    if (mBleConnectionManager != null) {
                        mBleConnectionManager.setConnected(gatt);
                    }
                    break;
                // The queue is cleared and the gatt closed before the broadcast, so listeners
                // reacting to NLS_DISCONNECTED see an empty queue and a null device.
                case BluetoothProfile.STATE_DISCONNECTED:
                    mBleTransactionManager.clearQueue();
                    mConnectedDevice = null;
                    mIsConnected = false;
                    gatt.close();
                    DEBUG_PRINT("Disconnected from GATT server: " + address);
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
                    // Second phase of shutdown: killThisService ran earlier, saw a device and
                    // called disconnect. Now mConnectedDevice is null, so this call stops the
                    // service.
                    if (mIsKillingService) {
                        killThisService();
                        return;
                    }
                    break;
                case BluetoothProfile.STATE_CONNECTING:
                    DEBUG_PRINT("Connecting to GATT server: " + address);
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    DEBUG_PRINT("Disconnecting from GATT server: " + address);
                    break;
            }
            // Starts the next queued transaction now that this one has finished.
            mBleTransactionManager.checkTransactions();
        }

        // Varargs entry point. The values are copied into an ArrayList because the recursive
        // overload removes elements, and the fixed-size list from Arrays.asList does not support
        // remove.
        private boolean areNotificationsEnabled(ConnectedDevice device, String ... characteristicUuids) {
            return areNotificationsEnabled(device, new ArrayList(Arrays.asList(characteristicUuids)));
        }

        // Checks each characteristic's configuration descriptor recursively, consuming the list
        // from the front. An empty list yields true, and the first descriptor not holding
        // ENABLE_NOTIFICATION_VALUE yields false. For the six UUIDs in onDescriptorWrite, the
        // answer is true only once all six descriptors have been written.
        private boolean areNotificationsEnabled(ConnectedDevice device, List<String> characteristicUuids) {
            if (characteristicUuids.size() <= 0) {
                return true;
            } else {
                BluetoothGattCharacteristic characteristic = device.getCharacteristic(characteristicUuids.remove(0));
                // 0x2902 is the standard Client Characteristic Configuration descriptor, whose
                // value turns notifications on or off at the peripheral.
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));

                if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    return areNotificationsEnabled(device, characteristicUuids);
                } else {
                    return false;
                }
            }
        }

        // Called once per descriptor written by _setCharacteristicNotification. A failure reports
        // error 22 and returns without calling checkTransactions.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onDescriptorWrite Error:  " + status);
                sendErrorMessage(22);
                return;
            }
            if (mConnectedDevice != null) {
                // Only after all six notification descriptors read back as enabled is the
                // connection manager told to continue setup. Earlier writes in the same batch fall
                // through to the queue check.
                if (areNotificationsEnabled(mConnectedDevice,
                        "6be8f580-9803-11e3-ab03-0002a5d5c51b",
                        "a46a4a80-9803-11e3-8f3c-0002a5d5c51b",
                        "b8066ec0-9803-11e3-8346-0002a5d5c51b",
                        "d57cda20-9803-11e3-8426-0002a5d5c51b",
                        "35ddd0a0-9803-11e3-9a8b-0002a5d5c51b",
                        "5c7d82a0-9803-11e3-8a6c-0002a5d5c51b")
                        && mBleConnectionManager != null) {
                    mBleConnectionManager.setNotificationsEnabled(); // continue if trying to connect
                }
            }
            mBleTransactionManager.checkTransactions();
        }

        // Apart from error reporting, a descriptor read only releases the queue slot.
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(status);
                return;
            }
            DEBUG_PRINT("onDescriptorRead " +descriptor.getUuid().toString());
            mBleTransactionManager.checkTransactions();
        }

        // On success, the connection manager is told so that it can continue setup; on failure,
        // the status value itself is broadcast as the error code.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mBleTransactionManager.transactionFinished();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // mBleConnectionManager is used without a null check here. Discovery is only
                // queued from connectionStatusUpdate case 1, during setup.
                mBleConnectionManager.serviceDiscovered();
            } else {
                sendErrorMessage(status);
                return;
            }
            mBleTransactionManager.checkTransactions();
        }
        // Result of a characteristic read operation
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            DEBUG_PRINT("onCharacteristicRead "+ characteristic.getUuid().toString());
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(status);
                return;
            }
            Bundle bundle = new Bundle();
            // Dispatches on the characteristic UUID. The standard device-information UUIDs fill
            // the cache fields, and the two protocol characteristics carry the
            // acknowledge-then-read request cycle. A UUID not listed is ignored, but the queue
            // still advances.
            switch (characteristic.getUuid().toString()) {
                // The value of the characteristic read by bleGetStatus is only logged; nothing is
                // broadcast.
                case "4e349c00-999e-11e3-b341-0002a5d5c51b":
                    Log.e(TAG, Arrays.toString(characteristic.getValue()));
                    break;
                case "00002a24-0000-1000-8000-00805f9b34fb":
                    mModelNumber = characteristic.getValue();
                    break;
                case "00002a29-0000-1000-8000-00805f9b34fb":
                    mManufacturerName = characteristic.getValue();
                    break;
                case "00002a27-0000-1000-8000-00805f9b34fb":
                    mHardwareRev = characteristic.getValue();
                    break;
                case "00002a26-0000-1000-8000-00805f9b34fb":
                    mFirmwareRev = characteristic.getValue();
                    break;
                case "00002a28-0000-1000-8000-00805f9b34fb":
                    mSoftwareRev = characteristic.getValue();
                    break;
                case "e3f9af20-2674-11e3-879e-0002a5d5c51b":
                    mUniqueId = characteristic.getValue();
                    break;
                // A directly read acknowledge value is compared, as raw bytes, against the pending
                // request. On a match, a read of the data-record characteristic is queued.
                case "35ddd0a0-9803-11e3-9a8b-0002a5d5c51b":
                    if (mRequestController.isPendingMatch(characteristic.getValue())) {
                        readCharacteristic("4ed124e0-9803-11e3-b14c-0002a5d5c51b");
                    }
                    break;
                // Parses the reply and acts only if its sequence id and command type match the
                // pending request. Unmatched records are silently dropped.
                case "4ed124e0-9803-11e3-b14c-0002a5d5c51b": {
                    PIC.DataRecord dataRecord = new PIC.DataRecord(characteristic.getValue());
                    if (dataRecord.commandCode == PIC.COMMAND_CODE.GET_STATUS)
                        Log.e(TAG, dataRecord.toString());
                    if (mRequestController.isPendingMatch(dataRecord.sequenceId, dataRecord.commandCode.type())) {
                        // During setup, replies belong to the connection manager, for example the
                        // system data it requested. Afterwards they are broadcast to the app.
                        if (mBleConnectionManager != null && mBleConnectionManager.isInTransition()) {
                            mBleConnectionManager.handle(dataRecord);
                        } else {
                            broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_NLS_DATA_REC_AVAILABLE", "com.PIC.dataRecord.Extra", dataRecord);
                        }
                        // Completing the pending request here lets the request controller move on,
                        // whichever way the record was routed.
                        mRequestController.compareAndComplete(dataRecord.sequenceId, dataRecord.commandCode.type());
                    }
                    break;
                }
            };
            mBleTransactionManager.checkTransactions();
        }

        // Notifications are not answers to queued operations, so unlike the other callbacks this
        // one does not call transactionFinished. It only nudges the queue at the end.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] stream = null;
            switch (characteristic.getUuid().toString()) {
                // The four stream characteristics feed one shared accumulator, so fragments from
                // any of them build the same packet.
                case "d57cda20-9803-11e3-8426-0002a5d5c51b":
                case "b8066ec0-9803-11e3-8346-0002a5d5c51b":
                case "a46a4a80-9803-11e3-8f3c-0002a5d5c51b":
                case "6be8f580-9803-11e3-ab03-0002a5d5c51b":
                    // Broadcast only when accumulateStreamData returns a whole, checksum-verified
                    // packet; null results are skipped.
                    if ((stream = accumulateStreamData(characteristic.getValue())) != null)
                        broadcastUpdate("com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_AVAILABLE", "com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_EXTRA", stream.clone());
                    break;
                // An acknowledge notification for the pending request queues a read of the
                // data-record characteristic. The reply to that read is handled in
                // onCharacteristicRead.
                case "35ddd0a0-9803-11e3-9a8b-0002a5d5c51b":
                    PIC.AcknowledgeRecord ackRecord = new PIC.AcknowledgeRecord(characteristic.getValue());
                    if (mRequestController != null
                            && mRequestController.isPendingMatch(ackRecord.sequenceId, ackRecord.commandCode.type())) {
                        Log.d(TAG, "acknowledge record");
                        readCharacteristic("4ed124e0-9803-11e3-b14c-0002a5d5c51b");
                    }
                    break;
            }
            mBleTransactionManager.checkTransactions();
        }

        // A failed write reports error 22 and returns without calling checkTransactions.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mBleTransactionManager.transactionFinished();
            DEBUG_PRINT("onCharacteristicWrite "+ characteristic.getUuid().toString());
            if (status != BluetoothGatt.GATT_SUCCESS) {
                DEBUG_PRINT("onCharacteristic Write failure: " + status);
                sendErrorMessage(22);
                return;
            }
            mBleTransactionManager.checkTransactions();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }

        // Only releases the queue slot; the RSSI value itself is not stored or broadcast.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            mBleTransactionManager.transactionFinished();
            if (status != BluetoothGatt.GATT_SUCCESS) {
                sendErrorMessage(status);
                return;
            }
            mBleTransactionManager.checkTransactions();
        }

    };

    // Sends local broadcasts to the rest of the app.
    private void broadcastUpdate(final String action) {
        // Every overload sends through LocalBroadcastManager, so the intents stay within this
        // app's process and only the action and at most one extra differ.
        final Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, final String str, final int val) {
        final Intent intent = new Intent(action);
        intent.putExtra(str, val);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, final String extra, final byte[] characteristic) {
        final Intent intent = new Intent(action);
        intent.putExtra(extra, characteristic);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, final String extra, final Serializable serial) {
        final Intent intent = new Intent(action);
        intent.putExtra(extra, serial);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, final String extra, final String msg) {
        final Intent intent = new Intent(action);
        intent.putExtra(extra, msg);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    // A BroadcastReceiver that is triggered when the Bluetooth adapter state changes
    private final BroadcastReceiver mBluetoothAdapterReceiver = new BroadcastReceiver() {
        // Reacts to system Bluetooth on/off changes while the service is registered. Only the
        // turning-off and off states change state here.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    // Once the adapter is off, the device reference is dropped without closing the
                    // gatt, since no GATT callback is sent for it here.
                    case BluetoothAdapter.STATE_OFF:
                        mConnectedDevice = null;
                        DEBUG_PRINT("Bluetooth off");
                        break;
                    // Pending operations are discarded as soon as the adapter starts shutting
                    // down, and listeners are told Bluetooth is going off.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        mBleTransactionManager.clearQueue();
                        DEBUG_PRINT("Turning Bluetooth off...");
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
     * Callback from PicBleConnectionManager during setup. Each status code triggers one step: 0
     * opens the GATT link, 1 queues service discovery, 3 builds the ConnectedDevice, 4 enables
     * notifications, 5 and 12 push data requests, 6 marks the link connected, and 11 and 14 drop
     * the manager. Codes not listed do nothing.
     */
    @Override
    public void connectionStatusUpdate(int status, BluetoothDevice bluetoothDevice, BluetoothGatt gatt){
        switch (status) {
            // connectGatt is called directly rather than queued. Its result arrives in
            // onConnectionStateChange, which also releases the queue slot of the _connect
            // transaction.
            case 0:
                DEBUG_PRINT("gatt.connect");
                bluetoothDevice.connectGatt(getApplicationContext(), false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTING);
                break;

            // Cached device-information values are cleared before discovery, so values from an
            // earlier peripheral are not reused after reconnecting.
            case 1:
                // New Connection or reconnection for whatever reason.
                clearCache();
                Transaction tx = new Transaction(gatt, "discoverServices", null);
                mBleTransactionManager.pushTransaction(tx);
                break;

            // setGatt returning false ends setup. The link is disconnected and closed, and
            // listeners are told NLS_DISCONNECTED.
            case 3:
                mConnectedDevice = new ConnectedDevice();
                if (!mConnectedDevice.setGatt(gatt)) {
                    Log.e(TAG, "discovered services failure");
                    // Error, attempts to disconnect
                    mConnectedDevice.gatt().disconnect();
                    mConnectedDevice.gatt().close();
                    mConnectedDevice = null;
                    broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
                }
                break;

            case 4:
                enableStreamNotifications(true);
                break;

            case 5:
                requestSystemData();
                break;

            case 12:
                requestProductData();
                break;

            // Setup is finished. From here on, data records are broadcast instead of being handed
            // to the connection manager.
            case 6:
                mIsConnected = true;
                broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
                mBleConnectionManager = null;
                break;

            // Setup failed. The manager is dropped first, so the disconnect below runs without it,
            // and error 22 is reported.
            case 11:
                mBleConnectionManager = null;
                disconnect();
                sendErrorMessage(22);
                break;

            case 14:
                mBleConnectionManager = null;
                break;
        }
    }

    /**
     * Runs from the transaction queue. It resolves the device, preferring the one behind the
     * existing gatt over a lookup by address, then hands it to a new PicBleConnectionManager.
     * Returns false when there is no adapter, address or device.
     */
    private boolean _connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        BluetoothDevice device;
        if (mConnectedDevice != null) {
            device = mConnectedDevice.gatt().getDevice();
        } else {
            device = mBluetoothAdapter.getRemoteDevice(address);
        }
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }

        Log.e(TAG, "here");

        // Creating the manager is what starts setup; this service is passed as its
        // ConnectionStatusAvailable listener.
        mBleConnectionManager = new PicBleConnectionManager(this, device);

        return true;
    }


    /**
     * Enabling a notification needs both steps: the local setCharacteristicNotification call, and
     * a write to the peripheral's configuration descriptor. The descriptor write completes in
     * onDescriptorWrite, which also releases the queue slot.
     */
    private void _setCharacteristicNotification(String characteristicUUID, boolean enabled) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice == null) {
            return;
        }

        BluetoothGatt gatt = mConnectedDevice.gatt();
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(characteristicUUID);
        gatt.setCharacteristicNotification(characteristic, enabled);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (enabled) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        gatt.writeDescriptor(descriptor);
    }

    /**
     * Queue body for reads. The result arrives in onCharacteristicRead. If the adapter or device
     * is missing, nothing is sent and the slot is not released by any callback.
     */
    private void _readCharacteristic(String characteristicUUID) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice == null) {
            return;
        }
        BluetoothGatt gatt = mConnectedDevice.gatt();
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(characteristicUUID);

        gatt.readCharacteristic(characteristic);
    }

    /**
     * Queue body for writes. The completion arrives in onCharacteristicWrite.
     */
    private void _writeCharacteristic(String characteristicUUID, byte[] value) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice == null) {
            DEBUG_PRINT(" disconnected before completed transactions ");
            return;
        }
        BluetoothGatt gatt = mConnectedDevice.gatt();
        BluetoothGattCharacteristic characteristic = mConnectedDevice.getCharacteristic(characteristicUUID);

        characteristic.setValue(value);

        gatt.writeCharacteristic(characteristic);

        "43aea2f2-b7a5-46af-b50b-7de3c24aed13".matches(characteristicUUID);
    }

    /**
     * Closes and forgets mBluetoothGatt when it is set; the gatt held by mConnectedDevice is not
     * touched here.
     */
    protected void close() {
        DEBUG_PRINT("CLOSING!");
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    /**
     * The address argument is not used; services come from the current device, or null when none
     * is connected.
     */
    protected List<BluetoothGattService> getSupportedGattServices(String address) {
            if (mConnectedDevice != null) {
                return mConnectedDevice.gatt().getServices();
            } else {
                return null;
            }
    }

    /**
     * Logs only when DEBUG is true.
     */
    public void DEBUG_PRINT(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    ///////////////////////////////////////
    ///////////////////////////////////////
    // PUBLIC
    ///////////////////////////////////////
    ///////////////////////////////////////
    public void getRssi() {
        // Uses the address from the last connect call; getRSSI queues the read only if a device is
        // connected.
        getRSSI(mDeviceAddress);
    }

    /**
     * Request a connection to the PIC server
     */
    @Override
    public void connect(String deviceAddress) {
        if (deviceAddress == null) {
            Log.e(TAG, "connect() with null address!!! ");
            return;
        }
        DEBUG_PRINT("CONNECTING " + deviceAddress);
        // The address is stored before any early return, so a later connect() with no argument
        // retries the same address even if this call did nothing.
        mDeviceAddress = deviceAddress;
        // A setup already in progress wins, and the new request is ignored.
        if ((mBleConnectionManager != null) && (mBleConnectionManager.isInTransition())) {
            DEBUG_PRINT("already pending connection ");
            return;

        }
        // Already connected: the NLS_CONNECTED broadcast is repeated so the caller still gets a
        // state update.
        if (mConnectedDevice != null) {
            DEBUG_PRINT("already connected ");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_CONNECTED);
            return;
        }
        if (!mIsKillingService) {
            DEBUG_PRINT("new connection ");
            Transaction tx = new Transaction(this, "_connect", new Object[]{deviceAddress});
            // The queue is cleared first, so _connect runs next instead of waiting behind stale
            // operations.
            mBleTransactionManager.clearQueue();
            mBleTransactionManager.pushTransaction(tx);
        } else {
            DEBUG_PRINT("connect() while killing service");
        }
    }

    @Override
    public void disconnect() {
        DEBUG_PRINT("disconnect");
        // With no device, only the disconnected state is broadcast, so listeners still get an
        // answer.
        if (mConnectedDevice == null) {
            Log.e(TAG, "no device connected ");
            broadcastUpdate("com.quamelia.einstein.MIP2_CONNECTION_CHANGE", "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA", BleConnectionState.NLS_DISCONNECTED);
        } else {
            // Pending requests are cancelled first, so no reply is awaited on a link that is going
            // away.
            if (mRequestController != null) {
                mRequestController.cancel();
            }
            // Turning the six notifications off is queued ahead of the _disconnect transaction, so
            // the descriptor writes are sent before the link drops.
            setCharacteristicNotification("6be8f580-9803-11e3-ab03-0002a5d5c51b", false);
            setCharacteristicNotification("a46a4a80-9803-11e3-8f3c-0002a5d5c51b", false);
            setCharacteristicNotification("b8066ec0-9803-11e3-8346-0002a5d5c51b", false);
            setCharacteristicNotification("d57cda20-9803-11e3-8426-0002a5d5c51b", false);
            setCharacteristicNotification("35ddd0a0-9803-11e3-9a8b-0002a5d5c51b", false);
            setCharacteristicNotification("5c7d82a0-9803-11e3-8a6c-0002a5d5c51b", false);
            Transaction tx = new Transaction(this, "_disconnect", new Object[]{});
            mBleTransactionManager.pushTransaction(tx);
        }
    }

    /**
     * Queue body for disconnect. The gatt's disconnect result comes back through
     * onConnectionStateChange, which closes the gatt and clears mConnectedDevice.
     */
    public void _disconnect() {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice != null) {
            DEBUG_PRINT("Disconnecting! ");
            mConnectedDevice.gatt().disconnect();
            // If shutdown is pending, killThisService runs again here, with mConnectedDevice still
            // set.
            if (mIsKillingService) {
                DEBUG_PRINT("killing service flag set");
                killThisService();
            }
        } else {
            Log.e(TAG, "no device connected");
        }
    }

    @Override
    public boolean isConnected() {
        return mIsConnected;
    }

    /**
     * Place any writes directly before this in the transaction
     * list, so it's read back immediately afterward.
     */
    private void readCharacteristic(String characteristicUUID) {
        // Reads go to the back of the transaction queue, so a write queued just before is sent
        // ahead of this read.
        Transaction tx = new Transaction(this, "_readCharacteristic", new Object[]{characteristicUUID});
        mBleTransactionManager.pushTransaction(tx);
    }

    /**
     * Tell the device to listen for changes of a particular characteristic.
     */
    private void setCharacteristicNotification(String characteristicUUID, boolean enabled) {
        // Ignored with only a log when there is no device, because the queued body would need its
        // gatt.
        if (mConnectedDevice != null) {
            Transaction tx = new Transaction(this, "_setCharacteristicNotification", new Object[]{characteristicUUID, enabled});
            mBleTransactionManager.pushTransaction(tx);
        } else {
            Log.e(TAG, "no device connected ");
        }
    }

    @Override
    public void consoleReqDisconnect() {
    }

    /**
     * Returns the cached console information, or null while any of it is still being read.
     */
    @Override
    public String[] getConsoleInformationCache() {
        // Each missing field queues its own read and makes this call return null. Callers must
        // call again after the reads land in onCharacteristicRead. With all five cached, the
        // result is hardware, software, model, manufacturer and firmware as strings, then "4".
        boolean notInitialized = false;
        String[] info;

        if (mHardwareRev == null) {
            readCharacteristic("00002a27-0000-1000-8000-00805f9b34fb");
            notInitialized = true;
        }
        if (mSoftwareRev == null) {
            readCharacteristic("00002a28-0000-1000-8000-00805f9b34fb");
            notInitialized = true;
        }
        if (mModelNumber == null){
            readCharacteristic("00002a24-0000-1000-8000-00805f9b34fb");
            notInitialized = true;
        }
        if (mManufacturerName == null) {
            readCharacteristic("00002a29-0000-1000-8000-00805f9b34fb");
            notInitialized = true;
        }
        if (mFirmwareRev == null) {
            readCharacteristic("00002a26-0000-1000-8000-00805f9b34fb");
            notInitialized = true;
        }
        if (notInitialized) {
            return null;
        } else {
            info = new String[]{new String(mHardwareRev), new String(mSoftwareRev),
                    new String(mModelNumber), new String(mManufacturerName), new String(mFirmwareRev),
                    new String(Integer.toString(4))};
        }
        return info;
    }

    /**
     * Each bleGet* method below broadcasts the cached value when it is present, or queues a read
     * when it is not. A read only fills the cache; nothing is broadcast after it, so a second call
     * is needed to get the broadcast.
     */
    public void bleGetFirmwareRev() {
        if (mFirmwareRev == null) {
            readCharacteristic("00002a26-0000-1000-8000-00805f9b34fb");
        } else {
            sendMessage("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE", mFirmwareRev);
        }
    }

    public void bleGetHardwareRev() {
        if (mHardwareRev == null) {
            readCharacteristic("00002a27-0000-1000-8000-00805f9b34fb");
        } else {
            sendMessage("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE", mHardwareRev);
        }
    }

    /**
     * Like bleGetStatus, this queues a read whose value is not cached or broadcast by
     * onCharacteristicRead.
     */
    public void bleGetLinkTest() {
        readCharacteristic("5ec4e520-9804-11e3-b4b9-0002a5d5c51b");
    }

    public void bleGetManufacturerName() {
        if (mManufacturerName == null) {
            readCharacteristic("00002a29-0000-1000-8000-00805f9b34fb");
        } else {
            sendMessage("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE", mManufacturerName);
        }
    }

    public void bleGetModelNumber() {
        if (mModelNumber == null) {
            readCharacteristic("00002a24-0000-1000-8000-00805f9b34fb");
        } else {
            sendMessage("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE", mModelNumber);
        }
    }
    public void bleGetSoftwareRev() {
        if (mSoftwareRev == null) {
            readCharacteristic("00002a28-0000-1000-8000-00805f9b34fb");
        } else {
            sendMessage("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE", mSoftwareRev);
        }
    }

    public void bleGetStatus() {
        readCharacteristic("4e349c00-999e-11e3-b341-0002a5d5c51b");
    }

    /**
     * The cached object is broadcast at once as a copy, while a fresh request is pushed. The reply
     * to that request is broadcast later as a data record, since setup is over.
     */
    public void getSystemData() {
        if (mSystemData != null) {
            requestSystemData();
            broadcastUpdate("com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_AVAILABLE", "com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_EXTRA", new SystemData(mSystemData));
        } else {
            Log.e(TAG, "System Data null!");
        }
    }

    @Override
    public SystemData getCachedSystemData() {
        return mSystemData;
    }

    /**
     * Only queues a read; the value is cached in mUniqueId and never broadcast here.
     */
    public void bleGetUniqueId() {
        if (mUniqueId == null) {
            readCharacteristic("e3f9af20-2674-11e3-879e-0002a5d5c51b");
        }
    }

    public void bleWriteLinkTest(byte[] bytes) {
        // Only the first four bytes are written. For example, a six-byte input sends bytes 0 to 3
        // and drops bytes 4 and 5.
        if (bytes.length > 4){
            Log.w(TAG, "byte array is larger than 4!");
            byte[] b = new byte[4];
            for (int i = 0; i < b.length; i++)
                b[i] = bytes[i];
            writeCharacteristic("5ec4e520-9804-11e3-b4b9-0002a5d5c51b", b);
        } else {
            writeCharacteristic("5ec4e520-9804-11e3-b4b9-0002a5d5c51b", bytes);
        }
    }

    public void connect() {
        // mDeviceAddress is the last address given to connect(String); if none, nothing connects.
        Log.d(TAG, "address: " + mDeviceAddress);
        connect(mDeviceAddress);
    }

    @Override
    public void setMaxUser(int i) {

    }

    /**
     * A dropped packet reported by the request controller is broadcast and then ends the
     * connection.
     */
    @Override
    public void droppedPacket(byte[] dataBundle) {
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_DROPPED_PACKET");
        disconnect();
    }

    /**
     * Controls the event characteristic, which is also among the six that
     * enableStreamNotifications switches.
     */
    public void enableEventNotifications(boolean enable) {
        setCharacteristicNotification("5c7d82a0-9803-11e3-8a6c-0002a5d5c51b", enable);
    }

    /**
     * Switches all six notifying characteristics, not only the four stream ones. Setup waits, in
     * onDescriptorWrite, for all six descriptors written here.
     */
    public void enableStreamNotifications(boolean enable) {
        setCharacteristicNotification("6be8f580-9803-11e3-ab03-0002a5d5c51b", enable);
        setCharacteristicNotification("a46a4a80-9803-11e3-8f3c-0002a5d5c51b", enable);
        setCharacteristicNotification("b8066ec0-9803-11e3-8346-0002a5d5c51b", enable);
        setCharacteristicNotification("d57cda20-9803-11e3-8426-0002a5d5c51b", enable);
        setCharacteristicNotification("35ddd0a0-9803-11e3-9a8b-0002a5d5c51b", enable);
        setCharacteristicNotification("5c7d82a0-9803-11e3-8a6c-0002a5d5c51b", enable);
    }

    /**
     * Resets the six cached device-information values to null, so the next getter or
     * getConsoleInformationCache call reads them again.
     */
    @Override
    public void clearCache() {
        mManufacturerName =  null;
        mModelNumber = null;
        mHardwareRev = null;
        mFirmwareRev = null;
        mSoftwareRev = null;
        mUniqueId = null;
    }

    /**
     * The address argument is not used; the read targets the connected device's gatt and is queued
     * like any other GATT operation.
     */
    public void getRSSI(String address) {
        if (mBluetoothAdapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        if (mConnectedDevice == null) {
            return;
        }
        BluetoothGatt gatt = mConnectedDevice.gatt();
        Transaction tx = new Transaction(gatt, "readRemoteRssi", null);
        mBleTransactionManager.pushTransaction(tx);
    }

    ///////////////////////////////////////
    ///////////////////////////////////////
    // LIFECYCLE
    ///////////////////////////////////////
    ///////////////////////////////////////
    @Override
    public void onCreate() {
        // Sets up the adapter, receiver and managers before the framework's own onCreate runs.
        Log.d(TAG, "onCreate");
        initialize();
        super.onCreate();
    }

    /**
     * Returns START_REDELIVER_INTENT, so if the system kills the service it restarts it with the
     * last intent again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            DEBUG_PRINT("onStartCommand: " + intent.getAction());
            // A stop action never triggers initialization; any other action initializes only if
            // the service is not already initialized.
            if (!intent.getAction().matches("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION")
                    && !mIsInitialized) {
                initialize();
            }
            if (intent.getAction().matches("com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION")) {
                Log.d(TAG, " start service !");
                ForegroundServiceHelper.startForegroundService(this);
            } else if (intent.getAction().matches("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION") && mIsInitialized) {
                Log.d(TAG, " stop service !");
            }
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * The object is stored as the cache, and a copy is broadcast so receivers do not share the
     * cached instance.
     */
    @Override
    public void onSystemDataAvailable(SystemData sd) {
        Log.d(TAG, sd.toString());
        mSystemData = sd;
        broadcastUpdate("com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_AVAILABLE", "com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_EXTRA", new SystemData(sd));
    }

    /**
     * Passes the intent on to ForegroundServiceHelper, which uses it for the foreground
     * notification.
     */
    public void setPendingIntent(PendingIntent pendingIntent) {
        ForegroundServiceHelper.setPendingIntent(pendingIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // After using a given device, you should make sure that
        // BluetoothGatt.close() is called
        // such that resources are cleaned up properly.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Runs initialize again, which makes a new transaction manager and request controller and
     * registers the adapter receiver again.
     */
    @Override
    public void onRebind(Intent intent) {
        DEBUG_PRINT("onRebind");
        initialize();
        super.onRebind(intent);
    }

    // Initializes a reference to the local Bluetooth adapter.
    protected boolean initialize() {
        DEBUG_PRINT(" initialize ");
        // The BluetoothManager is fetched once and kept, but the adapter is looked up again on
        // every call.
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

        final IntentFilter bluetoothFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Above API level 33, a receiver registered at runtime must state whether it is exported,
        // so the flag-taking overload is used there.
        if (Build.VERSION.SDK_INT > 33) {
            registerReceiver(mBluetoothAdapterReceiver, bluetoothFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBluetoothAdapterReceiver, bluetoothFilter);
        }

        JodaTimeAndroid.init(this);

        // Clearing the flag here makes a service that was shutting down accept connect calls again
        // after re-initialization.
        mIsKillingService = false;

        // New transaction manager and request controller are created on every initialize. The
        // request controller is given 3 and 1_000. mIsConnected starts false, since no device
        // link exists yet.
        mBleTransactionManager = new PicBleTransactionManager(this);
        mRequestController = new PicBleRequestController(this, 3, 1_000);
        mIsConnected = false;
        mIsInitialized = true;
        return true;
    }

    /**
     * Starts shutdown, then unregisters the adapter receiver that initialize registered.
     */
    @Override
    public void onDestroy() {
        DEBUG_PRINT("onDestroy");
        killThisService();

        unregisterReceiver(mBluetoothAdapterReceiver);
    }

    // on App killed
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task shuts the service down the same way as onDestroy, but leaves the
        // receiver registered.
        DEBUG_PRINT("onTaskRemoved");
        killThisService();
    }

    /**
     * Basic service shutdown/cleanup
     */
    private void killThisService() {
        // The queue is cleared only on the first pass. On the second pass, from the disconnect
        // callback, the flag is already set.
        if (mBleTransactionManager != null && !mIsKillingService) {
            mBleTransactionManager.clearQueue();
        }

        // Any setup in progress is cancelled and the request controller is stopped, so no further
        // steps or requests start during shutdown.
        if (mBleConnectionManager != null) {
            mBleConnectionManager.cancelConnectionProcess();
            mBleConnectionManager = null;
        }
        if (mRequestController != null) {
            mRequestController.kill();
            mRequestController = null;
        }
        mIsKillingService = true;
        // With a device still present, shutdown is deferred: disconnect queues the teardown, and
        // the STATE_DISCONNECTED callback calls this method again with no device, reaching the
        // else branch.
        if (mConnectedDevice != null){
            DEBUG_PRINT("kill service disconnect first ");
            disconnect();
        } else {
            DEBUG_PRINT("kill service ");
            mIsInitialized = false;
            stopSelf();
            ForegroundServiceHelper.stopService(this);
            super.onDestroy();
        }
    }

    /**
     * Creates the notification channel only if none with this id exists yet. The app name is used
     * as the title, the channel description comes from the app's resources, and no vibration
     * pattern is set.
     */
    private static void prepareChannel(Context context, String id, int importance) {
        final String appName = context.getString(R.string.app_name);
        String notifications_channel_description = context.getString(R.string.notifications_channel_description);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null && notificationManager.getNotificationChannel(id) == null) {
            final NotificationChannel notificationChannel = new NotificationChannel(id,
                    appName, importance);
            notificationChannel.setDescription(notifications_channel_description);
            notificationChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Makes sure the channel exists before returning a builder bound to it.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String id,
                                                          int importance)
    {
        prepareChannel(context, id, importance);
        return new NotificationCompat.Builder(context, id);
    }

    //===================// Comm Service Interface Methods //===================//
    @Override
    public void getFirmwareRev() {

    }

    @Override
    public void getHardwareRev() {

    }

    @Override
    public void getSoftwareRev() {

    }

    @Override
    public void getManufacturerName() {

    }

    @Override
    public void getModelNumber() {

    }

    // PendingRequest Handling


    /**
     * Status has been requested by user and will be sent back if it is available
    */
    public void requestStatus() {
        // Each request* method builds a command with Request.assemble and hands it to pushRequest.
        // The reply comes back through the acknowledge-then-read cycle and is broadcast as a data
        // record.
        pushRequest(Request.assemble(PIC.COMMAND_CODE.GET_STATUS));
    }

    /**
     * System data has been requested by user and will be sent back if
     * it is available.
     */
    public void requestSystemData() {
        pushRequest(Request.assemble(PIC.COMMAND_CODE.OBTAIN_SYSTEM_DATA));
    }

    /**
     *  Request product data
     */
    public void requestProductData() {
        pushRequest(Request.assemble(PIC.COMMAND_CODE.OBTAIN_PRODUCT_DATA));
    }

    /**
     * Stream workout data
     */
    public void requestStartStream(int divider) {
        // Notifications are queued first, then the stream request is pushed.
        enableStreamNotifications(true);
        pushRequest(Request.assemble(PIC.COMMAND_CODE.STREAM_WORKOUT_DATA,
                new PIC.CommandParameter(PIC.DATA_TYPE.INTERVAL_MULTIPLIER, (byte)divider)));
    }

    /**
     *  Stop stream workout data
     */
    public void requestStopStream() {
        // The stop request is pushed before notifications are switched off.
        pushRequest(Request.assemble(PIC.COMMAND_CODE.STREAM_STOP));
        enableStreamNotifications(false);
    }

    /**
     * Set stream frequency divider
     */
    public void requestSetStreamFrequency(byte divider) {
        // Six-byte payload with the divider at index 5. Index 2 then receives a checksum computed
        // over the buffer.
        byte[] data = new byte[6];
        data[5] = divider;

        for (byte b : data) {
            b = 0x00;
        }

        data[2] = Request.generateChecksum(data);

        pushRequest(Request.assemble(PIC.COMMAND_CODE.SET_STREAM_DIVIDER, data));
        enableStreamNotifications(true);
    }

    /**
     * Requesting user data for id(1 byte)
     */
    public void requestUserData(int userId) {
        // Only user indexes 0 to 3 are accepted; others throw PIC.UserIdException before anything
        // is sent.
        if (userId < 0 || userId > 3) {
            throw new PIC.UserIdException("User index out of bounds! 0 - 3");
        }
        pushRequest(Request.assemble(PIC.COMMAND_CODE.OBTAIN_USER_DATA,
                new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte)userId)));
    }

    /**
     * Requesting workout data
     */
    public void requestWorkoutData(int userId, int workoutId) {
        if (userId < 0 || userId > 3) {
            throw new PIC.UserIdException("User index out of bounds! 0 - 3");
        }
        // The workout index is cast to short, so only its low 16 bits are sent.
        pushRequest(Request.assemble(PIC.COMMAND_CODE.OBTAIN_WORKOUT_DATA,
                new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte)userId),
                new PIC.CommandParameter(PIC.DATA_TYPE.WORKOUT_RECORD_INDEX, (short)workoutId)));
    }

    /**
     *  Request clear memory flags in NVM
     */
    public void requestClearNVMFlags() {
        pushRequest(Request.assemble(PIC.COMMAND_CODE.CLEAR_NVM_ACTIVITY_FLAGS));
    }

    /**
     * Request resistance
     */
    public void requestSetResistance(int resistance) {
        // The resistance is cast to byte, so only its low 8 bits are sent.
        pushRequest(Request.assemble(PIC.COMMAND_CODE.SET_RESISTANCE,
                new PIC.CommandParameter(PIC.DATA_TYPE.SAMPLE_RESISTANCE, (byte)resistance)));
    }

    /**
     * Generate date-time thing
     */
    public void requestSetDateTime(int month, int day, int year, int hours, int minutes, int seconds) {
        // Each field is range-checked, and the first failing field throws PIC.DateTimeException
        // before anything is sent.
        if (month < 1 || month > 12) {
            throw new PIC.DateTimeException("Invalid month");
        } else if (day < 1 || day > 31) {
            throw new PIC.DateTimeException("Invalid day");
        } else if (year < 1900 || year > 2200) {
            throw new PIC.DateTimeException("Invalid year");
        } else if (hours < 0 || hours > 24) {
            throw new PIC.DateTimeException("Invalid Hour");
        } else if (minutes < 0 || minutes > 59) {
            throw new PIC.DateTimeException("Invalid Minute");
        } else if (seconds < 0 || seconds > 59) {
            throw new PIC.DateTimeException("Invalid second");
        }

        // DATE packs the month into bits 24 to 31 and the day into bits 16 to 23; the two masks
        // together keep the year's low 16 bits. TIME packs hours, minutes and seconds into three
        // bytes: for example, 13:05:09 gives 0x0D0509.
        pushRequest(Request.assemble(PIC.COMMAND_CODE.SET_DATE_TIME,
                new PIC.CommandParameter(PIC.DATA_TYPE.DATE, (month << 24) | (day << 16) | (year & 0xFF00) | (year & 0xFF)),
                new PIC.CommandParameter(PIC.DATA_TYPE.TIME, (hours << 16) | (minutes << 8) | (seconds))));
    }

    public void requestReadPageData(int userid, int pageid, int interval) {
        if (userid < 0 || userid > 3) {
            throw new PIC.UserIdException("User index out of bounds! 0 - 3");
        } else if (interval < 0 || interval > 255) {
            throw new IndexOutOfBoundsException(" 0 - 255 only");
        }
        pushRequest(Request.assemble(PIC.COMMAND_CODE.READ_PAGE_DATA,
                new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte)userid),
                new PIC.CommandParameter(PIC.DATA_TYPE.WORKOUT_RECORD_INDEX, (short)pageid),
                new PIC.CommandParameter(PIC.DATA_TYPE.UINT8_T, (byte)interval) ));
    }

    //========== MIP2CommService Interface ==========//

    @Override
    public void pushRequest(byte[] requestMessage) {
        // The sequence and command ids are read from the assembled message, so the controller can
        // match the acknowledge and data records that come back.
        mRequestController.pushRequest(requestMessage,
                Request.getSeqId(requestMessage), Request.getCmdId(requestMessage));
    }

    @Override
    public void send(byte[] message) {
        // Outgoing command bytes are written to this characteristic through the transaction queue.
        writeCharacteristic("1717b3c0-9803-11e3-90e1-0002a5d5c51b", message);
    }

    @Override
    public void sendMessage(NlsTransport message) {
    }

    /**
     * Nothing is broadcast when the cached value is null.
     */
    private void sendMessage(String action, byte[] data) {
        if (data != null) {
            broadcastUpdate(action, EXTRA_DATA, data);
        }
    }

    /**
     * Logs the code and broadcasts it, so UI components can react to BLE errors.
     */
    protected void sendErrorMessage(int errorCode) {
        Log.e(TAG, "error num: " + errorCode);
        broadcastUpdate("com.quamelia.einstein.nlsconsole.MSG_BLE_ERROR", "com.quamelia.einstein.nlsconsole.BLE_ERROR_STATUS", errorCode);
    }

    /**
     * Writes go to the back of the transaction queue and run when every earlier operation has
     * finished.
     */
    protected void writeCharacteristic(String characteristicUUID, byte[] value) {
        Transaction tx = new Transaction(this, "_writeCharacteristic", new Object[]{characteristicUUID, value});
        mBleTransactionManager.pushTransaction(tx);
    }
}
