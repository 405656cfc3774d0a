package com.quamelia.einstein.Comm.UCB;

import android.util.Log;

import androidx.annotation.IntDef;

import com.quamelia.einstein.MIP2.DataTypes.SystemData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class is a state machine that will change the state base on the events and notify interested
 * subscribers of this state change.
 */
public class SerialConnectionStatusManager {
    private static final String TAG = SerialConnectionStatusManager.class.getSimpleName();

    /**
     * CONNECTING is set by connect, CONNECTED only by systemDataSet, and DISCONNECTED by reset.
     */
    private enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    public static final int OPEN_CONNECTION = 0;
    /**
     * Accepted by base if there is no timeout associated with the previous connection. Responds
     * with a System Data Response. Will respond with CONNECT_ACK = 6 an ASCII char.
     */
    public static final int CONNECTION_ACCEPTED = 6;
    /**
     * Time out error, if base has not had a reset in a long time or if the previous connection timed
     * out, the connection will time out.
     *
     * This could also be a sign that the console has NOT initialized it's serial comms properly.
     */
    public static final int CONNECTION_TIMEOUT = 8;
    public static final int SYSTEM_DATA_SET = 9;

    public static final int DISCONNECTED = 11;

    /**
     * If a powered console has not responded with a message or a feature msg in the set amount of
     * time we can assume the console is on an unusual state.
     */
    public static final int WATCH_DOG_TIMEOUT = 12;


    public static final int SYSTEM_DATA_SET_GOLDEN_IMG = 13;
    private static final int MAX_CONSECUTIVE_CONN_TIMEOUTS = 5;

    public interface ConnectionStatusListener {
        /**
         * These are the only status values delivered to listeners. CONNECTION_TIMEOUT_MS is 10 s
         * to get system data after connect, and WATCH_DOG_TIMEOUT_MS is 15 s between watchdog
         * resets.
         */
        @IntDef({ OPEN_CONNECTION, CONNECTION_ACCEPTED, CONNECTION_TIMEOUT, WATCH_DOG_TIMEOUT, SYSTEM_DATA_SET, SYSTEM_DATA_SET_GOLDEN_IMG, DISCONNECTED })
        @Retention(RetentionPolicy.SOURCE)
        @interface ConnectionStatus {
        }

        void onConnectionStatusChanged(@ConnectionStatus int status);
    }

    private static final int CONNECTION_TIMEOUT_MS = 10000;

    private static final int WATCH_DOG_TIMEOUT_MS = 15000;

    private final ConnectionStatusListener connectionStatusListener;
    private final UcbTimeoutEvent connectionFailure;
    private final UcbTimeoutEvent watchDogTimeout;
    private boolean isDfuMode = false;
    private State state = State.DISCONNECTED;
    private int consecutiveConnectionTimeouts = 0;

    public SerialConnectionStatusManager(ConnectionStatusListener connectionStatusListener) {
        this(connectionStatusListener, null, null);
    }

    /**
     * Passing null for a timer builds a default SimpleTimeoutEvent. Non-null timers let callers
     * inject their own timing.
     */
    public SerialConnectionStatusManager(ConnectionStatusListener connectionStatusListener, UcbTimeoutEvent connectionFailureTimeout, UcbTimeoutEvent watchDogTimeout) {
        this.connectionStatusListener = connectionStatusListener;

        if (connectionFailureTimeout == null) {
            this.connectionFailure = new SimpleTimeoutEvent(CONNECTION_TIMEOUT_MS, this::onConnectionTimeout);
        } else {
            this.connectionFailure = connectionFailureTimeout;

        }

        if (watchDogTimeout == null) {
            this.watchDogTimeout = new SimpleTimeoutEvent(WATCH_DOG_TIMEOUT_MS, this::onWatchDogTimeout);
        } else {
            this.watchDogTimeout = watchDogTimeout;
        }

    }

    /**
     * Runs on the timer thread. reset already reports DISCONNECTED before CONNECTION_TIMEOUT.
     * After 5 timeouts in a row, DISCONNECTED is sent again and retrying stops. Only
     * connectionRequestAccepted clears the count.
     */
    private void onConnectionTimeout() {
        reset();
        connectionStatusListener.onConnectionStatusChanged(SerialConnectionStatusManager.CONNECTION_TIMEOUT);

        consecutiveConnectionTimeouts++;
        if (consecutiveConnectionTimeouts >= MAX_CONSECUTIVE_CONN_TIMEOUTS) {
            // the console is most likely in a weird state. A force disconnect should happen from
            // the outside to completely stop the connection.
            connectionStatusListener.onConnectionStatusChanged(DISCONNECTED);
        } else {
            // can retry connection
            connect();
        }
    }

    private void onWatchDogTimeout() {
        Log.e(TAG, "CONSOLE ERROR. NO COMMUNICATION!!!! ");
        // While in DFU mode the watchdog only logs, so the link is not torn down during firmware
        // transfer.
        if (!isDfuMode) {
                // notify watchdog failure
                connectionStatusListener.onConnectionStatusChanged(WATCH_DOG_TIMEOUT);

                reset();
                connect();
        }
    }
    /**
     * The listener is told about OPEN_CONNECTION before the failure timer is armed. The state
     * changes last.
     */
    public void connect() {
        connectionStatusListener.onConnectionStatusChanged(OPEN_CONNECTION);
        this.connectionFailure.restart();
        state = State.CONNECTING;
    }

    /**
     * Console has accepted to be in a high speed connection mode with us at this comm level. This
     * event will cancel the connection timeout timer.
     */
    public void connectionRequestAccepted() {
        // The connection timer is stopped before the watchdog starts, so only one of the two
        // timers is armed after acceptance.
        this.connectionFailure.release();
        connectionStatusListener.onConnectionStatusChanged(CONNECTION_ACCEPTED);
        this.watchDogTimeout.restart();
        consecutiveConnectionTimeouts = 0;
    }

    public void connectionRequestDenied() {
        reset();
    }

    /**
     * @return true if we are in a state where we are sending and receiving messages to and from the
     * console comm board.
     */
    public boolean isConnected() {
        return state == State.CONNECTED;
    }

    public boolean isConnecting() {
        return state == State.CONNECTING;
    }

    public boolean isDisconnected() {
        return state == State.DISCONNECTED;
    }

    /**
     * Stops both timers and always notifies DISCONNECTED, even when already disconnected.
     */
    public void reset() {
        connectionFailure.release();
        watchDogTimeout.release();
        state = State.DISCONNECTED;
        connectionStatusListener.onConnectionStatusChanged(DISCONNECTED);
    }
    public void resetWatchDogTimeout() {
        watchDogTimeout.restart();
    }
    public void setDfuMode(boolean isDfuMode) {
        this.isDfuMode = isDfuMode;
    }

    /**
     * A build variant that contains "G" is reported as the golden image. data and buildVariant
     * must be non-null.
     */
    public void systemDataSet(SystemData data) {
        connectionFailure.release();
        if(data.buildVariant.contains("G")) {
            connectionStatusListener.onConnectionStatusChanged(SYSTEM_DATA_SET_GOLDEN_IMG);
        }
        else {
            connectionStatusListener.onConnectionStatusChanged(SYSTEM_DATA_SET);
        }
        state = State.CONNECTED;
    }


}
