package com.quamelia.einstein.Comm.BLE;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

/**
 * BLE connection manager
 */
class BleConnectionManager {
    public static final int CONNECTION_ACCEPTED = 6;
    public static final int CONNECTION_REJECTED = 7;
    public static final int CONNECTION_TIMEOUT = 8;
    public static final int DISCONNECTED = 11;
    public static final int DATE_TIME_SET = 10;
    private static final int CONNECTION_TIMEOUT_MS = 10000;
    public static final int DISCOVERED_SERVICES = 3;
    public static final int GATT_SERVER_CONNECTED = 1;
    public static final int MTU_NEGOTIATED = 4;
    public static final int OPEN_CONNECTION = 0;
    public static final int SEND_CONNECTION_REQUEST = 5;
    public static final int SYSTEM_DATA_SET = 9;
    private final boolean DEBUG = true;
    private BluetoothDevice mDevice;
    private BluetoothGatt mGatt;
    private String mThreadName = "bleConnMgr";
    private String TAG = this.getClass().getSimpleName();
    private boolean mDeviceConnected = false;
    private boolean mServicesDiscovered = false;
    private boolean mAreNotificationsEnabled = false;
    private boolean mConnectionReqAccepted = false;
    private boolean mAwaitingResponse = false;
    private NlsTimeoutEvent mTimedEvent = null;

    private ConnectionStatusAvailable mConnectionStatusAvailable;

    /**
     * Indicates that a step is complete and the connection is moving to the next state
     */
    public interface ConnectionStatusAvailable {
        void connectionStatusUpdate(int status, BluetoothDevice device, BluetoothGatt gatt);
    }


    //Initial connection
    public BleConnectionManager(NlsBleService parent, BluetoothDevice device) {
        initialize((Service) parent, device);
    }

    //UCB2 connection
    public BleConnectionManager(NlsUCB2BleService parent, BluetoothDevice device) {
        initialize((Service) parent, device);
    }
    //ST connection
    public BleConnectionManager(FtmsBleService parent, BluetoothDevice device) {
        initialize((Service) parent, device);
    }

    /**
     * Armed when the connection request is sent and disarmed when system data arrives; if it fires
     * first, the parent gets CONNECTION_TIMEOUT after 10 seconds.
     */
    NlsTimeoutEvent connectionFailure = new NlsTimeoutEvent(CONNECTION_TIMEOUT_MS, new NlsOnTimeoutEvent() {
        @Override
        public void execute() {
            connectionTimeout();
        }
    }, mThreadName + " timeout");


    private void DEBUG_PRINT(String message) {
        Log.d(TAG, message);
    }

    /**
     * Set up the parent service
     * @param parent service that receives the connection status updates
     * @param device device being connected
     */
    private void initialize(Service parent, BluetoothDevice device) {
        DEBUG_PRINT("0: Create ConnectionManager ");
        // The parent must implement ConnectionStatusAvailable; otherwise construction fails with
        // ClassCastException before any status is sent.
        if (parent instanceof ConnectionStatusAvailable) {
            // Save the reference to the parent service
            mConnectionStatusAvailable = (ConnectionStatusAvailable) parent;
            mDevice = device;
            // OPEN_CONNECTION is reported with a null gatt because no GATT exists yet at
            // construction.
            mConnectionStatusAvailable.connectionStatusUpdate(OPEN_CONNECTION, mDevice, null);
        } else {
            throw new ClassCastException(parent.toString() + " must implement BleConnectionManager.ConnectionStatusAvailable");
        }
    }

    /**
     * Cancel an in progress connection process
     */
    public void cancelConnectionProcess() {
        // mTimedEvent is only created after service discovery, so it can still be null here.
        if (mTimedEvent != null) {
            mTimedEvent.disarm();
        }
        connectionFailure.disarm();
        mDeviceConnected = false;
        mAwaitingResponse = false;
    }

    /**
     * Called when the ConnectionReqAccepted notification is received
     *
     * @param accepted indicates whether or not the connection was accepted by parent device
     */
    public void connectionReqAccepted(boolean accepted) {
        mConnectionReqAccepted = accepted;
        if (accepted) {
            DEBUG_PRINT("5: connection req accepted ");
            mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_ACCEPTED, mDevice, mGatt);
        } else {
            // Only a rejection clears the waiting flag; an accepted request keeps waiting until
            // systemDataSet.
            mAwaitingResponse = false;
            connectionFailure.disarm();
            DEBUG_PRINT("5: connection req denied ");
            mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_REJECTED, mDevice, mGatt);
        }

    }

    /**
     * Called when connection wait timeout reached
     */
    public void connectionTimeout() {
        DEBUG_PRINT("connection timed out");
        mAwaitingResponse = false;
        mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_TIMEOUT, mDevice, mGatt);
        // Status is reported before the flags are reset, so the listener still sees the old
        // connected state during the callback.
        cancelConnectionProcess();
    }

    /**
     * Connection process in transition
     *
     * @return True while awaiting a response from the device
     */
    public boolean isInTransition() {
        DEBUG_PRINT("isInTransition: " + mAwaitingResponse);
        return mAwaitingResponse;
    }

    /**
     * Called when parent services were discovered
     */
    public void serviceDiscovered() {
        DEBUG_PRINT("2: com.quamelia.einstein.services discovered");
        mServicesDiscovered = true;
        // MTU_NEGOTIATED is not driven by a GATT callback; it is reported 1.5 seconds after
        // discovery, while DISCOVERED_SERVICES goes out immediately below.
        mTimedEvent = new NlsTimeoutEvent(1500, new NlsOnTimeoutEvent() {
            @Override
            public void execute() {
                DEBUG_PRINT("3: mtu negotiated");
                mConnectionStatusAvailable.connectionStatusUpdate(MTU_NEGOTIATED, mDevice, mGatt);
            }
        }, mThreadName + " mtu neg");
        mTimedEvent.beginCountdown();
        mConnectionStatusAvailable.connectionStatusUpdate(DISCOVERED_SERVICES, mDevice, mGatt);
    }

    /**
     * Called when the GATT server is connected
     *
     * @param gatt connected GATT
     */
    public void setConnected(BluetoothGatt gatt) {
        // Repeated connect callbacks are ignored so GATT_SERVER_CONNECTED is reported once per
        // connection attempt.
        if (!mDeviceConnected) {
            mDeviceConnected = true;
            DEBUG_PRINT("1: set connected ");
            mGatt = gatt;
            mConnectionStatusAvailable.connectionStatusUpdate(GATT_SERVER_CONNECTED, mDevice, mGatt);
        }
    }

    /**
     * Called when notifications enabled
     */
    public void setNotificationsEnabled() {
        // The guard keeps a second notification-enabled callback from sending another connection
        // request and restarting the timeout while one is pending.
        if (!mAwaitingResponse) {
            DEBUG_PRINT("4: notifications Enabled ");
            mAwaitingResponse = true;
            mAreNotificationsEnabled = true;
            mConnectionStatusAvailable.connectionStatusUpdate(SEND_CONNECTION_REQUEST, mDevice, mGatt);
            //Begin timed wait, wait for parent device confirmation
            connectionFailure.beginCountdown();
        }
    }

    /**
     * Called when the parent system data is cached and available
     */
    public void systemDataSet() {
        DEBUG_PRINT("6: System Data Cached ");
        mAwaitingResponse = false;
        // Stops the connection timeout so a late CONNECTION_TIMEOUT cannot follow a successful
        // SYSTEM_DATA_SET.
        connectionFailure.disarm();
        mConnectionStatusAvailable.connectionStatusUpdate(SYSTEM_DATA_SET, mDevice, mGatt);
    }
}
