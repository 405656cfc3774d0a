/*
 * Runs queued DeferredAction items one at a time, each under a 3500 ms watchdog. pushTransaction
 * enqueues an action and calls checkTransactions, which starts the head of the queue when nothing
 * is active. The running action should then call transactionFinished to free the slot and start
 * the next one. The queue and the three transaction fields are shared state behind one Mutex, and
 * each public call blocks its caller through runBlocking. The Layer2 overload bypasses the queue
 * and writes packets directly.
 */
package com.evritix.fitnessmachinesdk.domain.communication.protocol

import org.lighthousegames.logging.KmLogging

import device.CharacteristicDescriptor
import device.CommData

import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.protocol.DeferredAction
import com.evritix.fitnessmachinesdk.data.communication.protocol.Layer2
import com.evritix.fitnessmachinesdk.data.communication.protocol.LayerManager
import com.evritix.fitnessmachinesdk.domain.communication.ble.BleCommunicator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

import org.lighthousegames.logging.logging

class BleTransactionManager(private val communicator: BleCommunicator) {

    /**
     * Pending actions; the head runs next, and pushTransaction with first set puts an action ahead
     * of the others.
     */
    private val queue = ArrayDeque<DeferredAction>()
    private val mutex = Mutex()
    private val timeoutScope = CoroutineScope(Dispatchers.Default)

    /**
     * These change only under the mutex; a start time of 0 means nothing is running, so elapsed
     * time reads as 0.
     */
    private var transactionActive = false
    private var currentTransaction: DeferredAction? = null
    private var transactionStartTime = 0L

    private fun checkTransactions(): Unit = runBlocking {

        log("checkTransactions()")

        mutex.withLock {
            // An action older than 3500 ms is dropped as failed before the queue is checked, e.g.
            // started at 1000 and checked at 4600 gives 3600 ms elapsed.
            if (computeElapsedMillis() >= 3500) {
                log("transaction timed out")
                clearFailedTransaction()
            }

            if (!transactionActive && queue.isNotEmpty()) {
                log("Popping transaction, Queue Size: ${queue.size}")
                val transaction = queue.removeFirst()

                transactionActive = true
                currentTransaction = transaction
                transactionStartTime = Clock.System.now().toEpochMilliseconds()
                // Each start schedules a recheck 3500 ms later; if that action already finished,
                // the timer measures whatever runs now, so only an overdue action is cleared.
                timeoutScope.launch {
                    delay(3500)
                    checkTransactions()
                }

                log("Processing transaction")
                // run() starts after the lock is released, and runBlocking returns only once it
                // completes.
                launch { transaction.run() }
            }
        }
    }

    /**
     * Called while checkTransactions already holds the mutex, so it does not lock; kotlinx Mutex
     * is not reentrant.
     */
    private fun clearFailedTransaction() = runBlocking {
        val log = logging("BleTransactionManager")
        if (KmLogging.isLoggingDebug) {
            log.i { "clearing failed transaction" }
        }
        transactionStartTime = 0L
        transactionActive = false
        currentTransaction = null
    }

    private fun computeElapsedMillis(): Long =
        if (transactionStartTime != 0L) (Clock.System.now().toEpochMilliseconds() - transactionStartTime) else 0

    fun clearQueue() = runBlocking {
        log("start clearing queue")

        mutex.withLock {
            transactionStartTime = 0L
            queue.clear()
            currentTransaction = null
            transactionActive = false
        }

        log("finished clearing queue")
    }

    /**
     * Writes each non-null packet that LayerManager yields to the WRITE characteristic until none
     * are queued, without touching the action queue or the watchdog.
     */
    fun pushTransaction(layer2: Layer2) = runBlocking {
        mutex.withLock {
            log("Push Transaction $layer2")
            LayerManager.queueMessage(layer2)
        }
        while (LayerManager.hasQueuedPackets()) {
            LayerManager.getParsedPackets()!!.forEach {
                if (it != null) {
                    val data = CommData(
                        it,
                        CharacteristicDescriptor(
                            Component.CHARACTERISTIC,
                            CharacteristicUUID.WRITE.uuid
                        )
                    )
                    communicator.writeTransportable(data)
                }
            }
        }
    }

    /**
     * first puts the action at the head so it runs before earlier pushes, but it never preempts an
     * action that is already active.
     */
    fun pushTransaction(transaction: DeferredAction, first: Boolean = false) = runBlocking {
        mutex.withLock {
            log("Push Transaction $transaction")
            if (first) {
                queue.addFirst(transaction)
            } else {
                queue.add(transaction)
            }
        }

        checkTransactions()
    }

    fun transactionFinished() = runBlocking {
        mutex.withLock {
            if (currentTransaction != null) {
                log("Transaction Finished $currentTransaction")
                currentTransaction = null
                transactionActive = false
                transactionStartTime = 0L
            }
        }
        checkTransactions()
    }

    private fun log(message: String) {
    }

    companion object {
    }
}
