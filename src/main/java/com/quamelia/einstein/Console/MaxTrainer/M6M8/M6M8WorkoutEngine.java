/*
 * Runs a workout on a 50 ms tick. Stream notifications arrive as bytes through
 * updateStreamNotification, and updateStreamData folds them into shared stream and workout
 * statistics. Meanwhile run() advances tick counters, broadcasts stream snapshots and, once per
 * second, counts down the current sub-interval through processOneSecondElapsed. getNextInterval
 * pops sub-intervals one at a time from a copy of the program config, and fitness-assessment
 * programs take a separate path that holds sprints open and derives later targets from the first
 * sprint's peak burn rate. All state is static and shared, getInstance must run before
 * startWorkout, and pause, resume and stop move mWorkoutState until run() turns stopped into
 * complete, broadcasts the record and kills the thread.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.IfaHelper;
import com.quamelia.einstein.Console.MaxTrainer.Programs.IFAIntervalState;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.DebugUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;
import com.quamelia.einstein.Util.StoppableThread;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class M6M8WorkoutEngine implements Runnable
{
   /**
    * Length of one engine tick; run() sleeps out the rest of each tick, and the 0.05F factor in
    * the tick counters is this value in seconds.
    */
   static final int DEFAULT_INTERVAL_MS = 50;
   /**
    * Ticks per second, 1000 / 50 = 20, used both to detect a whole second and to split per-second
    * calories into per-tick amounts.
    */
   static final int TICKS_PER_PERIOD = (1000 / DEFAULT_INTERVAL_MS);
   /**
    * The pause countdown started by pauseWorkout fires mTimeoutStop after this many milliseconds,
    * so a pause left alone ends the workout.
    */
   static final int PAUSED_TIMEOUT_STOP = (5 * 60 * 1000); // 5 minutes

   private final static String TAG = "M6M8WorkoutEngine";

   private static Context mContext;
   private static StoppableThread mCurrentThread;

   private static MTProgramConfig mCurrentMaxTrainerProgramConfig;

   /**
    * Identity of the caller allowed to pause, resume, stop, advance or feed stream notifications;
    * startWorkout replaces it.
    */
   private static UUID mControllingUuid;
   private static volatile NlsWorkoutState mWorkoutState;
   /**
    * State last broadcast by run(); a difference from mWorkoutState triggers one workout-state
    * broadcast per change.
    */
   private static volatile NlsWorkoutState mPrevWorkoutState;
   /**
    * Time of the last accepted stream notification, checked by run() against a 3000 ms gap.
    */
   private static Long mLastValidStreamNotification;

   /**
    * Ticks between stream broadcasts; at 1 every tick is a stream period, and the calorie split in
    * updateStreamData divides by it.
    */
   private static int mStreamPeriod;
   /**
    * Ticks spent paused; together with mProcessCount it drives the stream elapsed time and the
    * one-second test, so paused ticks keep the clock moving.
    */
   private static volatile int mPausedCount;
   private static volatile int mProcessCount;
   /**
    * Interval state seen by the previous running stream update, used to reset the per-interval
    * calorie sum and max burn rate when the state changes.
    */
   private static NlsIntervalState mPreviousState;
   /**
    * Time of the last reading that kept the current pause or run decision alive in
    * checkRpmTimeout.
    */
   private static Long mRpmTimestamp;



   // a data object containing some common intervalData related values.
   private static MTStreamData mMTStreamData;
   private static MTEngineData mMTEngineData;
   private static MTWorkoutData mMTWorkoutData;

   /**
    * Running averages, created fresh by startWorkout, so the stream and second handlers need a
    * started workout before they are used.
    */
   private static Average<Double> mAverageBurnRate;
   private static Average<Double> mAveragePower;
   private static Average<Double> mAverageRpm;
   private static Average<Double> mAverageSprintBurnRate;
   private static Average<Double> mAverageIntervalBurnRate;
   private static Average<Integer> mAverageResistanceLevel;
   private static Average<Integer> mAverageHeartRate;
   private static Average<Integer> mAverageIntervalHeartRate;

   private static LocalBroadcastManager mLocalBroadcastManager;

   private static int mUserWeight;

   /**
    * Sub-interval being counted down; null once the program config has nothing left to pop.
    */
   private static MTSubInterval mCurrentPhase;

   private static NlsTimeoutEvent mPauseTimeout;
   /**
    * Callback for the pause countdown, ending the workout through the same stopWorkout used by
    * callers.
    */
   private static NlsOnTimeoutEvent mTimeoutStop = new NlsOnTimeoutEvent()
   {
      @Override public void execute() { stopWorkout(); }
   };

   private static M6M8WorkoutEngine mInstance = null;

   private static IfaHelper ifaHelper;

   /**
    * Full length of the current fitness-assessment interval as reported by ifaHelper, used to
    * refill the first sprint while it waits for the user.
    */
   private static int intervalTimeInSeconds = 0;

   /**
    * Private so the engine exists only as the singleton; it sets up the shared static fields,
    * including the stream period and the stopped state.
    */
   private M6M8WorkoutEngine(Context context)
   {
      super();

      mContext = context;
      mStreamPeriod = 1;

      mPrevWorkoutState = mWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
      mCurrentThread = null;
      mRpmTimestamp = System.currentTimeMillis();

      mControllingUuid = UUID.randomUUID();

      mMTStreamData = new MTStreamData();
      mMTEngineData = new MTEngineData();
      mMTWorkoutData = new MTWorkoutData();

      mLocalBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
      ifaHelper = new IfaHelper();
   }

   /**
    * Builds the singleton on the first call only; a later call ignores its context and returns the
    * existing engine.
    */
   public static synchronized M6M8WorkoutEngine getInstance(Context context)
   {
      if (mInstance == null)
         mInstance = new M6M8WorkoutEngine(context);

      return mInstance;
   }


   /**
    * Holds each of the five actions this class broadcasts, so a receiver registered with it gets
    * stream, engine, state, record and program-config messages.
    */
   public static IntentFilter getIntentFilter()
   {
      IntentFilter intentFilter = new IntentFilter();

      intentFilter.addAction("com.quamelia.einstein.Console.M6M8Constants.MSG_STREAM_DATA_AVAILABLE");
      intentFilter.addAction("com.quamelia.einstein.Console.M6M8Constants.MSG_ENGINE_DATA_AVAILABLE");
      intentFilter.addAction("com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_STATE_AVAILABLE");
      intentFilter.addAction("com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_RECORD_AVAILABLE");
      intentFilter.addAction("com.quamelia.einstein.Console.M6M8Constants.MSG_PROGRAM_CONFIG_AVAILABLE");

      return intentFilter;
   }

   /**
    * Active means a workout thread exists and is still alive, which includes the ticks after stop
    * while run() finishes the complete state.
    */
   public static synchronized boolean isWorkoutActive()
   {
      if (mCurrentThread != null)
      {
         return mCurrentThread.isAlive();
      }

      return false;
   }

   /**
    * Returns the first sub-interval when none is current, otherwise pops the next one, or returns
    * null when the config list is empty. On a change of interval state it clears the interval max
    * burn rate and calorie sum. In a fitness assessment, entering the recover state of program
    * interval 1 swaps in a freshly built assessment config whose later targets come from the max
    * burn rate captured before the pop.
    */
   private static synchronized MTSubInterval getNextInterval()
   {
      // get the next interval
      if (mCurrentPhase == null)
      {
         return mCurrentMaxTrainerProgramConfig.popSubInterval();
      }
      else
      {
         MTSubInterval localPhase = mCurrentPhase;
         NlsIntervalState previousState = localPhase.intervalState;
         double mSprintIntervalTarget = 0.0;
         if( mCurrentMaxTrainerProgramConfig.mSubIntervals.size() > 0 ) {
            // Read before the pop, so this is the peak burn rate of the interval just finished.
            mSprintIntervalTarget = mMTStreamData.intervalMaxBurnRate;
            localPhase = mCurrentMaxTrainerProgramConfig.popSubInterval();
            if( previousState != localPhase.intervalState ) {
               // Worked example for a peak of 20: targets at indices 3, 5 and 7 become 18, 10 and
               // 15, each with a range minimum of 90% of its target, giving 16.2, 9 and 13.5.
               if( isFitnessAssessment() && localPhase.mProgramInterval == 1 && localPhase.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER ) {
                  // If we have an advanced intervalData, grab a config, change the target values in the config and insert the next interval.
                  double interval3Target = mSprintIntervalTarget * 0.9;
                  double interval5Target = mSprintIntervalTarget * 0.5;
                  double interval7Target = mSprintIntervalTarget * 0.75;
                  MTProgramConfig nextProgram = ProgramConfigFitnessAssessment.get();
                  ((MTSubIntervalTimeTarget) nextProgram.subIntervals().get(3)).dispTarget = interval3Target;
                  ((MTSubIntervalTimeTarget) nextProgram.subIntervals().get(3)).dispTargetRangeMin = (interval3Target
                          * 0.9);
                  ((MTSubIntervalTimeTarget) nextProgram.subIntervals().get(5)).dispTarget = interval5Target;
                  ((MTSubIntervalTimeTarget) nextProgram.subIntervals().get(5)).dispTargetRangeMin = (interval5Target
                          * 0.9);
                  ((MTSubIntervalTimeTarget) nextProgram.subIntervals().get(7)).dispTarget = interval7Target;
                  ((MTSubIntervalTimeTarget) nextProgram.subIntervals().get(7)).dispTargetRangeMin = (interval7Target
                          * 0.9);

                  // load this new config (with targets for excellent)
                  sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_PROGRAM_CONFIG_AVAILABLE",
                                "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                                new MTProgramConfig(nextProgram));
                  // The new config replaces the current one; its first two sub-intervals are
                  // dropped and the third is popped, so counting continues past the part of the
                  // program already done.
                  mCurrentMaxTrainerProgramConfig = nextProgram;
                  mCurrentMaxTrainerProgramConfig.subIntervals().remove(0);

                  mCurrentMaxTrainerProgramConfig.subIntervals().remove(0);
                  localPhase = mCurrentMaxTrainerProgramConfig.popSubInterval();
               }

               mMTStreamData.intervalMaxBurnRate = 0.0;
               mMTStreamData.intervalCalorieSum = 0.0;
            }
         }
         else
         {
            localPhase = null;
         }
         return localPhase;
      }
   }

   /**
    * Public pause; it does something only for the controlling UUID, otherwise it returns false
    * without touching state.
    */
   public static synchronized boolean pauseWorkout(UUID currentUuid)
   {
      boolean paused = false;
      if (currentUuid == mControllingUuid)
         paused = M6M8WorkoutEngine.pauseWorkout();
      return paused;
   }

   public static synchronized boolean resumeWorkout(UUID currentUuid)
   {
      boolean resumed = false;
      if (currentUuid == mControllingUuid)
         resumed = M6M8WorkoutEngine.resumeWorkout();
      return resumed;
   }

   public static synchronized boolean stopWorkout(UUID currentUuid)
   {
      boolean stopped = false;
      if (currentUuid == mControllingUuid)
         stopped = M6M8WorkoutEngine.stopWorkout();
      return stopped;
   }


   /**
    * Resets all per-workout data and averages, copies the config and starts a new engine thread
    * built on mInstance, so getInstance must have been called first. Returns false without
    * changing anything if the previous thread has not been stopped.
    */
   public static synchronized boolean startWorkout(MTProgramConfig programConfig,
                                                   UUID currentUuid)
   {
      // A start is refused while a thread is still running, before the controlling UUID is
      // replaced, so callers with the old UUID can still pause, resume or stop.
      if (mCurrentThread != null)
      {
         if (!mCurrentThread.isStopped())
            return false;
      }

      mControllingUuid = currentUuid;

      mCurrentMaxTrainerProgramConfig = new MTProgramConfig(programConfig);

      mCurrentThread = new StoppableThread(mInstance, "M6M8WorkoutEngine");

      mMTWorkoutData = new MTWorkoutData();
      mMTEngineData = new MTEngineData();

      mMTStreamData = new MTStreamData();

      mAverageBurnRate = new Average<Double>(0.0);
      mAveragePower = new Average<Double>(0.0);
      mAverageRpm = new Average<Double>(0.0);
      mAverageSprintBurnRate = new Average<Double>(0.0);
      mAverageIntervalBurnRate = new Average<Double>(0.0);
      mAverageResistanceLevel = new Average<Integer>(0);
      mAverageHeartRate = new Average<Integer>(0);
      mAverageIntervalHeartRate = new Average<Integer>(0);

      mPausedCount = 0;
      mProcessCount = 0;

      mMTWorkoutData.setProgramId(programConfig);
      mMTWorkoutData.dateTime = DateTime.now();
      mLastValidStreamNotification = System.currentTimeMillis();

      // The first interval is taken before the thread starts, and the state is set to running so
      // the first tick counts as a running tick.
      mCurrentPhase = getNextInterval();
      mWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
      mRpmTimestamp = System.currentTimeMillis();

      mCurrentThread.start();

      // if the first interval is not a calorie interval and has no time,
      // move on to the next one.
      if( mCurrentPhase.intervalType != NlsIntervalType.NLS_INTERVAL_CALORIE && mCurrentPhase.getSubIntervalTimeInSeconds() == 0 ) {
         // Only one zero-length interval is skipped here; the index is bumped so it still counts
         // as a sub-interval passed.
         mMTEngineData.subIntervalIndex++;
         mCurrentPhase = getNextInterval();
      }

      // fill in the initial engine state
      mMTEngineData.elapsedTime = -1;
      mMTEngineData.intervalState = getState(mCurrentPhase);

      processOneSecondElapsed();

      sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_ENGINE_DATA_AVAILABLE",
                    "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                    new MTEngineData(mMTEngineData));

      return true;
   }

   /**
    * For the controlling UUID in a fitness assessment, a recover or warm-up interval is cut to
    * zero so the next second completes it and the next interval auto-starts; a sprint is instead
    * marked as started by the user, which processFirstSprintIFAInterval acts on.
    */
   public static void advanceProgram(UUID currentUuid) {
      synchronized (M6M8WorkoutEngine.class) {
         if (!Objects.equals(currentUuid, mControllingUuid)) return;
         if( isFitnessAssessment() ) {
            if (isCurrentIntervalRecoverOrWarmup()) {
               updateIntervalWorkoutTime(0);
               ifaHelper.setState(IFAIntervalState.ADVANCED_AUTO_START_INTERVAL);
            }
            else if( isCurrentIntervalSprint() ) {
               ifaHelper.setState(IFAIntervalState.USER_START_SPRINT_INTERVAL);
            }
         }
      }
   }


   /**
    * Every broadcast carries its payload under one extra key; callers pass copies of the shared
    * data objects so receivers do not see later changes.
    */
   private static void sendBroadcast(String action,
                                     String dataType,
                                     Serializable wrappedParcelable)
   {
      Intent intent = new Intent(action);
      intent.putExtra(dataType, wrappedParcelable);
      mLocalBroadcastManager.sendBroadcast(intent);
   }

   /**
    * True when the combined tick count is a multiple of mStreamPeriod; with period 1 that is every
    * tick.
    */
   private synchronized boolean isStreamPeriod()
   {
      return (mProcessCount + mPausedCount) % mStreamPeriod == 0;
   }

   /**
    * True on every 20th combined tick. Paused ticks count too, so after a pause the one-second
    * processing keeps its alignment with elapsed time.
    */
   private synchronized boolean isOneSecondElapsed()
   {
      return (mProcessCount + mPausedCount) % TICKS_PER_PERIOD == 0;
   }

   private synchronized void incrementPausedCounter()
   {
      mPausedCount += 1;
      // Elapsed time is ticks times 0.05 s; 40 ticks gives 2.0 seconds.
      mMTStreamData.elapsedTime = (mProcessCount + mPausedCount) * 0.05F;
   }

   private synchronized void incrementRunningCounter()
   {
      mProcessCount += 1;
      mMTStreamData.elapsedTime = (mProcessCount + mPausedCount) * 0.05F;
   }

   /**
    * Sets the remaining seconds of the current phase, which must be one of these two sub-interval
    * types for the cast to succeed.
    */
   private static void updateIntervalWorkoutTime(int workoutTime) {

      if (mCurrentPhase instanceof MTSubIntervalTime) {
         ((MTSubIntervalTime) mCurrentPhase).timeInSeconds = workoutTime;
      } else {
         ((MTSubIntervalTimeTarget) mCurrentPhase).timeInSeconds = workoutTime;
      }

   }

   /**
    * On completion the next interval is fetched. Advanced or user-started intervals begin counting
    * at once, while a sprint otherwise waits for the user and does not advance the engine's
    * sub-interval data yet. While a sprint runs, its remaining time is refilled so it does not end
    * on the clock alone.
    */
   private static synchronized void processOneSecondFitnessAssessment(boolean isSubIntervalComplete) {

      //UPDATE INTERVAL STATE AND INCREMENT ENGINE DATA
      if( isSubIntervalComplete ) {
         mCurrentPhase = getNextInterval();
         if (mCurrentPhase != null) {
            intervalTimeInSeconds = getIntervalTime();
            handleCompletedIntervals();
            if( isAdvancedInterval() || isUserStartSprintInterval() ) {
               updateEngineDataOnSubIntervalIFAComplete();
            }
            else if( isCurrentIntervalSprint() ) {
               ifaHelper.setState(IFAIntervalState.WAIT_USER_ACTION);
            }
         } else {
            handleNullCurrentPhase();
         }
      }
      else if( isCurrentIntervalSprint() ) {
         processSprintIFAInterval();
      }



   }

   private static void processSprintIFAInterval() {
      if (isFirstSprintInterval()) {
         processFirstSprintIFAInterval();
      } else {
         // Later sprints end about three seconds after the burn rate first drops below the target
         // minimum.
         processIFASubIntervalTimeTarget(3);
      }
   }

   // keeps the interval running while the burn rate stays at or above the target minimum
   private static void processIFASubIntervalTimeTarget(int timeInSeconds) {
      // getRemainingTime has already taken one second off this tick; resetting to 3 here means 3,
      // 2, 1, 0 counts down only once the rider stays below the minimum.
      if ( mMTStreamData.burnRate >= ((MTSubIntervalTimeTarget)mCurrentPhase).dispTargetRangeMin) {
         ((MTSubIntervalTimeTarget) mCurrentPhase).timeInSeconds = timeInSeconds;
      }
   }

   /**
    * Each second the first sprint is refilled to its full length, so it stays at full time while
    * waiting. Once the user start state is seen it is refilled one last time and the engine data
    * moves to it.
    */
   private static void processFirstSprintIFAInterval() {
      if( ifaHelper.getState() == IFAIntervalState.USER_START_SPRINT_INTERVAL) {
         ((MTSubIntervalTime)mCurrentPhase).timeInSeconds = intervalTimeInSeconds;
         updateEngineDataOnSubIntervalIFAComplete();
      }
      else if (ifaHelper.getState() == IFAIntervalState.WAIT_USER_ACTION) {
         ((MTSubIntervalTime) mCurrentPhase).timeInSeconds = intervalTimeInSeconds;
      }
   }

   /**
    * Runs once per engine second and at start. It advances elapsed time, feeds the interval
    * averages and reads the remaining time of the current phase, which also decrements it. A
    * remaining time of 0 marks the sub-interval complete and hands off either to the
    * fitness-assessment path or to the plain next-interval path.
    */
   private synchronized static void processOneSecondElapsed()
   {
      boolean isSubIntervalComplete;

      mMTEngineData.elapsedTime = mMTEngineData.elapsedTime + 1;
      mMTEngineData.intervalAvgBurnRate = mAverageIntervalBurnRate.addSample(mMTStreamData.burnRate).getAverage();
      mMTEngineData.intervalStateTimeRemaining = getRemainingTime(mCurrentPhase);
      mMTEngineData.intervalMaxHeartRate = Math.max( mMTEngineData.intervalMaxHeartRate, mMTStreamData.heartRate );
      mMTEngineData.intervalAvgHeartRate = mAverageIntervalHeartRate.addSample(mMTStreamData.heartRate).getAverage();
      mMTEngineData.heartRate = mMTStreamData.heartRate;

      mMTWorkoutData.elapsedTimeInSeconds = mMTEngineData.elapsedTime;
      mMTWorkoutData.intervalsCompleted = mMTEngineData.intervalsCompleted;

      // getRemainingTime returns 0 for types it does not count down, so such a phase completes on
      // its first second.
      isSubIntervalComplete = mMTEngineData.intervalStateTimeRemaining == 0;

      if( isFitnessAssessment() ) {
         processOneSecondFitnessAssessment(isSubIntervalComplete);
      } else if (isSubIntervalComplete) {
         //UPDATE INTERVAL STATE AND INCREMENT ENGINE DATA
         mCurrentPhase = getNextInterval();
         if (mCurrentPhase != null) {
            handleCompletedIntervals();
            updateEngineDataOnSubIntervalComplete();
         } else {
            handleNullCurrentPhase();
         }
      }
   }

   /**
    * With nothing left to pop, the final interval is counted and the workout is stopped; run()
    * finishes it on later ticks.
    */
   private static void handleNullCurrentPhase() {
      mMTEngineData.intervalsCompleted += 1;
      mMTWorkoutData.intervalsCompleted = mMTEngineData.intervalsCompleted;
      stopWorkout();
   }

   /**
    * Keeps intervalsCompleted one less than the program interval of the new phase; entering
    * program interval 3 gives 2 completed.
    */
   private static void handleCompletedIntervals() {
      if (mCurrentPhase.mProgramInterval -1  != mMTEngineData.intervalsCompleted) {
         mMTEngineData.intervalsCompleted = mCurrentPhase.mProgramInterval;
         mMTEngineData.intervalsCompleted--;
      }
   }

   private static void updateEngineDataOnSubIntervalIFAComplete() {
      ifaHelper.setState(IFAIntervalState.INTERVAL_IN_PROGRESS);
      updateEngineDataOnSubIntervalComplete();
   }

   /**
    * This second call to getRemainingTime also decrements the new phase, so the new interval's
    * first second is taken as it starts. It resets the per-interval heart-rate and burn-rate
    * figures.
    */
   private static void updateEngineDataOnSubIntervalComplete() {
      mMTEngineData.subIntervalIndex += 1;
      mMTEngineData.intervalStateTimeRemaining = getRemainingTime(mCurrentPhase);
      mMTEngineData.intervalState = getState(mCurrentPhase);
      mMTEngineData.intervalMaxHeartRate = 0;

      mAverageIntervalHeartRate.clear();
      mAverageIntervalBurnRate.clear();
   }

   private static int getIntervalTime() {
      return ifaHelper.getIntervalTime(mCurrentPhase);
   }

   /**
    * Returns null for any interval type other than the two timed ones.
    */
   private static synchronized NlsIntervalState getState(SubInterval subInterval) {
      NlsIntervalState state = null;
      switch (subInterval.intervalType) {
         case NLS_INTERVAL_TIME: {
            state = ((MTSubIntervalTime) subInterval).intervalState;
            break;
         }
         case NLS_INTERVAL_TIME_TARGET: {
            state = ((MTSubIntervalTimeTarget) subInterval).intervalState;
            break;
         }
      }
      return state;
   }

   /**
    * While running, any nonzero rpm refreshes the timestamp, and more than 5000 ms with no reading
    * above zero pauses. While paused, zero rpm refreshes it, so more than 3000 ms of continuous
    * pedalling resumes. A fitness-assessment sprint is resumed at once.
    */
   private static void checkRpmTimeout(float rpm)
   {
      if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING)
      {
         if (rpm > 0)
            mRpmTimestamp = System.currentTimeMillis();

         if (System.currentTimeMillis() - mRpmTimestamp > 5000L)
         {
            pauseWorkout();
         }
         if( isFitnessAssessment() && isCurrentIntervalSprint() ) {
            resumeWorkout();
         }
      }
      else if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
      {
         if (rpm == 0)
            mRpmTimestamp = System.currentTimeMillis();

         if (System.currentTimeMillis() - mRpmTimestamp > 3000L)
         {
            resumeWorkout();
         }
      }
   }

   /**
    * Returns the seconds left before this call and then takes one off, so a 3 s phase reads 3, 2,
    * 1 and then 0. A time-target phase already at 0 reads 0 and stays there.
    */
   private static synchronized int getRemainingTime(SubInterval interval)
   {
      int timeRemaining = 0;
      switch (interval.intervalType)
      {
         case NLS_INTERVAL_TIME:
            MTSubIntervalTime trainerInterval = (MTSubIntervalTime) interval;

            timeRemaining = trainerInterval.timeInSeconds;
            if (trainerInterval.timeInSeconds != 0)
                trainerInterval.timeInSeconds--;

            break;
         case NLS_INTERVAL_TIME_TARGET:
            MTSubIntervalTimeTarget trainerForeverInterval = (MTSubIntervalTimeTarget) interval;

             if (trainerForeverInterval.timeInSeconds != 0) {
                 timeRemaining = trainerForeverInterval.timeInSeconds;
                 trainerForeverInterval.timeInSeconds--;
             }
            break;
      }
      return timeRemaining;
   }

   /**
    * Handles one 50 ms tick. It broadcasts a state change, applies the rpm pause rule and then
    * acts on the state. Running ticks broadcast stream data and, on whole seconds, engine data.
    * Paused ticks keep the clock and stream broadcasts going. Stopped becomes complete on the next
    * tick, and complete sends the workout record and kills the thread.
    */
   @Override public void run() {

      Long delta;


      long start = System.nanoTime();

      // check if stream data timeout and clear
      if ( (delta = System.currentTimeMillis() - mLastValidStreamNotification) > 3000) {
         DebugUtil.log("DIST_RESET_ISSUE", "on try call clearStreamDataTimeout since timeout = "+ delta);
      }

      if( mPrevWorkoutState != getWorkoutState() ) {
         sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_STATE_AVAILABLE",
                       "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA", mWorkoutState);
         mPrevWorkoutState = getWorkoutState();
      }

      checkRpmTimeout((float) mMTStreamData.rpm);

      switch (getWorkoutState()) {
         case NLS_WORKOUT_RUNNING:
            incrementRunningCounter();

            if (isStreamPeriod() ) {
               sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_STREAM_DATA_AVAILABLE",
                  "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                  new MTStreamData(mMTStreamData));
            }

            if ( isOneSecondElapsed() ) {
               processOneSecondElapsed();
               sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_ENGINE_DATA_AVAILABLE",
                  "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                  new MTEngineData(mMTEngineData));
            }
            break;
         case NLS_WORKOUT_PAUSED:
            // The last recovery of a fitness assessment ends the workout instead of staying
            // paused.
            if( isLastRecoveryFitnessAssessment() ) {
               stopWorkout();
            }
            if( isFitnessAssessment() && isCurrentIntervalSprint() ) {
               resumeWorkout();
            }
            incrementPausedCounter();
            if (isStreamPeriod() ) {
               sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_STREAM_DATA_AVAILABLE",
                     "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                     new MTStreamData(mMTStreamData));
            }
            break;
         case NLS_WORKOUT_STOPPED:
            mWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
            break;
         case NLS_WORKOUT_COMPLETE:
            // A workout stopped in the last fitness-assessment recovery is recorded as all four
            // intervals completed.
            if( isLastRecoveryFitnessAssessment() ) {
               mMTWorkoutData.intervalsCompleted = 4;
               mMTEngineData.intervalsCompleted = 4;
            }
            mMTWorkoutData.addFlag(NlsFlags.WORKOUT_BYOD);
            sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_RECORD_AVAILABLE",
                          "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                          new MTWorkoutData(mMTWorkoutData));
            mCurrentThread.kill();
            break;
      }

      // sleep for the rest of the tick
      int sleepNanos = (int) (DEFAULT_INTERVAL_MS * 1000000L - (System.nanoTime() - start));
      long sleepMills = Math.max(0, sleepNanos / 1000000);
      sleepNanos &=  0x000F423F;

      try {
         Thread.sleep(sleepMills, sleepNanos);
      } catch (Exception e) {
         Log.e(TAG, e.getMessage());
         e.printStackTrace();
      }
   }

   private static boolean isFitnessAssessment() {
      return ifaHelper.isFitnessAssessment(mCurrentMaxTrainerProgramConfig);
   }

   /**
    * True only while the engine thread is alive and not stopped, the program is a fitness
    * assessment and the current phase is before program interval 4.
    */
   public static boolean isAdvanced() {
      return mCurrentThread != null && mCurrentThread.isAlive()
              && !mCurrentThread.isStopped()
              && isFitnessAssessment() && (mCurrentPhase.mProgramInterval < 4);
   }

   private static boolean isAdvancedInterval() {
      return ifaHelper.isAdvancedInterval(mCurrentPhase);
   }

   private static boolean isCurrentIntervalSprint() {
      return ifaHelper.isCurrentIntervalSprint(mCurrentPhase);
   }

   private static boolean isFirstSprintInterval() {
      return ifaHelper.isFirstSprintInterval(mCurrentPhase);
   }

   private static boolean isUserStartSprintInterval() {
      return ifaHelper.isUserStartSprintInterval();
   }

   /**
    * True only in a fitness assessment whose engine data shows the recover state while the current
    * phase is program interval 4.
    */
   private boolean isLastRecoveryFitnessAssessment() {
      if( isFitnessAssessment() && mMTEngineData.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER) {
         if( mCurrentPhase != null ) {
            if( mCurrentPhase.mProgramInterval == 4) { // this is the last of four
               return true;
            }
         }
      }
      return false;
   }

   private static boolean isCurrentIntervalRecoverOrWarmup() {
      return ifaHelper.isCurrentIntervalRecoverOrWarmup(mCurrentPhase);
   }

   /**
    * Calories per second are a program-dependent coefficient times power plus an rpm term. For 200
    * W at 60 rpm outside the listed programs: 0.015 × 60 = 0.9, and 0.00164 × 200.9 ≈ 0.329 cal/s.
    */
   private double calculateCaloriesPerSecondFromWatts(double power, double rpm) {

      // rpm dependent part of the work
      float mechanicalWork = (float) ( (150.0F/10000.0) * rpm);

      float variable;
      switch( mCurrentMaxTrainerProgramConfig.mMaxTrainerProgramId ) {
         case NLS_MAX7:
         case NLS_MAX14:
         case NLS_MAX21:
         case NLS_FITNESS_ASSESSMENT:
            variable = 0.00183F;
            break;
         default:
            variable = 0.00164F;
            break;
      }

      float weight = 1.0F;
      return (variable * (power + mechanicalWork) * weight);

   }

   /**
    * With a live thread it stores the raw readings, and while running it also accumulates calories
    * and every workout statistic. A paused engine only flags the stream data as paused. Without a
    * live thread it clears the stream data and broadcasts the raw readings at once, since no
    * engine tick will.
    */
   public synchronized void updateStreamData(M6M8StreamNotification data)
   {
      Thread currentThread = mCurrentThread; // copy to prevent changes

      if (currentThread != null && currentThread.isAlive()) {
         mMTStreamData.rpm = data.rpm;
         mMTStreamData.power = data.power;
         mMTStreamData.resistanceLevel = data.resistanceLevel;
         mMTStreamData.heartRate = data.heartRate;

         if( mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING ) {

            // calc burn rates
            double caloriesPerSecond = calculateCaloriesPerSecondFromWatts(mMTStreamData.power, mMTStreamData.rpm);
            // Each notification adds one tick's share; with 20 ticks per second and period 1,
            // 0.329 cal/s adds about 0.0165 cal, and the burn rate becomes about 19.8 cal per
            // minute.
            double tempCaloriesDelta = caloriesPerSecond / (TICKS_PER_PERIOD / mStreamPeriod);

            mMTStreamData.calories += tempCaloriesDelta;
            mMTStreamData.burnRate = caloriesPerSecond * 60.0;
            mMTStreamData.intervalCalorieSum += tempCaloriesDelta;
            mMTStreamData.intervalMaxBurnRate = Math.max(mMTStreamData.intervalMaxBurnRate, mMTStreamData.burnRate);


            // Resets the interval sum and peak once per interval-state change, the first time a
            // running update sees the new phase.
            if ((mCurrentPhase != null) && (mPreviousState != mCurrentPhase.intervalState)) {
               mMTStreamData.intervalCalorieSum = 0.0;
               mMTStreamData.intervalMaxBurnRate = 0.0;
               mPreviousState = mCurrentPhase.intervalState;
            }

            if (mCurrentPhase != null && isCurrentIntervalSprint()) {
               mMTWorkoutData.sprintAvgBurnRate = mAverageSprintBurnRate.addSample(mMTStreamData.burnRate).getAverage();
               mMTWorkoutData.sprintMaxBurnRate = Math.max(mMTWorkoutData.sprintMaxBurnRate, mMTStreamData.burnRate);
            }

            // Zero heart-rate readings are left out of the average, and the sample count over 20
            // gives seconds measured; 600 samples is 30 s.
            if( data.heartRate > 0 ) {
               mMTWorkoutData.avgHeartRate = mAverageHeartRate.addSample(data.heartRate).getAverage();
               mMTWorkoutData.avgHeartRateMeasurementTime = mAverageHeartRate.getSampleCount() / 20;
            }

            mMTWorkoutData.calories = mMTStreamData.calories;
            mMTWorkoutData.maxBurnRate = Math.max(mMTWorkoutData.maxBurnRate, mMTStreamData.burnRate);

            mMTWorkoutData.maxHeartRate = Math.max(mMTWorkoutData.maxHeartRate, data.heartRate);
            mMTWorkoutData.maxRpm = Math.max(mMTWorkoutData.maxRpm, mMTStreamData.rpm);
            mMTWorkoutData.maxPower = Math.max(mMTWorkoutData.maxPower, mMTStreamData.power);

            mMTWorkoutData.avgBurnRate = mAverageBurnRate.addSample(mMTStreamData.burnRate).getAverage();
            mMTWorkoutData.avgRpm = mAverageRpm.addSample(mMTStreamData.rpm).getAverage();
            mMTWorkoutData.avgPower = mAveragePower.addSample(mMTStreamData.power).getAverage();
            mMTWorkoutData.avgResistanceLevel = mAverageResistanceLevel.addSample(mMTStreamData.resistanceLevel).getAverage();
            mMTWorkoutData.elapsedTotalTimeInSeconds = (int)(mMTStreamData.elapsedTime);

            if(mMTStreamData.containsFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED)) {
               mMTStreamData.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
            }

         } else if ( mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            mMTStreamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
         }
      }
      else
      {
         // Give instantaneous stream values
         mMTStreamData.clear();
         mMTStreamData.rpm = data.rpm;
         mMTStreamData.power = data.power;
         mMTStreamData.resistanceLevel = data.resistanceLevel;
         mMTStreamData.heartRate = data.heartRate;
         sendBroadcast("com.quamelia.einstein.Console.M6M8Constants.MSG_STREAM_DATA_AVAILABLE",
                       "com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                       new MTStreamData(mMTStreamData));
      }
   }

   public NlsWorkoutState getWorkoutState()
   {
      return mWorkoutState;
   }

   private synchronized void setWorkoutState(NlsWorkoutState state)
   {
      mWorkoutState = state;
   }


   /**
    * Accepts notifications only from the controlling UUID, records their arrival for the gap check
    * in run() and parses the bytes before updating the stream data.
    */
   public void updateStreamNotification(byte[] notification, UUID currentId)
   {
      if (currentId == mControllingUuid)
      {
         mLastValidStreamNotification = System.currentTimeMillis();
         M6M8StreamNotification streamData = new M6M8StreamNotification(notification);

         updateStreamData(streamData);
      }
   }

   /**
    * Only a paused workout resumes; it relies on the countdown pauseWorkout created and disarms it
    * so the pause no longer ends the workout.
    */
   private static boolean resumeWorkout() {
      synchronized (M6M8WorkoutEngine.class)
      {
         if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
         {
            mPauseTimeout.disarm();
            mPauseTimeout = null;

            mWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
            return true;
         }
         return false;
      }
   }

   /**
    * Only a running workout pauses; a new five-minute countdown is started whose expiry calls
    * stopWorkout.
    */
   private static boolean pauseWorkout() {
      synchronized (M6M8WorkoutEngine.class) {
         if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING)
         {
            mPauseTimeout = new NlsTimeoutEvent(PAUSED_TIMEOUT_STOP, mTimeoutStop, "5MinPauseTimeout");
            mPauseTimeout.beginCountdown();
            mWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;

            return true;
         }
         return false;
      }
   }

   /**
    * Stops only from running or paused and disarms any pause countdown first. The thread keeps
    * ticking until run() has moved the state to complete and sent the record.
    */
   private static boolean stopWorkout()
   {
      synchronized (M6M8WorkoutEngine.class)
      {
         if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING || mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
         {
            if (mPauseTimeout != null)
            {
               mPauseTimeout.disarm();
               mPauseTimeout = null;
            }

            mWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
            return true;
         }
         return false;
      }
   }
}
