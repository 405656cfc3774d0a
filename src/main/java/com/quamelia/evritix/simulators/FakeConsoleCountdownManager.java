/*
 * Simulates a countdown. start() queues each state from CountdownState.init up to a completed one
 * on a single-thread scheduler, and each queued task passes its state to the optional observer and
 * records its type. Reaching a completed state, or calling reset(), returns currentState to RESET
 * and shuts the scheduler down, and start() runs only from RESET.
 */
package com.quamelia.evritix.simulators;

import com.quamelia.einstein.Console.Treads.CountdownObserver;
import com.quamelia.einstein.Console.Treads.model.CountdownState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class FakeConsoleCountdownManager {

	private static final int DEFAULT_COUNTDOWN_TIME_SECONDS = 3;

	private final CountdownObserver countdownObserver;

	private CountdownState.Type currentState = CountdownState.Type.RESET;
	/**
	 * Read only by start(), so the configure methods affect the next countdown, not one already in
	 * progress.
	 */
	private int countdownSeconds = DEFAULT_COUNTDOWN_TIME_SECONDS;
	private ScheduledExecutorService executorService;

	public FakeConsoleCountdownManager(CountdownObserver countdownObserver) {
		this.countdownObserver = countdownObserver;
	}

	private void reportState(CountdownState countdownState) {
		if (countdownObserver != null) {
			countdownObserver.onCountdownState(countdownState);
		}
		currentState = countdownState.getType();
		if (countdownState.isCompleted()) {
			currentState = CountdownState.Type.RESET;
			stop();
		}
	}

	private void scheduleReport(CountdownState countdownState, int seconds) {
		executorService.schedule(() -> reportState(countdownState), seconds, TimeUnit.SECONDS);
	}

	private synchronized void stop() {
		if (executorService != null) {
			executorService.shutdownNow();
		}
		executorService = null;
	}

	public void configureWithDefaultCountdownTimeSeconds() {
		countdownSeconds = DEFAULT_COUNTDOWN_TIME_SECONDS;
	}

	public void configureWithoutCountdown() {
		countdownSeconds = 0;
	}

	public synchronized boolean reset() {
		// Captured before the RESET report overwrites currentState.
		boolean running = currentState != CountdownState.Type.RESET;
		stop();
		reportState(CountdownState.RESET);
		return running;
	}

	public synchronized void start() {
		if (currentState != CountdownState.Type.RESET) {
			return;
		}

		executorService = Executors.newSingleThreadScheduledExecutor();

		CountdownState state = CountdownState.init(countdownSeconds);
		currentState = state.getType();
		int index = 0;
		scheduleReport(state, 0);
		// The initial state and the first next() state both get delay 0, so with three further
		// states the delays run 0, 0, 1, 2 seconds from this call; the loop ends only when next()
		// yields a completed state.
		while (!state.isCompleted()) {
			state = state.next();
			scheduleReport(state, index);
			index++;
		}
	}
}
