/*
 * Wraps another WiredConsoleCallback and forwards every callback to it, either on the calling
 * thread or on the Android main thread. In both cases the caller blocks until the delegate
 * returns. Any Throwable the delegate throws is caught and logged, so it never reaches the caller.
 * A throwing boolean callback reports false, and a throwing void callback is simply dropped. All
 * forwarding goes through the private invoke overloads, which share the delegate, the threading
 * flag and one main-looper Handler.
 */
package com.quamelia.einstein.MIP2.Callbacks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Constants.UserInteractionType;
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class AsyncWiredConsoleCallback<
            SD extends StreamData, ED extends EngineData, WD extends WorkoutData, CONF extends ProgramConfig<?>
        > implements WiredConsoleCallback<SD, ED ,WD, CONF> {
    private final WiredConsoleCallback<SD, ED ,WD, CONF> delegate;
    /**
     * When true, callbacks run directly on whatever thread calls this wrapper. When false, they
     * are posted to the main looper.
     */
    private final boolean allowBackgroundInvocation;
    /**
     * Bound to the main looper at construction. It is used only when background invocation is
     * disallowed.
     */
    private final Handler mainTreadHandler = new Handler(Looper.getMainLooper());

    public AsyncWiredConsoleCallback(WiredConsoleCallback<SD, ED ,WD, CONF> callback, boolean allowBackgroundInvocation) {
        this.delegate = callback;
        this.allowBackgroundInvocation = allowBackgroundInvocation;
    }

    /**
     * Runs the supplier on the chosen thread, waits on a CompletableFuture for its Boolean result
     * and returns it.
     */
    private boolean invoke(Supplier<Boolean> callbackInvocation) {
        var _invocation = (Supplier<Boolean>) () -> {
            try {
                return callbackInvocation.get();
            } catch (Throwable t) {
                // Delegate failures are logged at debug level and turned into a false result.
                Log.d("AsyncWiredCallback", "Failed to invoke callback", t);
                return false;
            }
        };
        var future = new CompletableFuture<Boolean>();
        if(allowBackgroundInvocation) {
            // The future is already complete here, so the get below returns at once.
            future.complete(_invocation.get());
        } else {
            // The calling thread waits in get until the main loop has run this posted task.
            mainTreadHandler.post(() -> future.complete(_invocation.get()));
        }
        try {
            // The wrapped supplier catches everything, so get fails essentially only when the
            // waiting thread is interrupted.
            return future.get();
        } catch (Throwable e) {
            // The checked exception from get is rethrown unchecked, because the callback methods
            // declare none.
            throw new RuntimeException(e);
        }
    }
    /**
     * Adapts void callbacks by reporting true after a normal run. Callers of this overload discard
     * the result.
     */
    private void invoke(Runnable callbackInvocation) {
        invoke(() -> {
            callbackInvocation.run();
            return true;
        });
    }

    @Override
    public void onEngineData(ED data) {
        // A void delegate call fits only Runnable, so this call uses the Runnable overload.
        invoke(() -> delegate.onEngineData(data));
    }

    @Override
    public boolean onErrorLogAvailable(ErrorLog errorLog) {
        // A boolean-returning lambda fits both overloads, but Java prefers the non-void Supplier,
        // so the delegate's result is returned.
        return invoke(() -> delegate.onErrorLogAvailable(errorLog));
    }

    @Override
    public void onProgramConfigChanged(CONF progConfig) {
        invoke(() -> delegate.onProgramConfigChanged(progConfig));
    }

    @Override
    public boolean onResponse(String response) {
        return invoke(() -> delegate.onResponse(response));
    }

    @Override
    public void onStreamDataAvailable(SD streamData) {
        invoke(() -> delegate.onStreamDataAvailable(streamData));
    }

    @Override
    public boolean onSystemDataAvailable(SystemData data) {
        return invoke(() -> delegate.onSystemDataAvailable(data));
    }

    @Override
    public boolean onUserInteraction(UserInteractionType type, float value) {
        return invoke(() -> delegate.onUserInteraction(type, value));
    }

    @Override
    public void onWorkoutComplete(WD workoutData) {
        invoke(() -> delegate.onWorkoutComplete(workoutData));
    }

    @Override
    public void onWorkoutStateChange(NlsWorkoutState newState) {
        invoke(() -> delegate.onWorkoutStateChange(newState));
    }

    @Override
    public void onConnectionStateChanged(WiredConnectionState state) {
        invoke(() -> delegate.onConnectionStateChanged(state));
    }
}
