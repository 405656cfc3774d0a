/*
 * Paces analysis requests to the server and measures their round trips. Callers put the newest
 * input into a single pending slot. A self-rescheduling task on the given scheduler sends whatever
 * is pending, then schedules itself again after half the current interval. Each request gets a
 * rotating ID and a recorded send time. takeLatency turns a response ID back into a latency and
 * folds it into the interval, so slower replies lengthen the tick period within 67 to 1000 ms.
 * start must be called for the loop to run, and shutdown ends it by stopping the scheduler.
 */
package ai.vay.client.impl.streaming;

import ai.vay.pose.VayVup;

import com.google.protobuf.Timestamp;

import transport.RequestSink;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

class RequestSender {
    private static final Logger log = Logger.getLogger(RequestSender.class.getName());
    private final RequestSink sender;
    /**
     * Holds at most one unsent input; a newer input replaces an older unsent one, so only the
     * latest is transmitted.
     */
    private final AtomicReference<VayVup.AnalysisInput> pendingInput = new AtomicReference<>();
    private final ScheduledExecutorService scheduler;
    /**
     * Send times by request ID, read and removed when the matching response arrives.
     */
    private final Map<Integer, Temporal> sentTimes = new ConcurrentHashMap<>();
    /**
     * Adapted interval in ms. The loop reruns after half of it, so the starting 500 gives a 250 ms
     * period.
     */
    private final AtomicLong intervalMs = new AtomicLong(500);
    private final AtomicInteger requestCounter = new AtomicInteger(0);
    private final AtomicBoolean started = new AtomicBoolean(false);

    RequestSender(RequestSink sender, ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
        this.sender = sender;
    }

    /**
     * Sends the pending input frame, if any, to the server for analysis and schedules the next run.
     */
    private void sendPending() {
        // Once the scheduler is shut down the loop ends here without rescheduling.
        if (scheduler.isShutdown()) {
            return;
        }
        // getAndSet empties the slot in one step, so an input set at the same time is either sent
        // now or kept for the next tick, never sent twice.
        final VayVup.AnalysisInput input = pendingInput.getAndSet(null);
        if (input != null) {
            sendRequest(input);
        }

        try {
            this.scheduler.schedule(this::sendPending, this.intervalMs.get() / 2, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException exception) {
            //Rejected because pool has been stopped and the cancelling of tasks has already taken place.
            if (!this.scheduler.isShutdown()) {
                throw exception;
            }
        }
    }

    private static Timestamp currentTimestamp() {
        final Instant now = Instant.now();
        return Timestamp.newBuilder()
                .setSeconds(now.getEpochSecond())
                .setNanos(now.getNano())
                .build();
    }

    private int nextRequestId() {
        final int requestId = requestCounter.updateAndGet(RequestSender::incrementId);
        // When more than 20 send times are outstanding, all of them are dropped, and responses to
        // those requests then yield no latency.
        if (sentTimes.size() > 20) { //Clear if latency measurements accumulating for unanswered requests
            sentTimes.clear();
        }
        return requestId;
    }

    private static int incrementId(int current) {
        int next = current + 1;
        // IDs run from 1 to Integer.MAX_VALUE - 1 and then start over at 1.
        if (next == Integer.MAX_VALUE) { //Rotate when max value is reached
            next = 1;
        }
        return next;
    }

    private static long averageInterval(long measuredLatency, long currentInterval) {
        // Moves the interval halfway toward the measured latency and clamps it to 67 to 1000 ms.
        // Example: latency 100 with current 500 gives 300, so ticks come every 150 ms.
        return Math.max(67, Math.min((measuredLatency + currentInterval) / 2, 1000));
    }

    private void sendRequest(VayVup.AnalysisInput input) {
        final int requestId = nextRequestId();

        // The send time is stored before sending so that even a fast response finds it.
        sentTimes.put(requestId, Instant.now());

        final VayVup.RequestContainer container = VayVup.RequestContainer.newBuilder()
                .setAnalysisInput(input)
                .setTimestamp(currentTimestamp())
                .setRequestId(requestId)
                .build();

        sender.send(container);
    }

    private void recordLatency(Duration latency) {
        final long measurement = latency.toMillis();
        // Latencies of one second or more leave the interval unchanged.
        if (1000 <= measurement) {
            return;
        }

        this.intervalMs.getAndUpdate(current -> averageInterval(measurement, current));
    }

    /**
     * Returns the duration between current time and the given request.
     * @param requestId the request ID to be measured against
     * @return the duration from the given request to the current time
     */
    Duration takeLatency(int requestId) {
        Duration latency = null;
        // Returns null for IDs with no stored send time, such as metadata requests or entries
        // dropped by the size limit.
        if (this.sentTimes.containsKey(requestId)) {
            latency = Duration.between(this.sentTimes.get(requestId), Instant.now());
            // Removal means a second response with the same ID yields null.
            this.sentTimes.remove(requestId);
            recordLatency(latency);
        }
        return latency;
    }

    void setPendingInput(VayVup.AnalysisInput input) {
        pendingInput.set(input);
    }

    void sendMetadata(VayVup.SessionMetadata metadata) {
        if (this.scheduler.isShutdown()) {
            throw new RuntimeException("Sending scheduler has already been stopped and closed!");
        }

        final VayVup.RequestContainer.Builder container = VayVup.RequestContainer.newBuilder()
                .setSessionMetadata(metadata)
                .setTimestamp(currentTimestamp())
                .setRequestId(nextRequestId());

        sender.send(container.build());
    }

    void start() {
        if (scheduler.isShutdown()) {
            throw new RuntimeException("Scheduler has been stopped and closed!");
        }
        // The started flag lets only the first call start the loop; later calls do nothing.
        if (!started.getAndSet(true)) {
            this.scheduler.schedule(this::sendPending, 0, TimeUnit.MILLISECONDS);
        }
    }

    void shutdown() {
        if (this.scheduler.isShutdown()) {
            return;
        }
        // Tries an orderly shutdown and waits up to five seconds, then interrupts running tasks
        // and waits five more, so this call can block for up to ten seconds.
        this.scheduler.shutdown();
        try {
            if (!this.scheduler.awaitTermination(5, TimeUnit.SECONDS)) {
                this.scheduler.shutdownNow();

                if (!this.scheduler.awaitTermination(5, TimeUnit.SECONDS)) {
                    log.warning("Executor service did not terminate.");
                }

            }
        } catch (InterruptedException ie) {
            this.scheduler.shutdownNow();
            // Restores the interrupt flag, which was cleared when InterruptedException was thrown.
            Thread.currentThread().interrupt();
        }
    }

}
