/*
 * An Android service that exposes a single delegate to bound clients through a local binder and
 * forwards every communication, information-request and logging call to it unchanged. The delegate
 * is created in onCreate and torn down in onDestroy, so calls are only valid between those two
 * callbacks. Start commands carrying the start-foreground action promote the service to the
 * foreground with a silent notification, and the stop action makes it stop itself.
 */
package com.quamelia.einstein.Comm.UCB;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.ForegroundServiceHelper;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.iNlsCommService;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.services.LogUpdateCallback;
import com.quamelia.einstein.services.iNlsLogger;

import java.util.Objects;

@SuppressWarnings("unused")
public class UcbSerialService extends Service implements iNlsCommService, iNlsLogger, MIP2CommService {

    private static final String TAG = "UcbSerialService";

    private static final boolean RUN_STANDALONE = false;

    private static final String CHANNEL_ID = "ForegroundServiceChannel";
    private static final String CHANNEL_NAME = "Foreground Service Channel";
    /**
     * Fixed non-zero id that startForeground requires for the foreground notification.
     */
    private static final int NOTIFICATION_ID = 11235;
    private static final String NOTIFICATION_TITLE = "UcbSerialService";
    /**
     * Intent extra key whose string becomes the notification's body text; if the extra is absent
     * the body is null.
     */
    private static final String EXTRA_INPUT_STRING = "inputExtra";

    /**
     * Built during construction, before onCreate, through the overridable createBinder, so a
     * subclass can supply its own binder type.
     */
    private final ServiceBinder<? extends UcbSerialService> binder = createBinder();
    private UcbSerialServiceDelegate delegate;

    private void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Creator for the {@link #binder}.
     * @return a ServiceBinder to use as {@link #binder}
     */
    protected ServiceBinder<? extends UcbSerialService> createBinder() {
        return new LocalBinder();
    }

    /**
     * Called once from onCreate; subclasses can override it to supply a different delegate.
     */
    protected UcbSerialServiceDelegate createDelegate() {
        return new UcbSerialServiceDelegate(getApplicationContext());
    }

    /**
     * Recreates the channel on every start; Android keeps an existing channel with the same id
     * rather than adding a duplicate.
     */
    private Notification prepareNotification(Intent intent) {
        String input = intent.getStringExtra(EXTRA_INPUT_STRING);

        NotificationChannel notificationChannel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);

        // Disable sound for the notification channel
        notificationChannel.setSound(null, null);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Throws NullPointerException at once if the system service is unavailable, instead of
        // failing later inside the builder.
        Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);

        return new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(NOTIFICATION_TITLE)
                .setContentText(input)
                .build();
    }

    private void startAsForeground(Intent intent) {
        // Reuses the same notification id, so a repeated start action updates the one foreground
        // notification instead of posting another.
        startForeground(NOTIFICATION_ID, prepareNotification(intent));
    }

    @Override
    public void addEntry(String entry) {
        // Every forwarding method dereferences delegate, which is null until onCreate has run.
        delegate.addEntry(entry);
    }

    @Override
    public void clearCache() {
        delegate.clearCache();
    }

    @Override
    public void clearLog() {
        delegate.clearLog();
    }

    public void completeOtaTransfer() {
        delegate.completeOtaTransfer();
    }

    @Override
    public void connect(String id) {
        delegate.connect(id);
    }

    @Override
    public void consoleReqDisconnect() {
        delegate.consoleReqDisconnect();
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public SystemData getCachedSystemData() {
        return delegate.getCachedSystemData();
    }

    @Override
    public String[] getConsoleInformationCache() {
        return delegate.getConsoleInformationCache();
    }

    @Override
    public void getFirmwareRev() {
        delegate.getFirmwareRev();
    }

    @Override
    public void getHardwareRev() {
        delegate.getHardwareRev();
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    @Override
    public String getLog() {
        return delegate.getLog();
    }

    public String getMacAddress() {
        return delegate.getMacAddress();
    }

    @Override
    public void getManufacturerName() {
        delegate.getManufacturerName();
    }

    public void getMessage(UcbMessageIds message) {
        delegate.getMessage(message);
    }

    @Override
    public void getModelNumber() {
        delegate.getModelNumber();
    }

    @Override
    public void getSoftwareRev() {
        delegate.getSoftwareRev();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        // The delegate is assigned before super.onCreate, so it already exists when any client
        // binds or sends a start command.
        delegate = createDelegate();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // The delegate is released first; the helper then stops the service.
        delegate.destroy();
        ForegroundServiceHelper.stopService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        final String action = intent.getAction();
        logDebug("onStart" + action);
        // Putting the constant first means a null action matches neither branch, so the command is
        // logged and otherwise ignored.
        if("com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION".equals(action)) {
            logDebug("start service!");
            startAsForeground(intent);
        } else if("com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION".equals(action)) {
            logDebug("stop service!");
            // Causes the system to call onDestroy once no clients are still bound.
            stopSelf();
        }
        // If the process is killed, the system does not recreate the service unless start intents
        // are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public void postUpdate(String msg) {
        delegate.postUpdate(msg);
    }

    @Override
    public void pushRequest(byte[] request) {
        delegate.pushRequest(request);
    }

    @Override
    public void sendMessage(NlsTransport transport) {
        delegate.sendMessage(transport);
    }

    @Override
    public void setLogUpdateCallback(LogUpdateCallback callback) {
        delegate.setLogUpdateCallback(callback);
    }

    @Override
    public void setMaxUser(int max) {
        delegate.setMaxUser(max);
    }

    public void setSerialConsoleEventListener(SerialConsoleEventListener toSet) {
        delegate.setSerialConsoleEventListener(toSet);
    }

    @Override
    public void startLog() {
        delegate.startLog();
    }

    @Override
    public ServiceBinder<? extends UcbSerialService> onBind(Intent intent) {
        // Every client gets this same binder instance, so all of them reach the same service and
        // delegate.
        return binder;
    }

    /**
     * Overload that passes a Purpose along with the transport so the delegate can tag the outgoing
     * message.
     */
    public void sendMessage(Purpose purpose, NlsTransport transport) {
        delegate.sendMessage(purpose, transport);
    }

    public void sendMessage(ByteTransport transport) {
        delegate.sendMessage(transport);
    }

    /**
     * Lets a bound client get the concrete service type from the IBinder it receives without
     * casting the service itself.
     */
    public interface ServiceBinder<T extends Service> extends IBinder {
        T getService();
    }

    public class LocalBinder extends Binder implements ServiceBinder<UcbSerialService> {
        @Override
        public UcbSerialService getService() {
            // return this instance of UcbSerialService so clients can call public methods
            return UcbSerialService.this;
        }
    }
}
