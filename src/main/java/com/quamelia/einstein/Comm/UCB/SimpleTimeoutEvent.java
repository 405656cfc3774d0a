/*
 * One-shot timer that runs onTimeout on a new thread unless release is called within timeout
 * milliseconds. trigger starts a timer thread unless one is already waiting; restart releases,
 * waits for the old thread to leave its check and then triggers again. The timer thread and
 * release share state under lock: release sets IDLE and notifies, so the thread wakes from its 50
 * ms wait and exits without firing. The latch lets restart block until the previous thread is
 * done.
 */
package com.quamelia.einstein.Comm.UCB;

import java.util.concurrent.CountDownLatch;

/**
 * Simple timout implementation that expects user perform {@link #release()} before the timeout happens.
 */
public class SimpleTimeoutEvent implements UcbTimeoutEvent {
    private static final long LOOP_WAIT_MILLIS = 50;
    private CountDownLatch activeTimerLatch;

    private enum State {
        IDLE, WAITING
    }

    private final long timeout;
    private final Runnable onTimeout;
    private final Object lock = new Object();
    private State state = State.IDLE;


    public SimpleTimeoutEvent(long timeout, Runnable onTimeout) {
        this.timeout = timeout;
        this.onTimeout = onTimeout;
    }

    private synchronized void release(boolean wait) {
        synchronized (lock) {
            state = State.IDLE;
            lock.notify();
        }

        // Only the internal callers wait on the latch; the public release returns at once.
        if (activeTimerLatch != null && wait) {
            try {
                activeTimerLatch.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activeTimerLatch = null;
        }
    }

    private void startTimerThread() {
        new Thread(() -> {
            boolean timeoutHappened = false;
            synchronized (lock) {
                final long startTime = System.currentTimeMillis();
                long now = startTime;
                // Polls in 50 ms slices until released or until timeout passes; a 10000 ms timeout
                // takes about 200 passes.
                while (state != State.IDLE) {
                    try {
                        final long timeSinceStart = now - startTime;
                        if (timeSinceStart >= timeout) {
                            break;
                        }

                        lock.wait(LOOP_WAIT_MILLIS);
                        now = System.currentTimeMillis();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }

                // Still WAITING here means the timeout ran out or the thread was interrupted.
                if (state != State.IDLE) {
                    timeoutHappened = true;
                }
                // Counted down before the callback runs, so a waiting restart does not block on
                // onTimeout.
                activeTimerLatch.countDown();
            }

            if (timeoutHappened) {
                try {
                    // Runs outside lock, so a callback can call release or restart on this object.
                    onTimeout.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    public void restart() {
        release(true);
        trigger();
    }

    @Override
    synchronized public void trigger() {
        // A second trigger during a wait does nothing; restart releases first, so its trigger
        // starts a fresh thread.
        if (state == State.WAITING) {
            return;
        }
        release(true);
        state = State.WAITING;
        activeTimerLatch = new CountDownLatch(1);
        startTimerThread();
    }

    @Override
    public void release() {
        release(false);
    }
}
