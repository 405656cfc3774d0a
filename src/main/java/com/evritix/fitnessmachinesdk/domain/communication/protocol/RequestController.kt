package com.evritix.fitnessmachinesdk.domain.communication.protocol

import com.evritix.fitnessmachinesdk.data.communication.protocol.Layer2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import org.lighthousegames.logging.logging
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class RequestController protected constructor(
    private val observer: PacketSender,
    private val retryCount: Int,
    minTimeoutMs: Int
) {
    // ===== 內部類型與狀態 =====
    // 上次 Controller 所在的 State
    private var state = RequestState.STATE_IDLE

    private var debugEnabled = false
    private fun log(msg: String) {
        if (debugEnabled) {
            logging().d { msg }
        }
    }

    // payload 及其 parse 操作由子類定義
    protected abstract fun parseSeqId(payload: ByteArray): Int
    protected abstract fun parseCmdId(payload: ByteArray): Int
    protected abstract fun computeTimeout(payload: ByteArray): Int

    // 對外觀察者介面：如何發送封包、遇丟包時的處理
    interface PacketSender {
        suspend fun transmit(payload: ByteArray)
        fun droppedPacket(payload: ByteArray)
    }

    // 以佇列/流程管理請求，回應以 seqId/cmdId 對應
    // 收到 response 時，以 onResponse() 回傳給 RequestController
    protected open class PendingRequest(val cmdOrMsgId: Int, val seqId: Int, val payload: ByteArray)

    // 表示現在沒有 PendingRequest 的 EmptyRequest，cmdId 跟 seqId 都是 0
    protected inner class EmptyRequest : PendingRequest(0, 0, byteArrayOf())

    // 待送出的 request 佇列（FIFO）；處理中/待回應的 request
    protected val requestQueue: MutableList<PendingRequest> = ArrayList()
    protected var pendingRequest: PendingRequest = EmptyRequest()
        private set

    // ===== 내부 상태 / Internal State =====
    private var responseReceived = false
    @Suppress("PropertyName")
    protected val TIMEOUT_MILLISECONDS = minTimeoutMs
    @Suppress("PropertyName")
    private val RETRY_DELAY: Long = 25          // Wait per retry iteration once a response has arrived
    @Suppress("PropertyName")
    protected val COMMAND_CHECK_PERIOD: Long = 1 // Milliseconds to wait before checking for cmd completion
    private var failureCount = 0
    private var currentTimeoutMilliseconds = TIMEOUT_MILLISECONDS
    @Volatile
    private var stopped = false

    // --- 內部狀態查詢 / Internal State Query ---
    private fun hasPendingRequest(): Boolean = pendingRequest !is EmptyRequest

    // --- 取得待送出請求數量 / Get Pending Request Count ---
    protected fun numOutstandingRequests(): Int = runBlocking { queueMutex.withLock { requestQueue.size } }

    // ===== 執行緒與鎖定 / Threading and Locking =====
    protected val queueMutex = Mutex()
    protected val responseMutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * The state machine starts on Dispatchers.Default as soon as the object is built, so subclass
     * abstract members may be called before a subclass constructor has finished.
     */
    init {
        scope.launch {
            run()
        }
    }

    private suspend fun run() {
        while (true) {
            // The stop flag is read only once per pass, so a long wait or retry loop finishes
            // before the loop exits.
            if (stopped) break
            try {
                when (state) {
                    RequestState.STATE_IDLE -> {
                        // A timeout of zero means wait with no limit. The loop stays idle until
                        // something sets responseReceived to true, such as pushRequest finding no
                        // request in flight, or clearRequests.
                        waitForResponse(0)
                        state = RequestState.STATE_CHECK_QUEUE
                    }
                    RequestState.STATE_CHECK_QUEUE -> {
                        state = if (numOutstandingRequests() > 0) RequestState.STATE_SEND else RequestState.STATE_IDLE
                    }
                    RequestState.STATE_SEND -> {
                        log("STATE: SEND")
                        if (numOutstandingRequests() > 0) {
                            pendingRequest = requestQueue.removeAt(0)
                            log("Sending request SeqID: ${pendingRequest.seqId}, cmdID = ${pendingRequest.cmdOrMsgId}, payload = ${pendingRequest.payload.contentToString()}")
                            // pushRequest sets the flag to true to wake the idle state. It has to
                            // be reset here, before transmitting, or the wait that follows would
                            // end at once.
                            setResponseReceived(false)
                            observer.transmit(pendingRequest.payload)
                            // The wait limit for this request and its retries comes from the
                            // subclass. TIMEOUT_MILLISECONDS only seeds the value before the first
                            // send.
                            currentTimeoutMilliseconds = computeTimeout(pendingRequest.payload)
                            log("queue depth: ${requestQueue.size} timeout time: $currentTimeoutMilliseconds")
                            state = RequestState.STATE_WAIT_FOR_RESPONSE
                        } else {
                            // 保險：Spurious wakeup 時為零
                            log("spurious wake up? Requests == 0")
                            state = RequestState.STATE_IDLE
                        }
                    }
                    RequestState.STATE_WAIT_FOR_RESPONSE -> {
                        log("STATE_WAIT_FOR_RESPONSE, Sending request SeqID: ${pendingRequest.seqId}, cmdID = ${pendingRequest.cmdOrMsgId}, payload size = ${pendingRequest.payload.size}, waiting = $currentTimeoutMilliseconds")
                        // 呼叫 Retry Loop
                        retryLoop(pendingRequest.payload)
                        // 執行完這一次 Request，繼續檢查是否有更多 Request
                        state = RequestState.STATE_CHECK_QUEUE
                    }
                }
            } catch (exception: Exception) {
                // Exceptions are logged and the loop continues with the same state, so a failing
                // step is attempted again after the 10 ms delay.
                log(exception.message ?: "")
                exception.printStackTrace()
            }

            // Delay before the next state check
            delay(10)
        }
    }

    // ===== 等待與超時 / Wait and Timeout =====
    protected fun waitForResponse(timeoutMilliseconds: Long) {
        runBlocking {
            val start = Clock.System.now()
            val timeout = timeoutMilliseconds.toDuration(DurationUnit.MILLISECONDS)
            while (true) {
                if (isResponseReceived()) {
                    // 成功（已收到回應）
                    break
                }
                val elapsed = Clock.System.now() - start
                // 逾時
                if (timeoutMilliseconds > 0 && (elapsed >= timeout)) {
                    break
                }
                // The flag is polled every millisecond instead of being signalled, so it may be
                // noticed up to one period late.
                delay(COMMAND_CHECK_PERIOD)
            }
        }
    }

    /** 清空所有未送出的請求。 */
    fun clearRequests() {
        log("clearing requests")
        requestQueue.clear()
        // Setting the flag to true releases any wait in progress. An in-flight request therefore
        // ends as if it had been answered, and only queued requests are removed.
        setResponseReceived(true)
    }

    /** Ends the loop for good. The wait in progress is released so that the loop reads the flag. */
    fun stop() {
        stopped = true
        setResponseReceived(true)
    }

    /**
     * 收到回應時呼叫；比對 seqId 與 cmdId 是否為當前等待中的請求。
     * @param payload 原始回應封包（含 seq_id / cmd_id）。
     */
    fun onResponse(payload: ByteArray) {
        log("Received response SeqID: ${parseSeqId(payload)}, cmdID = ${parseCmdId(payload)}, payload = ${payload.contentToString()}")
        if (!hasPendingRequest()) {
            // 發出 log 以利後續 debug 追溯
            log("compare when not inWaiting ")
            return
        }
        log("pending seqid: ${pendingRequest.seqId}  pending cmdId: ${pendingRequest.cmdOrMsgId} \n ack seqid:  ${parseSeqId(payload)} ack cmdId: ${parseCmdId(payload)}")
        // A response counts only when both the command id and the sequence id match. Any other
        // response is recorded as a failure and clears the received flag.
        if ((parseCmdId(payload) == pendingRequest.cmdOrMsgId)
            && parseSeqId(payload) == pendingRequest.seqId) {
            log("Completed request")
            setResponseReceived(true)
        }
        else {
            recordFailure()
        }
    }

    fun pushRequest(layer2Packet: Layer2) {
        runBlocking { pushRequest(layer2Packet.bytes, layer2Packet.sequenceId, layer2Packet.messageIdValue) }
    }

    /** 將新的請求加入佇列；若為第一筆待處理，會喚醒執行緒開始流程。 */
    private fun pushRequest(payload: ByteArray, seqId: Int, cmdOrMsgId: Int) {
        runBlocking {
            log("pushRequest()")
            log("pending request: ${pendingRequest::class}")
            // Build Pending Request and add to Queue
            val pendingRequest = PendingRequest(cmdOrMsgId, seqId, payload)
            // The add and the busy check happen under the queue lock, so the wake-up decision sees
            // the request that was just queued.
            queueMutex.withLock {
                requestQueue.add(pendingRequest)
                if (!hasPendingRequest()) {
                    log("sendRequest: not busy")
                    // Controller 主 Loop 會偵測到 responseReceived 即觸發檢查與送出
                    setResponseReceived(true)
                }
                else {
                    log("sendRequest: busy")
                }
            }
        }
    }

    /** 記錄失敗次數並等待下一次回應（或交由重送機制）。 */
    protected fun recordFailure() {
        failureCount++
        log("Failed - count: $failureCount")
        setResponseReceived(false)
    }

    // ===== 重送與丟包 / Retry and Drop =====
    protected suspend fun retryLoop(request: ByteArray) {
        // Failure occurs here by waiting for a response later than the timeout time
        waitForResponse(currentTimeoutMilliseconds.toLong())

        // A negative retryCount skips retrying and waiting. The request is cleared after the
        // single wait above, and droppedPacket is never called.
        if (retryCount >= 0) {
            var retries = 0
            while (true) {
                // Once a response has arrived, the loop still runs until retries reaches
                // retryCount. With retryCount = 3, that adds up to 4 × 25 ms before the next
                // request can go out.
                if (responseReceived) {
                    // Response already received: wait before the next iteration
                    delay(RETRY_DELAY)
                } else {
                    // Retry count exceeded, drop packet...
                    if (retries >= retryCount - 1) {
                        log("DROPPED PACKET!")
                        observer.droppedPacket(request)
                        break
                    }

                    // Send again
                    log("retry $retries\r\n$request")
                    observer.transmit(request)
                    waitForResponse(currentTimeoutMilliseconds.toLong())
                }
                if (retries == retryCount) {
                    break
                } else {
                    retries++
                }
            }
        }

        // Resetting this to EmptyRequest is what makes hasPendingRequest false. Later responses
        // are then ignored, and the next pushRequest wakes the loop again.
        pendingRequest = EmptyRequest()
    }

    // ===== 內部狀態設定與取得 / Internal State Accessors =====
    protected fun setResponseReceived(value: Boolean) {
        // Writes go through responseMutex, while reads in isResponseReceived take no lock.
        runBlocking { responseMutex.withLock { responseReceived = value } }
    }

    protected fun isResponseReceived(): Boolean {
        return responseReceived
    }
}
