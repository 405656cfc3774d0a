/*
 * Serialises transactions so only one is in flight at a time. pushTransaction queues,
 * checkTransactions starts the next transaction when idle, and transactionFinished frees the slot.
 * A pending transaction that has not finished within 3500 ms is dropped, but only on the next call
 * to checkTransactions, since nothing here schedules a timer. The public methods are synchronized,
 * so the queue and pending state change together.
 */
package com.quamelia.einstein.Comm.BLE;

import android.util.Log;

import com.quamelia.einstein.Comm.Layers.Layer2;
import com.quamelia.einstein.Comm.Layers.LayerManager;

import java.util.ArrayDeque;
import java.util.Deque;

class PicBleTransactionManager
{
    private boolean DEBUG = false;
    private String TAG = getClass().getSimpleName();
    private PicNlsBleService mBleService;
    private volatile boolean mTransactionInProcess;
    private Long TRANSACTION_TIMED_OUT = 3500L; //ms
    /**
     * Zero means nothing is pending, and pendingTime relies on that.
     */
    private Long mPendingTransactionTimeStamp;
    private Object mTransactionLock = new Object();
    private Transaction mPendingTransaction;
    private volatile Deque<Transaction> mTransactionQueue = new ArrayDeque<>();

    public PicBleTransactionManager(PicNlsBleService bleService)
    {
        mBleService = bleService;
        mPendingTransactionTimeStamp = 0L;
    }

    private void DEBUG_PRINT(String msg)
    {
        if(DEBUG)
        { Log.d(TAG, msg); }
    }

    private void clearFailedTransaction()
    {
        Log.w(TAG, "clearing failed transaction");
        mPendingTransactionTimeStamp = 0L;
        mTransactionInProcess = false;
        mPendingTransaction = null;
    }

    private Long pendingTime()
    {
        if(mPendingTransactionTimeStamp == 0L) { return 0L;}
        else    { return System.currentTimeMillis() - mPendingTransactionTimeStamp; }
    }

    public  synchronized void checkTransactions()
    {
        // A stuck transaction is dropped before the queue is examined, so the next one can start
        // in the same call.
        if(pendingTime() >= TRANSACTION_TIMED_OUT)
        { clearFailedTransaction(); }

        Transaction transaction = null;
        if(!mTransactionInProcess && !mTransactionQueue.isEmpty())
        {
            transaction = mTransactionQueue.removeFirst();
        }
        if(transaction != null)
        {
            mTransactionInProcess = true;
            mPendingTransaction = transaction;
            mPendingTransactionTimeStamp = System.currentTimeMillis();
            try
            {
                // process() runs even when DEBUG is false, because its result is the argument. If
                // it throws, the transaction stays pending until transactionFinished or the
                // timeout clears it.
                DEBUG_PRINT(transaction.process());
            }
            catch (Exception e)
            {
                Log.e(TAG, String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
        }
    }

    public synchronized void clearQueue()
    {
        mPendingTransactionTimeStamp = 0L;
        mTransactionQueue.clear();
        mPendingTransaction = null;
        mTransactionInProcess = false;
    }

    public synchronized void pushTransaction(Transaction transaction)
    {
        DEBUG_PRINT("Push Transaction" + transaction.toString());
        mTransactionQueue.add(transaction);
        checkTransactions();
    }

    public synchronized void transactionFinished()
    {
        // A late or duplicate finish with nothing pending changes nothing.
        if(mPendingTransaction != null)
        {
            DEBUG_PRINT("Transaction Finished " + mPendingTransaction.toString());
            mPendingTransaction = null;
            mTransactionInProcess = false;
            mPendingTransactionTimeStamp = 0L;
        }
    }

    public synchronized void pushTransaction(Transaction transaction, boolean top)
    {
        DEBUG_PRINT("Push Transaction" + transaction.toString());
        // With top set, the transaction jumps ahead of queued ones but still waits for any
        // transaction already in flight.
        if(top){ mTransactionQueue.addFirst(transaction); }
        else  {  mTransactionQueue.add(transaction); }
        checkTransactions();
    }

    public synchronized void pushTransaction(Layer2 message)
    {
        // The message goes to LayerManager's queue, not this one; checkTransactions here only
        // starts work from this queue.
        LayerManager.queueMessage(message);
        checkTransactions();
    }

}
