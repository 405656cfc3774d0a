/*
 * Bridges a serial link to a console listener. Outgoing messages are framed, hex-encoded and
 * queued in a request controller, which writes them to the serial port thread. Incoming payload
 * packets reset the connection watchdog, complete the acknowledged request they match, and are
 * then dispatched by message id. Status codes from SerialConnectionStatusManager drive system-data
 * requests, a periodic heartbeat and connection-state notifications, while heartbeats from the far
 * side update the cached firmware state. Logging calls go to an NlsLogger that exists only after
 * startLog, and notifications are dropped while no SerialConsoleEventListener is set.
 */
package com.quamelia.einstein.Comm.UCB;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.Serial.SerialPacket;
import com.quamelia.einstein.Comm.Serial.SerialRequestController;
import com.quamelia.einstein.Comm.Serial.UcbSerialPortThread;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgConnectionSessionControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgLoggingControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSbcDisconnect;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSystemHeartbeat;
import com.quamelia.einstein.Comm.iNlsCommService;
import com.quamelia.einstein.Comm.iRequestController;
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.Util.LauncherMacAdBroadcastReceiver;
import com.quamelia.einstein.services.LogUpdateCallback;
import com.quamelia.einstein.services.NlsLogger;
import com.quamelia.einstein.services.iNlsLogger;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Future;
import java.util.function.Consumer;

public class UcbSerialServiceDelegate implements
    iNlsCommService,
    iNlsLogger,
    SerialConnectionStatusManager.ConnectionStatusListener, MIP2CommService {
    private static final String TAG = UcbSerialServiceDelegate.class.getSimpleName();
    private static final String SERVICE_ID = "ucbSerial";
    private final Context appContext;
    /**
     * Every packet the port thread reads is delivered to handlePacket on that thread.
     */
    protected final UcbSerialPortThread serialPortThread = new UcbSerialPortThread(this::handlePacket);
    protected final SerialConnectionStatusManager serialConnectionStatusManager = new SerialConnectionStatusManager(this);

    protected final NlsTransport systemInfoTransportPackage = new UcbSystemInfoTransportPackage();
    /**
     * Transports received by this broadcast receiver are sent out through postMessage; the
     * constructor registers it and destroy unregisters it.
     */
    protected final UcbSerialBroadcastReceiver ucbSerialBroadcastReceiver = new UcbSerialBroadcastReceiver(this::postMessage);

    /**
     * Field initializers run in textual order, so this must stay above requestController, which
     * receives it in its constructor.
     */
    protected final RequestController.Observable requestControllerObservable = createControllerObservable();
    protected final iRequestController requestController = new SerialRequestController(requestControllerObservable, 3, 1000);
    private SystemData systemData;
    private BroadcastReceiver macAddressReceiver;
    private String macAddress;
    /**
     * Holds SBC_DISCONNECTED until the first heartbeat arrives; SYSTEM_DATA handling reads it to
     * decide whether to post a logging-control message.
     */
    private UcbMsgSystemHeartbeat.FirmwareState firmwareState = UcbMsgSystemHeartbeat.FirmwareState.SBC_DISCONNECTED;
    private SerialConsoleEventListener serialConsoleEventListener;
    private static final long HEART_BEAT_PERIOD_MILLIS = 3000;
    private static final int BUFFER_SIZE = 500;
    private TimerTask heartbeatTask;
    private NlsLogger nlsLogger;
    private byte[] hardwareRev;
    /**
     * Stays zero until a SYSTEM_DATA reply arrives while connecting; getConsoleInformationCache
     * treats zero as "not yet known".
     */
    protected int maxUserCount;
    /**
     * Set when an OTA or FW_UPDATE message arrives and cleared by heartbeats that report a
     * non-update state, so an UPDATES heartbeat is reported only during an active transfer.
     */
    protected boolean isUpdateHappening = false;

    /**
     * Uses the application context so that destroy unregisters both receivers from the same
     * context they were registered on.
     */
    public UcbSerialServiceDelegate(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        ucbSerialBroadcastReceiver.register(this.appContext);

        // registerMacReceiver already caches the address, and this listener also relays it to the
        // console listener.
        this.registerMacReceiver(mac -> {
            macAddress = mac;
            callListener(listener -> listener.onMacAddressAvailable(mac));
        });
    }

    /**
     * The controller calls send to write a queued frame to the serial port. On a dropped packet it
     * reports a communication error and resets the status manager, but only while connected;
     * otherwise the drop is ignored.
     */
    private UcbRequestControllerObservable createControllerObservable() {
        return new UcbRequestControllerObservable() {
            @Override
            public void send(byte[] message) {
                serialPortThread.send(message);
            }

            @Override
            void onPacketDropped() {
                if (serialConnectionStatusManager.isConnected()) {
                    Log.e(TAG, "dropped packet. closing connection ");
                    notifyConnectionChanged(WiredConnectionState.NLS_COMM_ERROR);
                    serialConnectionStatusManager.reset();
                }
            }
        };
    }

    /**
     * Polls every 100 ms until the controller reports no outstanding requests, blocking the
     * calling thread meanwhile.
     */
    private void awaitRequestsAreSent() {
        while (requestController.numOutstandingRequests() > 0) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addEntry(String data) {
        nlsLogger.addEntry(data);
    }

    /**
     * Every notify helper goes through here, so events raised before a listener is set are lost
     * rather than queued.
     */
    protected void callListener(Consumer<SerialConsoleEventListener> relayableTask) {
        if (serialConsoleEventListener != null) {
            relayableTask.accept(serialConsoleEventListener);
        }
    }

    /**
     * Synchronized with scheduleHeartBeatTimer so that a cancel and a reschedule cannot interleave
     * and leave two heartbeat tasks running.
     */
    protected synchronized void cancelHeartBeatTask() {
        if (heartbeatTask != null) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void clearLog() {
        nlsLogger.clearLog();
    }

    /**
     * Stops the heartbeat and restarts the watchdog so the link is not judged dead while the
     * transfer is finishing.
     */
    public void completeOtaTransfer() {
        cancelHeartBeatTask();
        serialConnectionStatusManager.resetWatchDogTimeout();
    }

    @Override
    public void connect(String mac) {
        this.connectInternal();
    }

    /**
     * Starts the port thread before checking state so that handshake replies reach handlePacket.
     * If the link is already connected or connecting, that state is reported again; otherwise the
     * manager is asked to connect.
     */
    private void connectInternal() {
        this.startSerialPortThread();
        if (serialConnectionStatusManager.isConnected()) {
            notifyConnectionChanged(WiredConnectionState.NLS_CONNECTED);
        } else if (serialConnectionStatusManager.isConnecting()) {
            notifyConnectionChanged(WiredConnectionState.NLS_CONNECTING);
        } else if (!serialConnectionStatusManager.isConnected()) {
            serialConnectionStatusManager.connect();
        } else {
            notifyConnectionChanged(WiredConnectionState.NLS_DISCONNECTED);
        }
    }

    @Override
    public void consoleReqDisconnect() {

    }

    /**
     * The disconnect message is queued first. The background thread then waits for the queue to
     * drain before closing the port, so the message is written before the channel shuts down.
     */
    public void destroy() {
        ucbSerialBroadcastReceiver.unregister(appContext);
        if (macAddressReceiver != null)
            appContext.unregisterReceiver(macAddressReceiver);
        cancelHeartBeatTask();
        postMessage(new UcbMsgSbcDisconnect(UcbMsgSbcDisconnect.Reason.REBOOT));

        new Thread(() -> {
            awaitRequestsAreSent();
            destroySerialChannel();
            requestController.kill();
            serialConnectionStatusManager.reset();
        }).start();
    }

    @Override
    public void disconnect() {
        systemData = null;

        requestController.cancel();
    }

    /**
     * Blocks until the port thread confirms shutdown; a failure is only logged, so teardown
     * continues either way.
     */
    private void destroySerialChannel() {
        Future<Boolean> isDone = serialPortThread.shutdown();
        Log.d(TAG, "Waiting for serial port thread to stop");

        try {
            isDone.get();
        } catch (Exception e) {
            Log.e(TAG, "Done with error", e);
        }
        Log.d(TAG, "Done.");
    }

    @Override
    public SystemData getCachedSystemData() {
        return systemData;
    }

    @Override
    public String[] getConsoleInformationCache() {
        if (maxUserCount == 0) {
            getMessage(UcbMessageIds.SYSTEM_DATA);
            return null;
        } else {
            return new String[]{new String(hardwareRev), Integer.toString(maxUserCount)};
        }
    }

    @Override
    public void getFirmwareRev() {

    }

    @Override
    public void getHardwareRev() {
        notifyHardwareRevisionAvailable(hardwareRev);
    }

    @Override
    public String getId() {
        return nlsLogger.getId();
    }

    @Override
    public String getLog() {
        return nlsLogger.getLog();
    }

    /**
     * Re-sends the cached address to the listener on each call; returns null until the MAC
     * receiver has delivered one.
     */
    public String getMacAddress() {
        if (macAddress != null) {
            callListener(listener -> listener.onMacAddressAvailable(macAddress));
            return macAddress;
        }
        return null;
    }

    @Override
    public void getManufacturerName() {

    }

    /**
     * The sequence id and raw message id are read before hex encoding, because encoding changes
     * the byte layout. The controller later matches an ACK against this pair in
     * compareAndComplete.
     */
    public void getMessage(UcbMessageIds messageId) {
        byte[] request = NlsByteStream.createGet(messageId);
        int sid = com.quamelia.einstein.Comm.NlsByteStream.ucbGetSeqId(request);
        int id = com.quamelia.einstein.Comm.NlsByteStream.ucbGetRawMsgId(request);
        request = NlsByteStream.hexEncode(request);
        Log.d(TAG, "Tx[" + UcbMessageIds.fromInt(id) + "][" + sid + "]");
        requestController.pushRequest(request, sid, id);
    }

    @Override
    public void getModelNumber() {

    }

    @Override
    public void getSoftwareRev() {

    }

    /**
     * Session-control values other than accept and reject are ignored.
     */
    private void handleConnectionStatus(byte[] data) {
        UcbMsgConnectionSessionControl connectSessCtrl = new UcbMsgConnectionSessionControl(data);

        switch (connectSessCtrl.mBleConnectSessionControl) {
            case BLE_CONNECTION_SESSION_ACCEPT:
                serialConnectionStatusManager.connectionRequestAccepted();
                break;
            case BLE_CONNECTION_SESSION_REJECT:
                serialConnectionStatusManager.connectionRequestDenied();
                break;
        }
    }

    /**
     * An ACK first completes the pending request with the same sequence id and message byte. Most
     * ACKs stop there, but ACKs not consumed by isAcknowledgeMessageConsumed continue to payload
     * processing like any other message.
     */
    protected void handleIncomingMessage(byte[] packetData) {
        UcbMessageIds msgId = NlsByteStream.ucbGetMsgId(packetData);
        if (NlsByteStream.ucbGetPurpose(packetData) == Purpose.ACK) {
            int seqId = NlsByteStream.ucbGetSeqId(packetData);
            requestController.compareAndComplete(seqId, UcbMessageIds.getByte(msgId));
            if (isAcknowledgeMessageConsumed(msgId))
                return;
        }
        processIncomingUcbPayload(msgId, packetData);
    }

    /**
     * Only PAYLOAD packets count as link activity for the watchdog; packets of other types are
     * dropped here.
     */
    protected void handlePacket(SerialPacket packet) {
        if (packet.type == SerialPacket.PackageType.PAYLOAD) {
            serialConnectionStatusManager.resetWatchDogTimeout();
            handleIncomingMessage(packet.payload);
        }
    }

    /**
     * Idle and normal states clear the update flag and reconnect if the manager is disconnected.
     * UPDATES is reported only while isUpdateHappening is set. Fail-safe boot clears the flag and
     * is reported. Any other state only updates firmwareState.
     */
    private void handleSystemHeartBeat(UcbMsgSystemHeartbeat heartBeatMsg) {
        firmwareState = heartBeatMsg.mFirmwareState;
        switch (firmwareState) {
            case SLEEP:
            case WORKOUT:
            case SELECTION:
            case MFG:
            case SBC_DISCONNECTED:
                isUpdateHappening = false;

                if (serialConnectionStatusManager.isDisconnected()) {
                    serialConnectionStatusManager.connect();
                }
                break;
            case UPDATES:
                if (isUpdateHappening) {
                    notifyConnectionChanged(WiredConnectionState.NLS_FW_UPDATE);
                }
                break;
            case BOOTING_FAIL_SAFE:
                isUpdateHappening = false;
                notifyConnectionChanged(WiredConnectionState.NLS_BOOTING_FAIL_SAFE);
                break;
        }
    }

    /**
     * OTA_SESSION_CONTROL acknowledgements are passed on so the OTA handler sees them; all other
     * ACKs end at request completion.
     */
    protected boolean isAcknowledgeMessageConsumed(UcbMessageIds messageId) {
        return messageId != UcbMessageIds.OTA_SESSION_CONTROL;
    }

    @Override
    public boolean isConnected() {
        return serialConnectionStatusManager.isConnected();
    }

    private void logDebug(String message) {
        Log.d(TAG, message);
    }

    private void notifyConnectionChanged(WiredConnectionState state) {
        callListener(listener -> listener.onConnectionChanged(state));
    }

    private void notifyHardwareRevisionAvailable(byte[] hardwareRev) {
        callListener(listener -> listener.onHardwareRevisionAvailable(hardwareRev));
    }

    private void notifyRawObjectAvailable(byte[] data) {
        callListener(listener -> listener.onRawObjectAvailable(data));
    }

    private void notifyRawOtaObjectAvailable(byte[] data) {
        callListener(listener -> listener.onRawOtaObjectAvailable(data));
    }

    // Status codes come from SerialConnectionStatusManager
    @Override
    public void onConnectionStatusChanged(int status) {
        // Codes not listed here are ignored. Code 13 reports fail-safe mode, then starts the
        // heartbeat and reports connected, so listeners receive two events in that order.
        switch (status) {
            case 0:
                logDebug("MSG_CONNECTING");
                notifyConnectionChanged(WiredConnectionState.NLS_CONNECTING);
                // fall through: request system data as well
            case 6:
                getMessage(UcbMessageIds.SYSTEM_DATA);
                break;
            case 9:
                scheduleHeartBeatTimer();
                notifyConnectionChanged(WiredConnectionState.NLS_CONNECTED);
                break;
            case 11:
                cancelHeartBeatTask();
                notifyConnectionChanged(WiredConnectionState.NLS_DISCONNECTED);
                disconnect();
                break;
            case 8:
            case 12:
                notifyConnectionChanged(WiredConnectionState.NLS_COMM_ERROR);
                break;
            case 13:
                notifyConnectionChanged(WiredConnectionState.NLS_FAIL_SAFE_MODE);
                scheduleHeartBeatTimer();
                notifyConnectionChanged(WiredConnectionState.NLS_CONNECTED);
                break;
        }
    }

    public void postMessage(NlsTransport transport) {
        sendMessage(Purpose.POST, transport);
    }

    @Override
    public void postUpdate(String data) {
        if (nlsLogger != null) {
            nlsLogger.postUpdate(data);
        }
    }

    @Override
    public void pushRequest(byte[] bytes) {

    }

    /**
     * OTA and firmware-update messages go only to the OTA listener. Connection-control and
     * heartbeat messages are handled here without a raw relay. Every other id, including
     * SYSTEM_DATA, reaches notifyRawObjectAvailable.
     */
    private void processIncomingUcbPayload(UcbMessageIds id, byte[] packetData) {
        switch (id) {
            case OTA_SESSION_CONTROL:
            case FW_UPDATE:
                isUpdateHappening = true;
                notifyRawOtaObjectAvailable(packetData);
                break;
            case CONNECT_SESSION_CNTRL:
                handleConnectionStatus(NlsByteStream.ucbExtractObjectBytes(packetData));
                break;
            case SYSTEM_HEART_BEAT:
                handleSystemHeartBeat(new UcbMsgSystemHeartbeat(NlsByteStream.ucbExtractObjectBytes(packetData)));
                break;
            case SYSTEM_DATA:
                if (!this.isConnected()) {
                    // A logging-control message with (false, 0) is posted only when the link is
                    // not yet connected and the last heartbeat said WORKOUT or SBC_DISCONNECTED.
                    if (this.firmwareState == UcbMsgSystemHeartbeat.FirmwareState.WORKOUT
                        || this.firmwareState == UcbMsgSystemHeartbeat.FirmwareState.SBC_DISCONNECTED)
                        postMessage(new UcbMsgLoggingControl(false, 0));
                }

                systemData = new SystemData(NlsByteStream.ucbExtractObjectBytes(packetData));
                hardwareRev = new byte[1];
                // Keeps only the low eight bits of the variant; for example, a variant of 300
                // gives 300 & 255 = 44.
                hardwareRev[0] = (byte)(systemData.hardwareVariant & 255);
                logDebug("HW Rev/Variant: " + Arrays.toString(hardwareRev) + " / " + systemData.hardwareVariant);

                // System data advances the handshake and sets maxUserCount only while connecting;
                // at other times it just refreshes the cache.
                if (this.serialConnectionStatusManager.isConnecting()) {
                    this.serialConnectionStatusManager.systemDataSet(systemData);
                    setMaxUser(systemData.maxUsers);
                }
                // fall through: system data is also relayed as a raw object
            default:
                notifyRawObjectAvailable(packetData);
        }
    }

    /**
     * The receiver caches the address before calling the listener, so getMacAddress already
     * returns it when the listener runs.
     */
    private void registerMacReceiver(LauncherMacAdBroadcastReceiver.MacAddressListener macAddressListener) {
        macAddressReceiver = new LauncherMacAdBroadcastReceiver(appContext, macAddress -> {
            this.macAddress = macAddress;

            if (macAddressListener != null) {
                macAddressListener.onMacAddress(macAddress);
            }
        });
    }

    @Override
    public void setLogUpdateCallback(LogUpdateCallback logUpdateCallback) {
        nlsLogger.setLogUpdateCallback(logUpdateCallback);
    }

    @Override
    public void setMaxUser(int count) {
        this.maxUserCount = count;
    }

    public void setSerialConsoleEventListener(SerialConsoleEventListener serialConsoleEventListener) {
        this.serialConsoleEventListener = serialConsoleEventListener;
    }

    private void startSerialPortThread() {
        if (!serialPortThread.isRunning()) {
            serialPortThread.start();
        }
    }

    @Override
    public void startLog() {
        // Each call replaces the logger reference; addEntry, clearLog, getId, getLog and
        // setLogUpdateCallback need this to have run first.
        nlsLogger = new NlsLogger(BUFFER_SIZE, SERVICE_ID);
    }

    /**
     * Any existing task is cancelled first, so at most one heartbeat task is scheduled by this
     * object. A tick sends a heartbeat only while connected.
     */
    protected synchronized void scheduleHeartBeatTimer() {
        cancelHeartBeatTask();
        heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                if (isConnected()) {
                    postMessage(new UcbMsgSystemHeartbeat());
                }
            }
        };

        // The first heartbeat goes out after 10 000 ms, then one every 3000 ms.
        new Timer().schedule(heartbeatTask, 10000L, HEART_BEAT_PERIOD_MILLIS);
    }

    /**
     * Same framing as getMessage, but builds a payload with the given purpose, such as POST,
     * around the transport's bytes.
     */
    public void sendMessage(Purpose purpose, NlsTransport transport) {
        byte[] request = NlsByteStream.createPayload(purpose, transport);
        int sid = NlsByteStream.ucbGetSeqId(request);
        int id = NlsByteStream.ucbGetRawMsgId(request);
        request = NlsByteStream.hexEncode(request);
        logDebug("Tx[" + UcbMessageIds.fromInt(id) + "][" + sid + "]");
        requestController.pushRequest(request, sid, id);
    }
    /**
     * Sends the transport's bytes as they are, with no hex encoding and no sequence id or message
     * id for ACK matching.
     */
    public void sendMessage(ByteTransport transport) {
        byte[] request = new byte[transport.getSize()];
        transport.setObjectBytes(request, 0);
        requestController.pushRequest(request);
    }

    @Override
    public void sendMessage(NlsTransport pkg) {
        Log.e(TAG, "YO! WRONG SEND!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
    }
}
