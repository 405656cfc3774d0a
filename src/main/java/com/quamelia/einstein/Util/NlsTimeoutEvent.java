package com.quamelia.einstein.Util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Runs a countdown on a background thread and invokes the timeout callback on the main thread
 * unless disarm() is called first. Use resetTimer() to restart the running countdown.
 */
public class NlsTimeoutEvent {

    private static String TAG = "NlsFailureEvent";

    /**
     * Guarded by lock; once set, it is never cleared, so a disarmed event cannot fire again.
     */
    boolean mEventOccurred;
    int mTimeout;
    NlsOnTimeoutEvent mNlsOnTimeoutEvent;
    Object lock = new Object();
    Util.Timer mTimer;
    String mName;
    boolean mIsRunning;

    /**
     *
     * @param timeoutInMilliseconds  timeout interval
     * @param timeoutEvent callback that is executed when the timeout occurs
     * @param name the name of the background thread
     */
    public NlsTimeoutEvent(int timeoutInMilliseconds, NlsOnTimeoutEvent timeoutEvent,String name){
        mTimeout = timeoutInMilliseconds;
        mEventOccurred = false;
        mNlsOnTimeoutEvent = timeoutEvent;
        mName = name;
        mIsRunning = false;
    }

    /**
     * Starts the task to run in the background.
     * Since the code is executed asynchronously, "Running" means scheduled to run.
     */
    public void beginCountdown(){
        mIsRunning = true;

        // Each call starts a new thread; calling it twice runs two independent countdowns.
        new Thread(() -> {
            waitForResponse(mTimeout);

            // only fire the timeout callback when the event has NOT occurred
            synchronized (lock) {
                if(!mEventOccurred) {

                    // The callback is posted to the main looper so listeners run on the UI thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The running flag clears only when the timeout fires, not on disarm.
                        mIsRunning = false;
                        mNlsOnTimeoutEvent.execute();
                    });
                }
            }
        },mName).start();
    }

    /**
     * checks if there is a Thread running / scheduled to run
     * @return true while the countdown is running
     */
    public   boolean isRunning() {
        return mIsRunning;
    }

    /**
     * Blocks until the timeout has elapsed or the event has occurred.
     * @param timeout interval
     */
    private void waitForResponse(long timeout) {
        synchronized (lock) {
            mTimer = new Util.Timer();
            try {
                mTimer.start();
                // The loop guards against spurious wakeups and recomputes the remaining wait each
                // time.
                while(mTimer.getElapsedTime() < timeout && !mEventOccurred) {
                    // Waiting releases the lock, so disarm and resetTimer can get in.
                    lock.wait(Math.max(1, timeout - mTimer.getElapsedTime()));
                }

            } catch (Exception e) {
                Log.d(TAG,e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * When the task is running in the background,ignore the failure event
     */
    public void disarm(){
        synchronized (lock) {
            mEventOccurred = true;
            // Wakes the waiting thread so it exits without firing.
            lock.notify();
        }

    }

    /**
     * rewinds the timer to zero
     */
    public synchronized void resetTimer(){
        synchronized (lock){
            // Restarting the timer lengthens the current wait loop; before the first countdown it
            // does nothing.
            if(mTimer!= null)
                mTimer.start();
        }
    }


}
