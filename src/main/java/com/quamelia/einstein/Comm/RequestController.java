/*
 * Runs one worker thread, started by the constructor, that moves through idle, check-queue, send
 * and wait states while holding the monitor of mResponse except inside wait calls. Callers queue
 * packets with pushRequest. The worker takes them first-in first-out, hands each to the
 * Observable, and blocks in waitForResponse until success() sets the response flag or the
 * per-packet timeout from calculateTimeoutMS runs out. Incoming acknowledgements go through
 * compareAndComplete, which compares their ids with mPendingRequest and calls success or
 * requestFailed. Subclasses supply id extraction, timeouts and post-ack pacing, and kill stops the
 * thread and detaches the Observable.
 */
package com.quamelia.einstein.Comm;

import android.util.Log;

import com.quamelia.einstein.Util.Util;

import java.util.ArrayList;
import java.util.Arrays;

/*
 * Queues request packets, sends them through the Observable one at a time on a worker thread
 * and waits for the matching acknowledgement, retrying or dropping the packet on timeout.
 */
public abstract class RequestController implements Runnable {
    private String TAG = getClass().getSimpleName();
    /**
     * Gates only DEBUG_PRINT output; the Log.d calls in run, requestFailed and compareAndComplete
     * log whatever its value.
     */
    boolean DEBUG = false;

    private void DEBUG_PRINT(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    /**
     * States of the worker loop; run advances mState through them.
     */
    protected final int STATE_IDLE = 0;
    protected final int STATE_CHECK_QUEUE = 1;
    protected final int STATE_SEND = 2;
    protected final int STATE_WAIT_FOR_RESPONSE = 3;

    /**
     * Set by success() and cleared in STATE_SEND; waitForResponse and retryLoop read it to end the
     * wait for the current packet.
     */
    protected boolean mResponseReceived;
    /**
     * Never carries data: it serves only as the lock and wait/notify object shared by the worker
     * and caller threads.
     */
    protected Object mResponse;

    /**
     * Both are set by cancel() and both are cleared at the end of each retryLoop; when mCancel is
     * seen there it also empties the queue.
     */
    protected boolean mCancel;
    protected boolean mAbort;
    protected Observable mObservable;
    /**
     * Recomputed by calculateTimeoutMS for each packet in STATE_SEND and reused for every retry of
     * that packet.
     */
    protected int mTimeoutTimeMs;
    protected int mRetryCount;
    protected int mMinTimeoutMs;

    /**
     * Counts mismatched acknowledgements passed to requestFailed; nothing here resets it.
     */
    protected int mFailureCount;

    /**
     * FIFO queue, appended by pushRequest and taken from index 0 in STATE_SEND, guarded by the
     * mResponse monitor.
     */
    protected ArrayList<PendingRequest> mOutstandingRequests;
    /**
     * Volatile so isWaiting can read it without the lock; non-null from the moment a packet is
     * taken until retryLoop or kill clears it.
     */
    protected volatile PendingRequest mPendingRequest = null;
    /**
     * Checked once per pass of the run loop; once kill sets it, the thread leaves run.
     */
    protected boolean mStopped;

    /**
     * Time of the first send of the current packet; retries do not update it, so the elapsed time
     * logged on an ack counts from that first send.
     */
    private long debugSendRequestMillis = 0;

    /**
     * Only sets flags and does not notify, so a wait in progress runs on until its ack or timeout
     * before retryLoop sees them; with no packet in flight they stay set until the next packet's
     * first wait ends.
     */
    public void cancel() {
        mCancel = true;
        mAbort = true;
    }

    protected abstract int getCmdOrMsgIdOfRequest(byte[] requestMessage);

    protected abstract int getSeqIdOfRequest(byte[] requestMessage);

    /**
     * Read the ids out of an incoming acknowledgement; compareAndComplete and isPendingMatch
     * compare them with the pending request.
     */
    protected abstract int getAckedSeqId(byte[] packet);

    protected abstract int getAckedCmdOrMsgId(byte[] packet);

    protected abstract String getCmdOrMsgIdName(int cmdID);

    /**
     * Called on the worker thread, with the monitor held, after a matched ack and before the next
     * packet is taken.
     */
    protected abstract void sleepPerMessageType(byte[] packet);

    /**
     * Called once per packet after its first send; the result is used as the timeout in ms for the
     * first wait and for every retry.
     */
    protected abstract int calculateTimeoutMS(byte[] packet);

    /**
     * mResponse and the queue are created before the thread starts because run locks mResponse
     * straight away.
     */
    protected RequestController(Observable observable, int retryCount, int timeout) {
        mObservable = observable;
        mRetryCount = retryCount;
        mMinTimeoutMs = timeout;
        mCancel = false;
        mAbort = false;
        mOutstandingRequests = new ArrayList<>();
        mResponse = new Object();

        Thread thread = new Thread(this, "RequestController");
        thread.start();
    }

    /**
     * Starting at IDLE means the worker waits for a first notify before looking at the queue.
     */
    protected int mState = STATE_IDLE;

    @Override
    public void run() {
        // The worker holds this monitor for its whole life and gives it up only inside wait calls,
        // so other threads' synchronized blocks on mResponse run only while the worker is waiting.
        synchronized (mResponse) {
            while (!mStopped) {
                try {
                    switch (mState) {
                        case STATE_IDLE:
                            DEBUG_PRINT("STATE: IDLE");
                            // Any wake-up, whether from a push, requestFailed, kill or a spurious
                            // wake, leads to CHECK_QUEUE, which re-checks the queue before
                            // sending.
                            mResponse.wait();
                            mState = STATE_CHECK_QUEUE;
                            break;
                        case STATE_CHECK_QUEUE:
                            DEBUG_PRINT("STATE: CHECK_QUEUE");
                            int outstandingRequests = numOutstandingRequests();
                            if (outstandingRequests > 0) {
                                mState = STATE_SEND;
                            } else {
                                mState = STATE_IDLE;
                            }
                            break;
                        case STATE_SEND:
                            if (numOutstandingRequests() > 0) {
                                // Oldest first; the packet leaves the queue before it is sent, so
                                // a cancel seen during its wait clears only the requests queued
                                // behind it.
                                mPendingRequest = mOutstandingRequests.remove(0);
                                byte[] payload = mPendingRequest.payload;
                                mObservable.send(payload);
                                debugSendRequestMillis = System.currentTimeMillis();

                                mTimeoutTimeMs = calculateTimeoutMS(payload);
                                Log.d(TAG, String.format("Sending request SeqID: %s, cmdID = %s, payload = %s, waiting = %s, thread = [%s]", mPendingRequest.seqId, mPendingRequest.cmdOrMsgId, Arrays.toString(mPendingRequest.payload), mTimeoutTimeMs, Thread.currentThread().getName()));
                                DEBUG_PRINT("queue depth: " + mOutstandingRequests.size() + " timeout time: " + mTimeoutTimeMs);
                                // Reset after send, so an earlier ack does not count for this
                                // packet.
                                mResponseReceived = false;

                                mState = STATE_WAIT_FOR_RESPONSE;
                            } else {
                                //probably a spurious wake up
                                Log.e(TAG, "spurious wake up? Requests == 0");
                                mState = STATE_IDLE;
                            }
                            break;
                        case STATE_WAIT_FOR_RESPONSE:
                            Log.d(TAG, String.format("STATE_WAIT_FOR_RESPONSE, Sending request SeqID: %s, cmdID = %s, payload = %s, waiting = %s", mPendingRequest.seqId, mPendingRequest.cmdOrMsgId, Arrays.toString(mPendingRequest.payload), mTimeoutTimeMs));
                            // Returns only after an ack, a cancel or abort, or a drop;
                            // mPendingRequest is null afterwards.
                            retryLoop(mPendingRequest.payload);
                            // Going to CHECK_QUEUE rather than IDLE lets requests queued during
                            // the wait, which pushRequest with ids did not notify for, go out
                            // without a new notify.
                            mState = STATE_CHECK_QUEUE;
                            break;
                    }
                } catch (Exception ex) {
                    // Exceptions are logged and the loop goes on in the same state.
                    Log.e(TAG, String.valueOf(ex.getMessage()));
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs on the worker thread with the monitor held. Once a response, cancel or abort is seen,
     * the loop leaves at once.
     */
    protected void retryLoop(byte[] payload) {
        // First wait, covering the send already made in STATE_SEND.
        waitForResponse(mTimeoutTimeMs);
        for (int i = 0; i <= mRetryCount; i++) {
            // An ack takes precedence over cancel: the queue is kept and only the per-type pause
            // runs.
            if (mResponseReceived || mCancel || mAbort) {
                if (mResponseReceived) {
                    sleepPerMessageType(mPendingRequest.payload);
                } else if (mCancel) {
                    mOutstandingRequests.clear();
                }
                break;
            }
            if (mAbort) {
                mAbort = false;
            }

            // Example with mRetryCount 3: at i 0 and i 1 the packet is resent and waited on, at i
            // 2 the test 2 >= 2 drops it, so three sends in all; with 0 or 1 the first timeout
            // already drops it.
            if (i >= mRetryCount - 1) {
                Log.e(TAG, "DROPPED PACKET!");
                mObservable.droppedPacket(payload);
                break;
            } else {
                Log.e(TAG, "!!!! retry " + i + " !!!!\r\n" + Arrays.toString(payload));
                mObservable.send(payload);
                waitForResponse(mTimeoutTimeMs);
            }
        }
        // Cleared here so the next packet can wait.
        mCancel = false;
        mAbort = false;
        // Clearing this makes isWaiting false, so pushRequest with ids notifies the worker again.
        mPendingRequest = null;
    }

    /**
     * Called from compareAndComplete on the receiving thread; it blocks until the worker is inside
     * a wait, and the notify ends waitForResponse because its loop then sees the flag.
     */
    protected void success() {
        DEBUG_PRINT("Success");
        synchronized (mResponse) {
            mResponseReceived = true;
            mResponse.notify();
        }
    }

    /**
     * Handles a mismatched ack: the notify wakes the worker, but waitForResponse finds no response
     * and waits again for the time left, so the packet still times out or gets a later match.
     */
    protected void requestFailed() {
        DEBUG_PRINT("Failed");
        mFailureCount++;
        Log.d(TAG, " Failed. Count: " + Integer.toString(mFailureCount));

        mResponseReceived = false;
        synchronized (mResponse) {
            mResponse.notify();
        }
    }

    /**
     * Loops because wait can return early on requestFailed, pushRequest or a spurious wake; each
     * pass waits only for the time remaining.
     */
    protected void waitForResponse(long time) {
        synchronized (mResponse) {
            Util.Timer timeout = new Util.Timer();
            try {
                timeout.start();
                while (timeout.getElapsedTime() < time && !mResponseReceived) {
                    // The remaining time is floored at 1 because wait(0) would wait with no
                    // timeout at all.
                    mResponse.wait(Math.max(1, time - timeout.getElapsedTime()));
                }
            } catch (Exception ex) {
                Log.e(TAG, String.valueOf(ex.getMessage()));
                ex.printStackTrace();
            }
        }
    }

    /**
     * Queues a request with ids 0 and 0 and wakes the worker unconditionally. A wait now in
     * progress goes on waiting for its own acknowledgement.
     */
    public void pushRequest(byte[] payload) {
        PendingRequest request = new PendingRequest(0, 0, payload);
        synchronized (mResponse) {
            mOutstandingRequests.add(request);
            mResponse.notify();
        }
    }

    /**
     * Notifies only while no packet is in flight; otherwise run reaches CHECK_QUEUE after
     * retryLoop and finds this request anyway. PendingRequest takes cmdOrMsgId before seqId, the
     * reverse of this method's parameters.
     */
    public void pushRequest(byte[] payload, int seqId, int cmdOrMsgId) {
        PendingRequest request = new PendingRequest(cmdOrMsgId, seqId, payload);

        synchronized (mResponse) {
            mOutstandingRequests.add(request);

            if (!isWaiting()) {
                DEBUG_PRINT("sendRequest: not busy");
                mResponse.notify();
            } else {
                DEBUG_PRINT("sendRequest: busy");
            }
        }
    }

    private class OutstandingRequest {
        byte cmdOrMsgId;
        byte seqId;
        byte[] payload;
    }

    /**
     * True from the moment a packet is taken in STATE_SEND until its retryLoop ends or kill runs.
     */
    public boolean isWaiting() {
        return (mPendingRequest != null);
    }

    /**
     * Needs the monitor, so it runs only while the worker is in a wait; if the worker is idle, the
     * notify wakes it into CHECK_QUEUE and the loop ends on mStopped.
     */
    public void kill() {
        synchronized (mResponse) {
            this.cancel();
            this.mStopped = true;
            mOutstandingRequests.clear();
            this.mPendingRequest = null;
            mResponse.notify();
            this.mObservable = null;
        }
    }

    /**
     * Transport the controller writes to: send carries first sends and retries, droppedPacket gets
     * a packet that has used up its attempts.
     */
    public interface Observable {

        void send(byte[] message);

        void droppedPacket(byte[] message);
    }


    /**
     * returns the number of messages waiting to be sent
     */
    public int numOutstandingRequests() {
        // Takes the mResponse monitor, which the worker already holds when it calls here; that
        // works because Java monitors are reentrant.
        synchronized (mResponse) {
            return mOutstandingRequests.size();
        }
    }

    /**
     * The ids given here are compared with each acknowledgement's ids; requests from the
     * one-argument pushRequest carry 0 for both.
     */
    public class PendingRequest {
        public int cmdOrMsgId = 0;
        public int seqId = 0;
        public byte[] payload = null;

        public PendingRequest(int cmdOrMsgId, int seqId, byte[] payload) {
            this.cmdOrMsgId = cmdOrMsgId;
            this.seqId = seqId;
            this.payload = payload;
        }
    }

    /**
     * Override in derived class to capture completion event
     */
    public void complete(boolean success) {

    }

    /**
     * Synchronized on this rather than mResponse, so it orders acks only with each other. Both ids
     * must match: for example pending seq 5 cmd 16 against ack seq 5 cmd 17 goes to requestFailed,
     * which counts a failure but lets the wait run on.
     */
    public synchronized void compareAndComplete(byte[] message) {
        long time = System.currentTimeMillis();
        Log.d(TAG, String.format("Received response SeqID: %s, cmdID = %s, payload = %s, time elapsed = %s, thread = [%s]", getAckedSeqId(message), getAckedCmdOrMsgId(message), Arrays.toString(message), (time - debugSendRequestMillis), Thread.currentThread().getName()));

        if (isWaiting()) {
            DEBUG_PRINT("pending seqid: " + mPendingRequest.seqId + " pending cmdId: " + mPendingRequest.cmdOrMsgId +
                    "\nack seqid: " + getAckedSeqId(message) + " ack cmdId: " + getAckedCmdOrMsgId(message));
            if (getAckedCmdOrMsgId(message) == mPendingRequest.cmdOrMsgId && getAckedSeqId(message) == mPendingRequest.seqId) {
                success();
            } else {
                requestFailed();
            }
        } else {
            // An ack with nothing in flight changes no state and is only logged.
            Log.e(TAG, "compare when not inWaiting ");
        }
    }

    /**
     * Same check as the byte[] form, but with ids the caller has already parsed.
     */
    public synchronized void compareAndComplete(int seqID, int cmdID) {
        long time = System.currentTimeMillis();
        Log.d(TAG, String.format("Received response SeqID: %s, cmdID = %s, time elapsed = %s, thread = [%s]", seqID, cmdID, (time - debugSendRequestMillis), Thread.currentThread().getName()));

        if (isWaiting()) {
            DEBUG_PRINT("pending seqid: " + mPendingRequest.seqId + " pending cmdId: " + mPendingRequest.cmdOrMsgId +
                    "\nack seqid: " + seqID + " ack cmdId: " + cmdID);
            if (cmdID == mPendingRequest.cmdOrMsgId && seqID == mPendingRequest.seqId) {
                success();
            } else {
                requestFailed();
            }
        } else {
            Log.e(TAG, "compare when not inWaiting ");
        }
    }

    /**
     * Unlike compareAndComplete it changes no state; mPendingRequest is read without a null check,
     * so call it only while isWaiting() is true.
     */
    public boolean isPendingMatch(byte[] message) {
        boolean isMatch = false;
        synchronized (mResponse) {
            if (getAckedCmdOrMsgId(message) == mPendingRequest.cmdOrMsgId && getAckedSeqId(message) == mPendingRequest.seqId) {
                isMatch = true;
            }
        }
        return isMatch;
    }

    /**
     * Same comparison with ids passed in; like the byte[] form it blocks until the worker is in a
     * wait, since it takes the mResponse monitor.
     */
    public boolean isPendingMatch(int seqID, int cmdID) {
        boolean isMatch = false;

        synchronized (mResponse) {
            DEBUG_PRINT("pending seqid: " + mPendingRequest.seqId + " pending cmdId: " + mPendingRequest.cmdOrMsgId +
                    "\nack seqid: " + seqID + " ack cmdId: " + cmdID);
            if (cmdID == mPendingRequest.cmdOrMsgId && seqID == mPendingRequest.seqId) {
                isMatch = true;
            }
        }
        return isMatch;
    }
}
