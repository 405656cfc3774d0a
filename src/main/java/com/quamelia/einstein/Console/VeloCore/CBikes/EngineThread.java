/*
 * Runs one action repeatedly at a fixed millisecond period on its own single-thread scheduler.
 * Each instance can be started and then disposed once. A disposed instance never runs again, so
 * every new run needs a new instance. IDLE is a shared, already-disposed instance that works as a
 * placeholder on which start does nothing.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EngineThread
{
    public static final EngineThread IDLE = idle();

    /**
     * Disposing IDLE right away means its zero period is never passed to scheduleAtFixedRate,
     * which rejects periods that are not positive.
     */
    private static EngineThread idle()
    {
        EngineThread thread = new EngineThread(0, () ->
        {});

        thread.dispose();
        return thread;
    }

    /**
     * Each instance owns one scheduler thread. After shutdown, the periodic action stops repeating
     * once any run in progress has finished.
     */
    private final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    private final Runnable action;
    private final long period;
    private boolean disposed = false;

    public EngineThread(long period, Runnable action)
    {
        this.action = action;
        this.period = period;
    }

    public synchronized void dispose()
    {
        // Repeated dispose calls shut the executor down only once, and disposed stays true from
        // then on.
        if (!disposed)
        {
            executorService.shutdown();
        }

        disposed = true;
    }

    public synchronized boolean isActive()
    {
        return !disposed;
    }

    public synchronized boolean isDisposed()
    {
        return disposed;
    }

    public synchronized void start()
    {
        if (!disposed)
        {
            // The first run happens immediately with zero delay, then repeats every period
            // milliseconds. Each call to start schedules one more repetition.
            executorService.scheduleAtFixedRate(action, 0, period, TimeUnit.MILLISECONDS);
        }
    }
}
