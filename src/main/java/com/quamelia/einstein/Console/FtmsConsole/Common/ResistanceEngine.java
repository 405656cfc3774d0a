/*
 * Tracks a fitness machine's resistance on its own thread, deciding when a program may change it
 * and how many levels the user has added by hand. Another thread feeds readings through
 * updateResistance, and run polls the latest one every 100 ms into execute, a state machine over
 * INIT, STATIC, USER_SEEKING, AUTO_SEEKING and TARGET_REACHED. autoAdjust asks the callback to
 * move to the program level plus the learned user offset and arms a seek timer. Reaching the
 * target, a steady reading or a timer expiry leads to TARGET_REACHED, which updates the offset and
 * settles in STATIC. run must have started before autoAdjust does anything.
 */
package com.quamelia.einstein.Console.FtmsConsole.Common;

import android.util.Log;

import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

public class ResistanceEngine extends Thread {

    private static final String TAG = "ResistanceEngine";

    protected static final boolean DEBUG = true;

    /**
     * Bounds applied only to program targets in autoAdjust; readings passed to updateResistance
     * are never clamped.
     */
    protected static final int MAX_RESISTANCE = 25;
    protected static final int MIN_RESISTANCE = 1;
    public enum ResistanceState {
        INIT,
        AUTO_SEEKING,
        USER_SEEKING,
        TARGET_REACHED,
        STATIC
    }
    /**
     * Milliseconds: INIT turns STATIC after 3000; an auto seek gets 5000 plus 2000 per level of
     * distance; a user seek gets 5000 * 10 = 50000.
     */
    protected static final int TIMEOUT_INIT_STATE = 3000;
    protected static final int TIMEOUT_ACCEL_DECEL = 5000;
    protected static final int TIMEOUT_MS_PER_RES_UNIT = 2000;
    protected static final long STATIC_RESISTANCE_DURATION = 2000; // Duration needs to remain static to go to STATE => TARGET_REACHED

    public ResistanceChangeCallback mResistanceChangeCallback;
    protected NlsTimeoutEvent mInitTimeoutEvent;
    protected NlsTimeoutEvent mSeekTimeoutEvent;

    protected int mCurrentResistance;
    protected int mUpdatedResistance;
    /**
     * Last reading seen steady in STATIC, the baseline from which a finished user seek measures
     * the change it adds to mUserResistanceOffset.
     */
    protected int mOriginalResistance;
    /**
     * Levels the user has added on top of program targets; autoAdjust adds it to every target it
     * sends.
     */
    protected int mUserResistanceOffset;
    protected int mResistanceTarget;
    /**
     * Program level last passed to autoAdjust, without the offset, used to re-derive the offset
     * when an auto seek ends short of its target.
     */
    protected int defaultIntervalResistance;
    /**
     * Time the reading first stopped changing during USER_SEEKING, or Long.MAX_VALUE when no
     * steady period is being timed.
     */
    protected long mResistanceStaticTime;

    protected ResistanceState mPrevState;
    protected ResistanceState mCurrentState;

    protected boolean mIsRunning;

    public interface ResistanceChangeCallback {
        void onAutoResistanceChange(int target);
    }

    public ResistanceEngine() {
        reset();
    }

    protected static void DEBUG_PRINT(String msg) {
        if(DEBUG) {
            Log.d(TAG, msg);
        }
    }

    /**
     * INIT, STATIC and USER_SEEKING accept a new program target, so a program change overrides a
     * user seek that is still in progress.
     */
    private boolean shouldSkipAutoAdjust() {
        switch (getEngineState()) {
            case AUTO_SEEKING: // Program is already seeking, don't start anything new
            case TARGET_REACHED: // Don't move if auto resistance already reached a target.
                return true;
        }
        return false;
    }

    /**
     * Example: target 20, offset 3, current 18 gives 23, which is sent to the callback with a 5000
     * + 5 * 2000 = 15000 ms timer; target 24 with offset 3 gives 27, clamped to 25.
     */
    public synchronized void autoAdjust(int target) {
        if(shouldSkipAutoAdjust() || !isRunning()) {
            return;
        }

        // Apply the user's manual offset on top of the interval resistance
        int offsetTarget = target + mUserResistanceOffset;

        // Compared before clamping, and returning here also leaves defaultIntervalResistance at
        // its previous value.
        if(offsetTarget == mCurrentResistance) {
            return;
        }

        if(mResistanceChangeCallback != null)
        {
            mResistanceTarget = offsetTarget;
            setEngineState(ResistanceState.AUTO_SEEKING);

            if(mResistanceTarget > MAX_RESISTANCE)
            {
                DEBUG_PRINT("Clamping resistance target to " + MAX_RESISTANCE);
                mResistanceTarget = MAX_RESISTANCE;
            }
            else if(mResistanceTarget < MIN_RESISTANCE)
            {
                DEBUG_PRINT("Clamping resistance target to " + MIN_RESISTANCE);
                mResistanceTarget = MIN_RESISTANCE;
            }

            DEBUG_PRINT(String.format("Setting resistance target to %d (original target = %d, offset = %d, current = %d)",
                    mResistanceTarget, target,  mUserResistanceOffset, mCurrentResistance));

            mResistanceChangeCallback.onAutoResistanceChange(mResistanceTarget);

            // Stops the previous seek timer so it cannot force TARGET_REACHED in the middle of the
            // new seek.
            if(mSeekTimeoutEvent != null && mSeekTimeoutEvent.isRunning()) {
                mSeekTimeoutEvent.disarm();
            }
            startAutoSeekTimer(mResistanceTarget);
        }
        // Stored even when no callback is set, in which case the state does not change.
        this.defaultIntervalResistance = target;
    }

    /**
     * Compares each new reading with mCurrentResistance, the reading from the previous tick, and
     * always stores the new reading at the end; INIT has no case, so until the init timer fires
     * readings are only recorded.
     */
    protected synchronized void execute(int newResistance)
    {
        switch(mCurrentState)
        {

            case AUTO_SEEKING:
            {
                if(newResistance == mResistanceTarget)
                {
                    mSeekTimeoutEvent.disarm();
                    setEngineState(ResistanceState.TARGET_REACHED);
                }
            }
            break;
            case TARGET_REACHED:
            {
                // Clears any steady-time start so that a later USER_SEEKING times its steady
                // period from scratch.
                mResistanceStaticTime = Long.MAX_VALUE;
                if(mPrevState == ResistanceState.USER_SEEKING)
                {
                    // Example: steady at 10 in STATIC, the user settles at 13, so the offset grows
                    // by 3 and a later program target of 8 is sent as 11.
                    mUserResistanceOffset += newResistance - mOriginalResistance;
                    DEBUG_PRINT("New resistance offset: " + mUserResistanceOffset +
                            " Ordinal resistance: " + mOriginalResistance);
                }
                /*
                 *  The auto seek ended without reaching the target, so derive the offset
                 *  from the resistance actually reached relative to the interval resistance.
                 */
                else if(mPrevState == ResistanceState.AUTO_SEEKING && newResistance != mResistanceTarget) {
                    // Example: interval level 12 but the machine stopped at 10 gives an offset of
                    // -2.
                    mUserResistanceOffset = mCurrentResistance - defaultIntervalResistance;
                    DEBUG_PRINT("New resistance offset: " + mUserResistanceOffset +
                            " Current resistance: " + mCurrentResistance +
                            " Interval resistance: " + defaultIntervalResistance);
                }
                setEngineState(ResistanceState.STATIC);
            }
            break;
            case USER_SEEKING:
            {
                // On the first unchanged tick the start time is Long.MAX_VALUE, so now minus it is
                // negative and the clock starts; after more than 2000 ms of unchanged readings
                // (about 21 ticks) the seek ends, and any change restarts the count.
                if(mCurrentResistance == newResistance)
                {
                    long nowTime = System.currentTimeMillis();
                    long staticDurationMillis = nowTime - mResistanceStaticTime;
                    if(staticDurationMillis > STATIC_RESISTANCE_DURATION)
                    {
                        DEBUG_PRINT("static duration = " + staticDurationMillis);
                        mSeekTimeoutEvent.disarm();
                        setEngineState(ResistanceState.TARGET_REACHED);
                    }
                    else if(mResistanceStaticTime == Long.MAX_VALUE)
                    {
                        DEBUG_PRINT("mCurrentResistance = " + mCurrentResistance + ", newResistance = " + newResistance);
                        mResistanceStaticTime = System.currentTimeMillis();
                    }
                }
                else
                {
                    mResistanceStaticTime = Long.MAX_VALUE;
                }
            }
            break;
            case STATIC:
            {
                // A steady reading refreshes the baseline, while any change starts a user seek
                // measured against it.
                if(mCurrentResistance == newResistance)
                {
                    mOriginalResistance = newResistance;
                }
                else
                {
                    DEBUG_PRINT("mCurrentResistance = " + mCurrentResistance + ", newResistance = " + newResistance);
                    setEngineState(ResistanceState.USER_SEEKING);
                    startUserSeekTimer(TIMEOUT_ACCEL_DECEL * 10);
                }
            }
            break;
        }
        mCurrentResistance = newResistance;
    }

    public synchronized ResistanceState getEngineState() {
        return mCurrentState;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    public void reset() {
        mCurrentResistance = MIN_RESISTANCE;
        mOriginalResistance = MIN_RESISTANCE;
        mUserResistanceOffset = 0;
        mCurrentState = ResistanceState.INIT;
        mPrevState = mCurrentState;
        mResistanceStaticTime = Long.MAX_VALUE;
        // A fresh init timer on each reset, so the reset inside run counts the 3000 ms from the
        // thread's start.
        mInitTimeoutEvent = new NlsTimeoutEvent(TIMEOUT_INIT_STATE, new OnInitTimeoutEvent(), "InitTimeoutEvent");
        mIsRunning = false;
        mResistanceTarget = 0;
        defaultIntervalResistance = 1;
    }

    public void run() {
        DEBUG_PRINT("Running thread");
        reset();
        mIsRunning = true;
        mInitTimeoutEvent.beginCountdown();
        while(mIsRunning)
        {
            execute(mUpdatedResistance);
            try
            {
                // Readings that change and revert within one 100 ms tick are never seen by
                // execute.
                Thread.sleep(100);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    protected synchronized void setEngineState(ResistanceState state)
    {
        DEBUG_PRINT("Setting state to " + state);
        mPrevState = mCurrentState;
        mCurrentState = state;
    }

    public void setResistanceChangeCallback(ResistanceChangeCallback callback)
    {
        mResistanceChangeCallback = callback;
    }

    protected class OnInitTimeoutEvent implements NlsOnTimeoutEvent
    {
        @Override
        public void execute() {
            DEBUG_PRINT("Init timer expired");
            // Only leaves INIT; if autoAdjust has already started a seek, the expiry changes
            // nothing.
            if(getEngineState() == ResistanceState.INIT) {
                setEngineState(ResistanceState.STATIC);
            }
        }
    }

    protected class OnTargetTimeoutEvent implements NlsOnTimeoutEvent
    {
        @Override
        public void execute() {
            DEBUG_PRINT("Timeout reaching resistance target");
            // Forces TARGET_REACHED from any state; the next execute tick applies the offset rule
            // and moves to STATIC.
            setEngineState(ResistanceState.TARGET_REACHED);
        }
    }

    protected synchronized void startAutoSeekTimer(int target)
    {
        // Allows 5000 ms plus 2000 ms per unit of distance, measured from the current resistance
        // to the clamped offset target; e.g. current 5, target 12 gives
        // 5000 + 7 * 2000 = 19000 ms.
        int timeout = TIMEOUT_ACCEL_DECEL + Math.abs(mCurrentResistance - target) * TIMEOUT_MS_PER_RES_UNIT;
        DEBUG_PRINT("Starting seek timer - timeout = " + timeout);
        mSeekTimeoutEvent = new NlsTimeoutEvent(timeout, new OnTargetTimeoutEvent(), "ResistanceSeekTimer");
        mSeekTimeoutEvent.beginCountdown();
    }

    protected synchronized void startUserSeekTimer(int timeout)
    {
        DEBUG_PRINT("Starting seek timer - timeout = " + timeout);
        mSeekTimeoutEvent = new NlsTimeoutEvent(timeout, new OnTargetTimeoutEvent(), "ResistanceSeekTimer");
        mSeekTimeoutEvent.beginCountdown();
    }

    /**
     * Only stores the value; execute reads it on the next tick, so of several updates between
     * ticks only the last one counts.
     */
    public synchronized void updateResistance(int resistance)
    {
        mUpdatedResistance = resistance;
    }
}
