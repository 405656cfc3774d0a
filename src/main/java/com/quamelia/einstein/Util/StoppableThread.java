/*
 * Thread that calls a swappable Runnable in a loop until kill() sets a volatile stop flag. The
 * loop checks the flag only between calls, so a long run() delays stopping. A thread built with
 * the name-only constructor needs setRunnable() before start().
 */
package com.quamelia.einstein.Util;

public class StoppableThread extends Thread {

    protected Runnable    mRunnable;
    protected volatile boolean mIsStopped;
    
    public StoppableThread(Runnable runnable, String threadName)
    {
        super(runnable, threadName);
        mRunnable = runnable;
        mIsStopped = false;
    }

    public StoppableThread(String threadName) {
        super(threadName);
    }

    @Override
    @SuppressWarnings("FinalizeDoesntCallSuperFinalize")
    public void finalize() {
        // A live thread is told to stop and then joined, which waits for the current Runnable call
        // to return.
        if (this.isAlive())
        {
            this.kill();
            try
            {
                this.join();
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * @return the mIsStopped
     */
    public boolean isStopped() {
        return mIsStopped;
    }
    
    public synchronized void kill()
    {
        mIsStopped = true;
    }

    @Override
    public void run()
    {
        // A kill() made during a run() call takes effect once that call returns.
        while(mIsStopped == false)
        {
            mRunnable.run();
        }
    }
    
    public synchronized void setRunnable(Runnable runnable)
    {
        this.mRunnable = runnable;
    }
}
