/*
 * Simulates a workout on a single background thread. startWorkout copies the program's
 * sub-intervals into a queue, and each tick reads the volatile mWorkoutState that the pause,
 * resume, stop and advance calls change from other threads. Every running tick updates the stream
 * data through simulateRider. Every twentieth running tick advances one second of engine time,
 * pops the next sub-interval when the current one runs out, and stops the workout after the last
 * one. The engine reports STOPPED and then COMPLETE on two successive ticks, sends the workout
 * record, and kills the thread.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.Util.StoppableThread;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Workout engine of the M6/M8 simulator. It runs the program's sub-intervals against a simulated
 * rider who pedals at SIM_RPM at each sub-interval's resistance level, and broadcasts stream data
 * on every 50 ms tick and engine data every second, under the M6M8SimConstants keys that
 * M6M8Simulator listens to. The workout completes after the last sub-interval or on stopWorkout,
 * with a workout record broadcast.
 */
class M6M8SimWorkoutEngine implements Runnable
{
	private static final String TAG = "M6M8SimWorkoutEngine";
	private static final int TICK_MS = 50;
	/**
	 * 1000 / 50 gives 20 ticks per second. This divisor converts ticks to seconds and spreads each
	 * second's calories across the ticks.
	 */
	private static final int TICKS_PER_SECOND = 1000 / TICK_MS;
	private static final double SIM_RPM = 60.0;
	// watts per resistance level at SIM_RPM
	private static final double WATTS_PER_LEVEL = 10.0;
	// kcal burned per watt-second at a mechanical efficiency of about 25%
	private static final double KCAL_PER_WATT_SECOND = 1.0 / 1046.0;

	/**
	 * There is one engine per process, created lazily under the class lock in getInstance.
	 */
	private static M6M8SimWorkoutEngine sInstance;

	private final LocalBroadcastManager mBroadcastManager;
	private StoppableThread mThread;
	private volatile NlsWorkoutState mWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
	/**
	 * Holds the last state that was broadcast. tick broadcasts a state only when it differs from
	 * this value, so each state change is sent once. It is not reset between workouts, so a new
	 * workout's RUNNING state still differs from the previous COMPLETE and gets sent.
	 */
	private NlsWorkoutState mReportedState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
	private ArrayList<MTSubInterval> mRemainingIntervals;
	private MTSubInterval mCurrentInterval;
	/**
	 * Counts the whole seconds left in mCurrentInterval. processOneSecondElapsed decrements it,
	 * and it is never allowed to go below 0.
	 */
	private int mSecondsLeft;
	/**
	 * Counts ticks since the workout started, paused ticks included. As a result, the stream
	 * elapsed time keeps counting during a pause while the engine's elapsedTime does not.
	 */
	private int mTicks;
	private MTStreamData mStreamData;
	private MTEngineData mEngineData;
	private MTWorkoutData mWorkoutData;

	private M6M8SimWorkoutEngine( Context context )
	{
		// The manager is built from the application context, so the singleton holds no reference
		// to the caller's context.
		mBroadcastManager = LocalBroadcastManager.getInstance( context.getApplicationContext() );
	}

	static synchronized M6M8SimWorkoutEngine getInstance( Context context )
	{
		if( sInstance == null )
		{
			sInstance = new M6M8SimWorkoutEngine( context );
		}
		return sInstance;
	}

	/**
	 * Starts the program, or the manual program when none was set; ignored while a workout runs.
	 */
	synchronized void startWorkout( MTProgramConfig programConfig )
	{
		// A live thread means a workout is in progress, and a second start is ignored. Once tick
		// has killed the thread after COMPLETE, a new workout can start.
		if( mThread != null && !mThread.isStopped() )
		{
			return;
		}
		MTProgramConfig program = programConfig != null ? programConfig : ProgramConfigManual.get();
		// The sub-interval list is copied so that nextInterval can remove from the head without
		// touching the program's own list.
		mRemainingIntervals = new ArrayList<>( program.mSubIntervals );
		mStreamData = new MTStreamData();
		mEngineData = new MTEngineData();
		mWorkoutData = new MTWorkoutData();
		mWorkoutData.setProgramId( program );
		mWorkoutData.dateTime = DateTime.now();
		mTicks = 0;
		mCurrentInterval = null;
		// The program config is broadcast before the sub-interval check, so listeners receive it
		// even when the workout never starts.
		sendBroadcast( M6M8SimConstants.MSG_PROGRAM_CONFIG_AVAILABLE, new MTProgramConfig( program ) );

		// With no sub-intervals the method returns early. mWorkoutState keeps its old value and no
		// thread is started.
		if( !nextInterval() )
		{
			Log.e( TAG, "program has no sub-intervals" );
			return;
		}
		mWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
		mThread = new StoppableThread( this, TAG );
		mThread.start();
	}

	synchronized void pauseWorkout()
	{
		if( mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING )
		{
			mWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
		}
	}

	synchronized void resumeWorkout()
	{
		if( mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED )
		{
			mWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
		}
	}

	synchronized void stopWorkout()
	{
		// Only an active workout can be stopped. tick then turns STOPPED into COMPLETE, so a
		// stopped workout always ends with a workout record.
		if( mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING || mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED )
		{
			mWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
		}
	}

	/**
	 * A running warmup or recover sub-interval can be cut short by the user.
	 */
	synchronized boolean isAdvanceable()
	{
		return mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING && mCurrentInterval != null
				&& ( mCurrentInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_WARMUP
				     || mCurrentInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER );
	}

	/**
	 * Ends the current sub-interval at the next second.
	 */
	synchronized void advanceProgram()
	{
		if( isAdvanceable() )
		{
			// Setting the counter to 0 here works because processOneSecondElapsed clamps max(0, 0
			// - 1) back to 0 and then moves on at the next second boundary.
			mSecondsLeft = 0;
		}
	}

	/**
	 * Moves to the next sub-interval; false when the program is over.
	 */
	private boolean nextInterval()
	{
		if( mCurrentInterval != null )
		{
			// Each sub-interval that ends is counted. A program interval is counted only when the
			// next sub-interval has a different mProgramInterval or none is left. Example: for
			// mProgramInterval values 1, 1, 2, leaving the first sub-interval gives index 1 with 0
			// completed, and leaving the second gives index 2 with 1 completed.
			mEngineData.subIntervalIndex++;
			if( mRemainingIntervals.isEmpty() || mRemainingIntervals.get( 0 ).mProgramInterval != mCurrentInterval.mProgramInterval )
			{
				mEngineData.intervalsCompleted++;
			}
		}
		if( mRemainingIntervals.isEmpty() )
		{
			// When the queue is empty, mCurrentInterval keeps the finished sub-interval. This lets
			// simulateRider still read its resistance until the thread ends.
			return false;
		}
		mCurrentInterval = mRemainingIntervals.remove( 0 );
		mSecondsLeft = mCurrentInterval.getSubIntervalTimeInSeconds();
		mEngineData.intervalState = mCurrentInterval.intervalState;
		mEngineData.intervalStateTimeRemaining = mSecondsLeft;
		return true;
	}

	private void simulateRider( boolean pedalling )
	{
		mStreamData.rpm = pedalling ? SIM_RPM : 0;
		mStreamData.resistanceLevel = mCurrentInterval.resistanceLevel;
		// Worked example: at level 5 the rider makes 50 W. That is 50 / 1046 ≈ 0.0478 kcal/s, a
		// burn rate of about 2.87 kcal/min, and about 0.00239 kcal added on each 50 ms tick.
		mStreamData.power = pedalling ? mCurrentInterval.resistanceLevel * WATTS_PER_LEVEL : 0;
		double kcalPerSecond = mStreamData.power * KCAL_PER_WATT_SECOND;
		mStreamData.burnRate = kcalPerSecond * 60.0;
		// Calories accumulate in per-tick fractions. A paused tick adds 0 because the power is 0.
		mStreamData.calories += kcalPerSecond / TICKS_PER_SECOND;
		mStreamData.elapsedTime = mTicks / (double) TICKS_PER_SECOND;

		mWorkoutData.calories = mStreamData.calories;
		mWorkoutData.maxBurnRate = Math.max( mWorkoutData.maxBurnRate, mStreamData.burnRate );
		mWorkoutData.maxRpm = Math.max( mWorkoutData.maxRpm, mStreamData.rpm );
		mWorkoutData.maxPower = Math.max( mWorkoutData.maxPower, mStreamData.power );
		// The cast truncates, so the total time shows a whole second only once 20 ticks have
		// passed.
		mWorkoutData.elapsedTotalTimeInSeconds = (int) mStreamData.elapsedTime;
	}

	private synchronized void processOneSecondElapsed()
	{
		mEngineData.elapsedTime++;
		// The clamp keeps an interval that advanceProgram has already set to 0 from going
		// negative.
		mSecondsLeft = Math.max( 0, mSecondsLeft - 1 );
		mWorkoutData.elapsedTimeInSeconds = mEngineData.elapsedTime;
		if( mSecondsLeft == 0 && !nextInterval() )
		{
			// stopWorkout is synchronized on the same monitor this thread already holds, so the
			// call re-enters without blocking.
			stopWorkout();
		}
		mEngineData.intervalStateTimeRemaining = mSecondsLeft;
		mWorkoutData.intervalsCompleted = mEngineData.intervalsCompleted;
	}

	/**
	 * One 50 ms tick of the engine thread.
	 */
	@Override
	public void run()
	{
		tick();
		try
		{
			Thread.sleep( TICK_MS );
		}
		catch( InterruptedException e )
		{
			// An interrupt during the sleep ends the engine thread without going through COMPLETE,
			// so no workout record is sent.
			mThread.kill();
		}
	}

	private synchronized void tick()
	{
		// The volatile state is read once, so the broadcast and the switch below act on the same
		// value even if another thread changes it during this tick.
		NlsWorkoutState state = mWorkoutState;
		if( state != mReportedState )
		{
			sendBroadcast( M6M8SimConstants.MSG_WORKOUT_STATE_AVAILABLE, state );
			mReportedState = state;
		}

		switch( state )
		{
			case NLS_WORKOUT_RUNNING:
				mTicks++;
				simulateRider( true );
				// Listeners get a copy built by the MTStreamData copy constructor, not the object
				// this engine keeps modifying.
				sendBroadcast( M6M8SimConstants.MSG_STREAM_DATA_AVAILABLE, new MTStreamData( mStreamData ) );
				// Only running ticks reach this point, so engine seconds count active time only.
				// Ticks spent paused shift where the next second boundary falls.
				if( mTicks % TICKS_PER_SECOND == 0 )
				{
					processOneSecondElapsed();
					sendBroadcast( M6M8SimConstants.MSG_ENGINE_DATA_AVAILABLE, new MTEngineData( mEngineData ) );
				}
				break;
			case NLS_WORKOUT_PAUSED:
				mTicks++;
				simulateRider( false );
				sendBroadcast( M6M8SimConstants.MSG_STREAM_DATA_AVAILABLE, new MTStreamData( mStreamData ) );
				break;
			case NLS_WORKOUT_STOPPED:
				// This tick only changes the state. The next tick broadcasts COMPLETE, because it
				// differs from mReportedState, and then sends the record.
				mWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
				break;
			case NLS_WORKOUT_COMPLETE:
				sendBroadcast( M6M8SimConstants.MSG_WORKOUT_RECORD_AVAILABLE, new MTWorkoutData( mWorkoutData ) );
				// Killing the thread after the record makes isStopped true, which lets
				// startWorkout run again.
				mThread.kill();
				break;
		}
	}

	private void sendBroadcast( String action, Serializable data )
	{
		Intent intent = new Intent( action );
		// Every message uses the same extra key, and the action string tells receivers what type
		// of data the extra holds.
		intent.putExtra( M6M8SimConstants.WORKOUT_DATA_EXTRA, data );
		mBroadcastManager.sendBroadcast( intent );
	}
}
