package com.quamelia.einstein.services;

import android.os.Handler;
import android.os.Looper;

import com.quamelia.einstein.Util.CircularBuffer;

/**
 * Keeps a fixed-size circular buffer of entries and forwards each posted entry to a callback on
 * the main thread.
 */
public class NlsLogger implements iNlsLogger {

    private String                     mLogId;
    private LogUpdateCallback          mLogUpdateCallback;
    private CircularBuffer<String>     mCircularBuffer;
    private Handler                    mHandler;

    public NlsLogger(final int BUFFER_SIZE, String id) {
        mCircularBuffer = new CircularBuffer<>(String.class, BUFFER_SIZE);
        this.mLogId = id;
    }

    /**
     * Adds an entry to the end of the log.  This DOES NOT actually call the appropriate android Util.<severity>
     * to log.  If you want it logged call postUpdate().
     *
     * @param data data to log
     */
    @Override
    public void addEntry(String data) {
        mCircularBuffer.append(data);

    }

    /**
     * Deletes the entire log.
     */
    @Override
    public void clearLog() {
        mCircularBuffer.clear();
    }

    /**
     * A method to get the id of the log.
     */
    @Override
    public String getId() {
        return mLogId;
    }

    /**
     * This returns the entire contents of the log.
     *
     * @return a string containing a log.
     */
    @Override
    public String getLog() {

        return mCircularBuffer.getString();
    }

    /**
     * This adds the data to the log and notifies the registered callback that the log has updated.
     *
     * @param data data posted to the log.
     */
    @Override
    public void postUpdate(String data) {
        // The entry is stored at once on the caller's thread. The callback runs later on the main
        // looper and sees whatever callback is set when it runs, not when the entry was posted.
        mCircularBuffer.append(data);
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(() ->
        {
            // Create a runnable here so that it runs in the UI (MainLooper) thread
            if (mLogUpdateCallback != null) {
                mLogUpdateCallback.onLogUpdate(data);
            }
        });
    }

    /**
     * This tells the Log system that it can now start accepting data.  If it is for example a file.  Then the file
     * can now be opened.
     */
    @Override
    public void startLog() {

    }

    /**
     * Used to set the log update callback
     *
     * @param callback call back that is called when a log has been updated with a new entry.
     */
    @Override
    public void setLogUpdateCallback(LogUpdateCallback callback) {
        // A null callback turns notifications off. Entries are still buffered.
        this.mLogUpdateCallback = callback;
    }
}
