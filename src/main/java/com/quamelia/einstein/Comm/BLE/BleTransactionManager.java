package com.quamelia.einstein.Comm.BLE;

import android.util.Log;

import com.quamelia.einstein.Comm.Layers.Layer2;
import com.quamelia.einstein.Comm.Layers.LayerManager;
import com.quamelia.einstein.Comm.Layers.UCB2Layer2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * BLE Transaction manager
 */
class BleTransactionManager {
    private boolean DEBUG = false;

    private FtmsBleService mStdBleService;
    private NlsBleService mBleService;
    private NlsUCB2BleService mBleUcb2Service;

    private String TAG = this.getClass().getSimpleName();
    private Long TRANSACTION_TIMED_OUT = 3500L;
    private Long mPendingTransactionTimeStamp = 0L;
    private volatile Deque<Transaction> mTransactionQueue;
    private volatile boolean mTransactionInProcess;
    private Transaction mPendingTransaction;
    private Object mTransactionLock = new Object();

    private Long pendingTime() {
        // A zero timestamp means nothing is pending, so no timeout is counted.
        if (mPendingTransactionTimeStamp == 0) {
            return 0L;
        }
        return System.currentTimeMillis() - mPendingTransactionTimeStamp;
    }

    BleTransactionManager(NlsBleService parent) {
        mBleService = parent;
        mTransactionQueue = new ArrayDeque<Transaction>();
    }

    BleTransactionManager(NlsUCB2BleService parent) {
        mBleUcb2Service = parent;
        mTransactionQueue = new ArrayDeque<Transaction>();
    }

    BleTransactionManager(FtmsBleService parent) {
        mStdBleService = parent;
        mTransactionQueue = new ArrayDeque<Transaction>();
    }

    private void DEBUG_PRINT(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }

    /**
     * If there is a pending transaction check if it has timed out. If not, pop a transaction from the queue.
     *
     * @see #pendingTime()
     */
    public synchronized void checkTransactions() {
        Transaction nextTransaction = null;
        // A transaction pending for 3.5 seconds or more is dropped so the queue cannot stall on a
        // missing completion.
        if (pendingTime() >= TRANSACTION_TIMED_OUT) {
            DEBUG_PRINT("transaction timed out");
            clearFailedTransaction();
        }

        // Only one transaction runs at a time; queued transactions take priority over layer
        // messages.
        if (!mTransactionInProcess) {
            DEBUG_PRINT("Transaction in progress: " + mTransactionInProcess);
            if (!mTransactionQueue.isEmpty()) {
                DEBUG_PRINT("Popping transaction, Queue Size: " + mTransactionQueue.size());
                nextTransaction = mTransactionQueue.removeFirst();
            } else if (LayerManager.hasNext()) {
                // Layer messages are written directly and do not set mTransactionInProcess, so
                // they never wait for transactionFinished.
                List<byte[]> messages = LayerManager.getNext();
                for (byte[] message : messages) {
                    // Only one of the three services is set, depending on which constructor was
                    // used.
                    if (mBleService != null) {
                        mBleService.writeCharacteristic("43aea2f2-b7a5-46af-b50b-7de3c24aed13", message);
                    } else if (mBleUcb2Service != null) {
                        mBleUcb2Service.writeCharacteristic("43aea2f2-b7a5-46af-b50b-7de3c24aed13", message);
                    } else if(mStdBleService != null){
                        mStdBleService.writeCharacteristic("43aea2f2-b7a5-46af-b50b-7de3c24aed13", message);
                    } else {
                        Log.e(TAG, "Ble Service is null!");
                    }
                }
            }
        }


        if (nextTransaction != null) {
            mTransactionInProcess = true;
            mPendingTransaction = nextTransaction;
            // The start time is recorded before process runs, so time spent in process counts
            // toward the 3.5-second timeout.
            mPendingTransactionTimeStamp = System.currentTimeMillis();
            try {
                DEBUG_PRINT("Processing transaction");
                DEBUG_PRINT(nextTransaction.process());
            } catch (Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
        }

    }

    public void clearFailedTransaction() {
        Log.w(TAG, "clearing failed transaction");
        mPendingTransactionTimeStamp = 0L;
        mTransactionInProcess = false;
        mPendingTransaction = null;
    }

    public synchronized void clearQueue() {
        mPendingTransactionTimeStamp = 0L;
        if (mTransactionQueue != null) {
            mTransactionQueue.clear();
        }
        mPendingTransaction = null;
        mTransactionInProcess = false;
    }

    /**
     * Use transaction manager to queue a message to write over the GATT
     *
     * @param transaction Transaction message to be queued
     */
    public synchronized void pushTransaction(Transaction transaction) {
        DEBUG_PRINT("Push Transaction" + transaction.toString());
        mTransactionQueue.add(transaction);
        checkTransactions();

    }

    /**
     * Use transaction manager to queue a message to write over the GATT
     *
     * @param transaction Transaction message to be queued
     * @param addFirst whether to put the transaction at the front of the queue
     */
    public synchronized void pushTransaction(Transaction transaction, boolean addFirst) {
        DEBUG_PRINT("Push Transaction" + transaction.toString());
        if (addFirst) {
            // addFirst lets an urgent transaction run before those already queued, though never
            // before the one in progress.
            mTransactionQueue.addFirst(transaction);
        } else {
            mTransactionQueue.add(transaction);
        }
        checkTransactions();
    }

    /**
     * Use transaction manager to queue a message to write over the GATT
     *
     * @param message Transaction message to be queued
     */

    public synchronized void pushTransaction(Layer2 message) {
        LayerManager.queueMessage(message);
        checkTransactions();

    }

    public synchronized void pushTransaction(UCB2Layer2 message) {
        LayerManager.queueMessage(message);
        checkTransactions();
    }

    /**
     * Called externally when a transaction is complete, check for the next transaction in queue
     *
     * @see #checkTransactions()
     */
    public synchronized void transactionFinished() {
        // Without a pending transaction the state is left alone, but the queue is still checked.
        if (mPendingTransaction != null) {
            DEBUG_PRINT("Transaction Finished " + mPendingTransaction.toString());
            mPendingTransaction = null;
            mTransactionInProcess = false;
            mPendingTransactionTimeStamp = 0L;
        }
        checkTransactions();
    }


}
