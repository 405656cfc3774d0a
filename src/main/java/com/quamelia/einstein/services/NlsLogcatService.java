package com.quamelia.einstein.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Util.StoppableThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Bound and started service that streams the "logcat" process output into a 500-entry circular
 * log.
 */
public class NlsLogcatService  extends Service implements iNlsLogger{
    public static final String serviceId = "Logcat";
    private static final int BUFFER_SIZE = 500;
    private String 		TAG  = this.getClass().getSimpleName();
    protected final IBinder mBinder = new LocalBinder();
    private boolean         mIsInitialized;
    private StoppableThread logcatThread;
    private Process         mProcess;
    private BufferedReader  mBufferedReader;
    private NlsLogger       mNlsLogger;



    public class LocalBinder extends Binder {
        public NlsLogcatService getService() {
            return NlsLogcatService.this;
        }
    }

    /**
     * Either binding or starting triggers the one-time initialize.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (mIsInitialized == false) {
            initialize();
        }

        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mNlsLogger = new NlsLogger(BUFFER_SIZE, "LogCat");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // This throws if the service is destroyed before initialize ran, because logcatThread is
        // still null then. Killing stops the loop only after the current blocking readLine
        // returns.
        if (logcatThread.isStopped() == false) {
            logcatThread.kill();
        }
        if (mProcess != null) {
            mProcess.destroy();
        }
        if (mBufferedReader != null) {
            try {
                mBufferedReader.close();
            }
            catch (IOException iOException) {}
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        if (mIsInitialized == false) {
            initialize();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * mIsInitialized is set first so a second call does not start a second logcat reader.
     */
    private void initialize(){
        mIsInitialized = true;
        logcatThread = new StoppableThread("LogcatService");
        try {
            mProcess = Runtime.getRuntime().exec("logcat");
            mBufferedReader = new BufferedReader(new InputStreamReader(mProcess.getInputStream()));
        }
        catch (Exception exception) {
            Log.e(TAG, exception.getMessage());
            exception.printStackTrace();
        }

        // Each pass reads one line. readLine blocks, and at end of stream it returns null, so the
        // loop then spins without sleeping.
        logcatThread.setRunnable(()-> {
            try {

                String line = mBufferedReader.readLine();
                if (line != null)
                {
                    this.postUpdate(new String(line + "\n"));
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        });

        logcatThread.start();
    }

    // Reads the current contents of the logcat buffer
    private String               readLogs()
    {
        StringBuilder log = new StringBuilder();
        try {
            Process         process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String         line = "";
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line + "\n");
            }
        }
        catch (IOException iOException) {}

        return log.toString();
    }

    /**
     * Adds an entry to the end of the log.  This DOES NOT actually call the appropriate android Util.<severity>
     * to log.  If you want it logged call postUpdate().
     * @param data data to log
     */
    @Override
    public void addEntry(String data) {
        mNlsLogger.addEntry(data);
    }

    /**
     * Deletes the entire log.
     */
    @Override
    public void clearLog() {
        mNlsLogger.clearLog();
    }

    /**
     * A method to get the id of the log.
     */
    @Override
    public String getId() {
        return mNlsLogger.getId();
    }

    /**
     * This returns the entire contents of the log.
     *
     * @return a string containing a log.
     */
    @Override
    public String getLog() {
        return mNlsLogger.getLog();
    }

    /**
     * This notifies the registered callback that the log has updated.
     *
     * @param data data posted to the log.
     */
    @Override
    public void postUpdate(String data) {
        mNlsLogger.postUpdate(data);
    }

    /**
     * This tells the Log system that it can now start accepting data.  If it is for example a file.  Then the file
     * can now be opened.
     */
    @Override
    public void startLog() {
        if (this.mNlsLogger == null) {
            this.mNlsLogger = new NlsLogger(BUFFER_SIZE, "Logcat");
        }
    }

    /**
     * Used to set the log update callback
     */
    @Override
    public void setLogUpdateCallback(LogUpdateCallback callback) {
        mNlsLogger.setLogUpdateCallback(callback);
    }
}
