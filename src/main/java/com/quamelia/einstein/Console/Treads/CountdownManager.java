/*
 * Runs a countdown by scheduling each CountdownState report on a single-thread scheduled executor.
 * The states are built ahead of time from init and next until one is completed. Each report goes
 * to the observer and records the current type, and the completed report shuts the executor down.
 * reset cancels pending reports and reports RESET, and start works only from RESET, so a countdown
 * must be reset before it can run again.
 */
package com.quamelia.einstein.Console.Treads;

import com.quamelia.einstein.Console.Treads.model.CountdownState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class CountdownManager {

    private static final int DEFAULT_COUNTDOWN_TIME_SECONDS = 3;

    private final CountdownObserver countdownObserver;

    private int countdownSeconds = DEFAULT_COUNTDOWN_TIME_SECONDS;

    private CountdownState.Type currentState = CountdownState.Type.RESET;

    private ScheduledExecutorService executorService;

    public CountdownManager(final CountdownObserver countdownObserver) {
        this.countdownObserver = countdownObserver;
    }

    /**
     * Runs on the executor thread for scheduled reports and on the caller's thread when called
     * from reset; a null observer is allowed.
     */
    private void reportState(final CountdownState countdownState) {
        if (countdownObserver != null) {
            countdownObserver.onCountdownState(countdownState);
        }
        currentState = countdownState.getType();
        if (countdownState.isCompleted()) {
            stop();
        }
    }

    private void scheduleReport(final CountdownState countdownState, final int delaySeconds) {
        executorService.schedule(() -> reportState(countdownState), delaySeconds, TimeUnit.SECONDS);
    }

    /**
     * shutdownNow cancels reports that have not run yet, and clearing the reference lets start
     * create a fresh executor.
     */
    private synchronized void stop() {
        if (executorService != null) {
            executorService.shutdownNow();
        }
        executorService = null;
    }

    public void configureWithDefaultCountdownTimeSeconds() {
        countdownSeconds = DEFAULT_COUNTDOWN_TIME_SECONDS;
    }

    /**
     * Takes effect at the next start; a countdown already scheduled keeps its states.
     */
    public void configureWithoutCountdown() {
        countdownSeconds = 0;
    }

    public synchronized boolean reset() {
        // True when a countdown is under way, meaning the caller should stop the workout; the
        // reset and complete states need no stop.
        final boolean shouldWorkoutStop = currentState != CountdownState.Type.RESET && currentState != CountdownState.Type.COMPLETE;
        stop();
        reportState(CountdownState.RESET);
        return shouldWorkoutStop;
    }

    public synchronized void start() {
        // Ignored unless in RESET, so a second start during or after a countdown schedules
        // nothing.
        if (currentState != CountdownState.Type.RESET) {
            return;
        }
        executorService = Executors.newSingleThreadScheduledExecutor();
        int scheduledAtTime = 0;
        CountdownState state = CountdownState.init(countdownSeconds);
        // Recorded immediately so that a repeated start is rejected before the first report runs.
        currentState = state.getType();
        scheduleReport(state, scheduledAtTime);
        while (!state.isCompleted()) {
            state = state.next();
            scheduleReport(state, scheduledAtTime++);
        }
    }
}
