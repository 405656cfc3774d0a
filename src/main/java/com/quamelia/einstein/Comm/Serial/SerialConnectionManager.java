/*
 * Tracks a device handshake over the serial link and reports each stage as an int status code to
 * the owning Service through ConnectionStatusAvailable. connect reports OPEN_CONNECTION and arms a
 * timer built with CONNECTION_TIMEOUT_MS; its callback disconnects and reports CONNECTION_TIMEOUT.
 * connectionReqAccepted and systemDataSet disarm that timer. An accepted request installs a new
 * watchdog timer, which watchDogReset restarts and whose callback reports WATCH_DOG_TIMEOUT and
 * disconnects. mIsConnected becomes true only in systemDataSet.
 */
package com.quamelia.einstein.Comm.Serial;

import android.app.Service;
import android.util.Log;

import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

public class SerialConnectionManager {
    /**
     *  connection enumerations
     */
    public static final int OPEN_CONNECTION = 0;
    public static final int GATT_SERVER_CONNECTED = 1;
    public static final int DISCOVERED_SERVICES = 3;
    public static final int MTU_NEGOTIATED = 4;
    public static final int SEND_CONNECTION_REQUEST = 5;
    public static final int CONNECTION_ACCEPTED = 6;
    public static final int CONNECTION_REJECTED = 7;
    public static final int CONNECTION_TIMEOUT = 8;
    public static final int SYSTEM_DATA_SET = 9;
    public static final int DATE_TIME_SET = 10;
    public static final int DISCONNECTED = 11;
    public static final int WATCH_DOG_TIMEOUT = 12;
    public static final int SYSTEM_DATA_SET_GOLDEN_IMG = 13;

    private String TAG = getClass().getSimpleName();
    private final boolean DEBUG = true;
    private ConnectionStatusAvailable mConnectionStatusAvailable;
    private boolean mDeviceConnected = false;
    private boolean mConnectionReqAccepted = false;
    private boolean mIsConnected;
    private boolean mAwaitingResponse = false;
    private NlsTimeoutEvent mTimedEvent = null;

    private NlsOnTimeoutEvent watchDogTimeout;
    /**
     * Null until the first accepted request, and every use checks for null. Each acceptance
     * disarms the old timer before creating a new one.
     */
    private volatile NlsTimeoutEvent mWatchDogTimeout;
    private NlsTimeoutEvent connectionFailure;
    private String mThreadName = "serConnMgr";

    private static final int CONNECTION_TIMEOUT_MS = 10000;
    private static final int WATCH_DOG_TIMEOUT_MS = 12000;


    /**
     * handles connection status changes
     */
    public interface ConnectionStatusAvailable {
        void connectionStatusUpdate(int connectionStatus);
    }


    private void DEBUG_PRINT(final String line) {
        if (DEBUG) {
            Log.d(TAG, line);
        }
    }

    /**
     * Disarms the timers without reporting a status or clearing mIsConnected.
     */
    public void cancelConnectionProcess() {
         if (mTimedEvent != null) mTimedEvent.disarm();
        // connectionFailure has no null check because the constructor always creates it.
        connectionFailure.disarm();
        if(mWatchDogTimeout != null) mWatchDogTimeout.disarm();
        mDeviceConnected = false;
        mAwaitingResponse = false;
    }

    /**
     * starts the connection process
     */
    public void connect() {
        // The listener is called before the flags change, so an isConnecting call made inside the
        // callback still returns the previous value.
        mConnectionStatusAvailable.connectionStatusUpdate(OPEN_CONNECTION);

        connectionFailure.beginCountdown(); // start tracking how long we are waiting for a response
        mAwaitingResponse = true;
        mIsConnected = false;
    }

    /**
     * notifies connection manager that device has accepted connection requests or not
     * @param accepted
     */
    public void connectionReqAccepted(boolean accepted) {
        // Either answer ends the connection timeout. A rejection also clears mAwaitingResponse,
        // while an acceptance leaves it true until systemDataSet or a timeout.
        mConnectionReqAccepted = accepted;
        connectionFailure.disarm();

        if(accepted) {
            DEBUG_PRINT("5: connection req accepted ");
            mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_ACCEPTED);

            if (mWatchDogTimeout != null) {
                mWatchDogTimeout.disarm();
            }
            // A new timer object is built on each acceptance rather than rearming the old one,
            // using the shared watchDogTimeout callback.
            mWatchDogTimeout = new NlsTimeoutEvent(WATCH_DOG_TIMEOUT_MS, watchDogTimeout, mThreadName + " " + "watchdog");
            mWatchDogTimeout.beginCountdown();

        } else {
            mAwaitingResponse = false;

            DEBUG_PRINT("5: connection req denied ");
            mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_REJECTED);
        }
    }

    /**
     * connection timed out
     */
    public void connectionTimeout() {
        DEBUG_PRINT("connection timed out ");
        // When called from the connectionFailure callback, disconnect has already disarmed the
        // watchdog, so the second disarm changes nothing there.
        mAwaitingResponse = false;

        mConnectionStatusAvailable.connectionStatusUpdate(CONNECTION_TIMEOUT);
        if (mWatchDogTimeout != null) {
            mWatchDogTimeout.disarm();
        }
    }

    /**
     * stops the watchdog and clears the connection state
     */
    public void disconnect() {
        if (mWatchDogTimeout != null) {
            mWatchDogTimeout.disarm();
        }
        mIsConnected = false;
        mAwaitingResponse = false;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    boolean isConnecting() {
        DEBUG_PRINT("isConnecting: " + mAwaitingResponse);
        return mAwaitingResponse;
    }

    /**
     * constructor
     */
    public SerialConnectionManager(Service service) {
        DEBUG_PRINT("0: Create Connection Manager ");

        // Make sure the service implements the interface
        if (service instanceof ConnectionStatusAvailable) {
            mConnectionStatusAvailable = (ConnectionStatusAvailable) service;
        } else {
            throw new ClassCastException(service.toString() + " must implement ConnectionStatusAvailable ");
        }

        mAwaitingResponse = false;
        mIsConnected = false;

        // Used only by mWatchDogTimeout. It reports WATCH_DOG_TIMEOUT first, then clears the flags
        // and disarms the timer through disconnect.
        watchDogTimeout = new NlsOnTimeoutEvent() {
            @Override
            public void execute() { // when this time is hit then there is no communication then disconnect
                Log.e(TAG, "CONSOLE ERROR. NO COMMUNICATION!!!! ");
                mConnectionStatusAvailable.connectionStatusUpdate(WATCH_DOG_TIMEOUT);
                disconnect();
            }
        };

        // disconnect runs before connectionTimeout, so both flags are already false when
        // CONNECTION_TIMEOUT reaches the listener.
        connectionFailure = new NlsTimeoutEvent(CONNECTION_TIMEOUT_MS, () -> {
            disconnect();
            connectionTimeout();
        }, mThreadName + " " + "timeout");
    }

    /**
     * call when system data has been retrieved
     * @param sysData
     */
    public void systemDataSet(SystemData sysData) {
        DEBUG_PRINT("System Data Cached ");
        mAwaitingResponse = false;
        connectionFailure.disarm();

        // A G anywhere in buildVariant selects the golden image status; for example, "RG1" and "G"
        // both report SYSTEM_DATA_SET_GOLDEN_IMG.
        if (sysData.buildVariant.contains("G")) {
            mConnectionStatusAvailable.connectionStatusUpdate(SYSTEM_DATA_SET_GOLDEN_IMG);
        } else {
            mConnectionStatusAvailable.connectionStatusUpdate(SYSTEM_DATA_SET);
        }

        // Set after the listener call, so a listener that queries isConnected inside the
        // SYSTEM_DATA_SET callback sees false.
        mIsConnected = true;
    }

    public void watchDogReset() {
        // Has no effect before the first accepted connection request, because no watchdog exists
        // yet.
        if (mWatchDogTimeout != null) mWatchDogTimeout.resetTimer();
    }
}
