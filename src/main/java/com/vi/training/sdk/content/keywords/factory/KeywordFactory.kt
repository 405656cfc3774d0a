/*
 * Resolves keyword names from training content to keyword objects, and builds each object only the
 * first time its entry is read. The constructor arguments are not stored as properties. Each
 * lambda in the map captures only the dependencies its keyword needs, so a keyword receives them
 * when its Lazy is first evaluated. Many keywords are given the factory itself, through which they
 * can reach sdkHandle. That property looks up the SDK handle from ViSDK's platform context on
 * every read. Because creation is deferred, building the factory runs no keyword constructor and
 * does not read the platform context.
 */
package com.vi.training.sdk.content.keywords.factory

import com.vi.training.sdk.content.keywords.badge.BadgeUnlockedKeyword
import com.vi.training.sdk.content.keywords.burnrate.BurnRateAvgKeyword
import com.vi.training.sdk.content.keywords.burnrate.BurnRateAvgNumKeyword
import com.vi.training.sdk.content.keywords.burnrate.BurnRateKeyword
import com.vi.training.sdk.content.keywords.burnrate.BurnRateNumKeyword
import com.vi.training.sdk.content.keywords.calories.CaloriesAllTimeKeyword
import com.vi.training.sdk.content.keywords.calories.CaloriesKeyword
import com.vi.training.sdk.content.keywords.calories.CaloriesNumKeyword
import com.vi.training.sdk.content.keywords.challenge.ChallengeMaxBurnRateKeyword
import com.vi.training.sdk.content.keywords.challenge.ChallengeMaxDistanceKeyword
import com.vi.training.sdk.content.keywords.challenge.ChallengeNumSuccessfulIntervalsKeyword
import com.vi.training.sdk.content.keywords.challenge.ChallengeNumTotalIntervalsKeyword
import com.vi.training.sdk.content.keywords.checkpoint.CheckpointNameKeyword
import com.vi.training.sdk.content.keywords.checkpoint.TorchesNeededForNextCheckpointNumKeyword
import com.vi.training.sdk.content.keywords.clock.ClockTimeKeyword
import com.vi.training.sdk.ViSDK
import com.vi.training.sdk.content.keywords.hr.MaxBpmKeyword
import com.vi.training.sdk.content.keywords.hr.MaxKeyword
import com.vi.training.sdk.content.keywords.hr.MinBpmKeyword
import com.vi.training.sdk.content.keywords.hr.MinKeyword
import com.vi.training.sdk.log.ViLog
import app.action3.OpponentCountryKeyword
import app.training.context.DistanceKeyword
import app.training.context.RemainingDistanceKeyword
import app.training.context.TargetDistanceKeyword
import app.training.factory.DurationKeyword
import app.training.factory.TargetDurationKeyword
import com.vi.training.sdk.content.keywords.effortzone.EffortZoneSpeedThresholdCeilKeyword
import com.vi.training.sdk.content.keywords.effortzone.EffortZoneSpeedThresholdCeilWithUnitsKeyword
import com.vi.training.sdk.content.keywords.effortzone.EffortZoneSpeedThresholdFloorKeyword
import com.vi.training.sdk.content.keywords.effortzone.EffortZoneSpeedThresholdFloorWithUnitsKeyword
import com.vi.training.sdk.content.keywords.effortzone.EffortZoneSpeedThresholdMiddleKeyword
import com.vi.training.sdk.content.keywords.effortzone.EffortZoneSpeedThresholdMiddleWithUnitsKeyword
import com.vi.training.sdk.content.keywords.equipment.CurrentEquipmentOpponentKeyword
import com.vi.training.sdk.content.keywords.equipment.NewEquipmentKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrAvgKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrBpmToRangeKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrMinutesSpentShortOfTargetIdealNumKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrMinutesSpentShortOfTargetNumKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrNumKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrPeakKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrRestingKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrTimeSpentInTargetRangeKeyword
import com.vi.training.sdk.content.keywords.heartrate.HrTimeSpentInTargetRangeNumKeyword
import com.vi.training.sdk.content.keywords.lastrun.DaysSinceLastRunKeyword
import training2.LeanGoalCompletedDurationTotalKeyword
import training2.LeanGoalPercentCompleteLeftKeyword
import training2.LeanGoalPercentCompleteRightKeyword
import training2.LeanGoalRemainingDurationLeftKeyword
import training2.LeanGoalRemainingDurationRightKeyword
import com.vi.training.sdk.content.keywords.level.OpponentLevelNumKeyword
import com.vi.training.sdk.content.keywords.level.UserLevelNumKeyword
import com.vi.training.sdk.content.keywords.names.NameKeyword
import com.vi.training.sdk.content.keywords.names.OpponentNamePunchyKeyword
import com.vi.training.sdk.content.keywords.pace.PaceAvgKeyword
import com.vi.training.sdk.content.keywords.pace.PaceKeyword
import platform.AudioLibrary
import com.vi.training.sdk.content.keywords.quest.CurrentQuestKeyword
import com.vi.training.sdk.content.keywords.quest.PreviousQuestKeyword
import com.vi.training.sdk.data.repository.ActionRepository
import com.vi.training.sdk.data.repository.TrainingConfigRepository
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.data.repository.WorkoutRepository
import com.vi.training.sdk.content.keywords.resistance.ResistanceAvgKeyword
import com.vi.training.sdk.content.keywords.resistance.ResistanceKeyword
import com.vi.training.sdk.content.keywords.rpm.RpmAvgKeyword
import com.vi.training.sdk.content.keywords.rpm.RpmKeyword
import app.action4.ScoreBestEverKeyword
import app.action4.ScoreCompetitiveNumKeyword
import app.action4.ScoreDiffToOpponentAbsNumKeyword
import app.action4.ScoreNumKeyword
import app.action4.ScoreOpponentCompetitiveNumKeyword
import app.action4.TargetRevengeScoreKeyword
import com.vi.training.sdk.SdkHandle
import com.vi.training.sdk.content.keywords.speed.SpeedAvgKeyword
import com.vi.training.sdk.content.keywords.speed.SpeedKeyword
import com.vi.training.sdk.content.keywords.steprate.StepRateAvgKeyword
import com.vi.training.sdk.content.keywords.steprate.StepRateKeyword
import com.vi.training.sdk.content.keywords.steprate.StepRateNumKeyword
import com.vi.training.sdk.content.keywords.victories.OpponentVictoriesKeyword
import com.vi.training.sdk.content.keywords.victories.OpponentVictoriesNumKeyword
import com.vi.training.sdk.content.keywords.victories.VictoriesNeededKeyword
import app.providers.OpponentWpkgNumKeyword
import app.providers.WpkgAverageInCurrentWorkoutNumKeyword
import app.providers.WpkgAverageNumKeyword
import app.providers.WpkgNumKeyword

/**
 * Constructing the class only fills the private map with Lazy wrappers. Each keyword instance
 * comes into being on the first `value` read of its entry. Kotlin's default `lazy` is
 * synchronized, so each wrapper runs its lambda at most once and then returns the cached instance.
 * actionRepository may be null, and it is passed unchanged to every keyword that takes it. Those
 * keywords receive null whenever the factory is built without one. Some keys map to the same
 * class, such as the two opponent_name_punchy keys and the two score_diff_to_opponent_abs_num
 * keys. Each of those keys has its own Lazy, so each yields a separate instance.
 */
class KeywordFactory(
    log: ViLog,
    platformConfig: AudioLibrary,
    trainingConfigRepository: TrainingConfigRepository,
    userRepository: UserRepository,
    workoutRepository: WorkoutRepository,
    actionRepository: ActionRepository?
) {
    /**
     * There is a custom getter and no backing field, so each read calls ViSDK.getPlatformContext()
     * again and returns the handle of whatever context is current. The `!!` throws a
     * NullPointerException when the platform context is null. Any reader therefore needs the
     * platform context set up first. That includes a keyword that got the factory as `this`, and
     * the lean-goal lambdas below, which read this property when they run. For example, looking up
     * "lean_goal_percent_complete_left" before any platform context exists fails inside the
     * lambda.
     */
    val sdkHandle: SdkHandle
        get() = ViSDK.getPlatformContext()!!.sdkHandle

    // Keyword name to its lazily created keyword instance
    private val keywords: HashMap<String, Lazy<Any>> = hashMapOf(
        "badge_unlocked" to lazy { BadgeUnlockedKeyword(actionRepository) },
        "burn_rate" to lazy { BurnRateKeyword(this, log) },
        "burn_rate_num" to lazy { BurnRateNumKeyword(this, log) },
        "burn_rate_avg" to lazy { BurnRateAvgKeyword(this, log) },
        "burn_rate_avg_num" to lazy { BurnRateAvgNumKeyword(this, log) },
        "badge_unlocked" to lazy { BadgeUnlockedKeyword(actionRepository) },
        "calories_all_time" to lazy { CaloriesAllTimeKeyword(workoutRepository) },
        "calories" to lazy { CaloriesKeyword(this) },
        "calories_num" to lazy { CaloriesNumKeyword(this) },
        "challenge_max_burn_rate" to lazy { ChallengeMaxBurnRateKeyword(this) },
        "challenge_max_distance" to lazy { ChallengeMaxDistanceKeyword(this, userRepository, log) },
        "challenge_num_successful_intervals" to lazy { ChallengeNumSuccessfulIntervalsKeyword(this) },
        "challenge_num_total_intervals" to lazy { ChallengeNumTotalIntervalsKeyword(this) },
        "checkpoint_name" to lazy { CheckpointNameKeyword(actionRepository) },
        "clock_time" to lazy { ClockTimeKeyword() },
        "current_quest" to lazy { CurrentQuestKeyword(actionRepository) },
        "days_since_last_run" to lazy { DaysSinceLastRunKeyword(workoutRepository) },
        "distance" to lazy { DistanceKeyword(this, userRepository, log) },
        "duration" to lazy { DurationKeyword(this) },
        "effort_zone_speed_threshold_floor" to lazy {
            // `this` is captured while the map is being initialized, but the lambda only runs when
            // this entry is first read. That happens after the constructor has finished, so the
            // keyword receives a fully built factory. The effort-zone keywords take the logger
            // first and the factory second, unlike most entries here, which put the factory first.
            EffortZoneSpeedThresholdFloorKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_middle" to lazy {
            // The floor, middle and ceil thresholds are separate classes with the same three
            // dependencies. Each one has its own Lazy, so looking up one of them constructs only
            // that keyword.
            EffortZoneSpeedThresholdMiddleKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_ceil" to lazy {
            // Like the floor and middle entries, this one also gets userRepository. That
            // repository is the same object that every other keyword built by this factory
            // receives.
            EffortZoneSpeedThresholdCeilKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_floor_with_units" to lazy {
            // The with_units variants are distinct classes in their own map entries. Creating the
            // plain floor keyword does not create this one, and this one does not share an
            // instance with it.
            EffortZoneSpeedThresholdFloorWithUnitsKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_middle_with_units" to lazy {
            // This is built from the same log, factory and userRepository trio as the plain middle
            // threshold, but only once "effort_zone_speed_threshold_middle_with_units" itself is
            // first looked up.
            EffortZoneSpeedThresholdMiddleWithUnitsKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_ceil_with_units" to lazy {
            // This is the last of the six effort-zone entries. All six defer construction in the
            // same way, so an unused threshold keyword is never instantiated.
            EffortZoneSpeedThresholdCeilWithUnitsKeyword(log, this, userRepository)
        },
        "hr_avg" to lazy { HrAvgKeyword(this, log) },
        "hr_bpm_to_range" to lazy { HrBpmToRangeKeyword(this) },
        "hr" to lazy { HrKeyword(this, log) },
        "hr_num" to lazy { HrNumKeyword(this, log) },
        "hr_minutes_spent_short_of_target_ideal_num" to lazy { HrMinutesSpentShortOfTargetIdealNumKeyword(
            this
        ) },
        "hr_minutes_spent_short_of_target_num" to lazy { HrMinutesSpentShortOfTargetNumKeyword(
            this
        ) },
        "hr_peak" to lazy { HrPeakKeyword(this, log) },
        "hr_resting" to lazy { HrRestingKeyword(this, log) },
        "hr_target_max" to lazy { MaxBpmKeyword(this) },
        "hr_target_max_num" to lazy { MaxKeyword(this) },
        "hr_target_min" to lazy { MinBpmKeyword(this) },
        "hr_target_min_num" to lazy { MinKeyword(this) },
        "hr_time_spent_in_target_range" to lazy { HrTimeSpentInTargetRangeKeyword(this) },
        "hr_time_spent_in_target_range_num" to lazy { HrTimeSpentInTargetRangeNumKeyword(this) },
        "lean_goal_percent_complete_left" to lazy {
            // Here sdkHandle is evaluated when this lambda runs, that is, on the first lookup of
            // the key, not when the factory is constructed. The constructor receives the handle
            // current at that moment. Later lookups return the cached keyword without re-running
            // the lambda, so sdkHandle is not read again through this argument.
            LeanGoalPercentCompleteLeftKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_percent_complete_right" to lazy {
            // This right-hand counterpart to the entry above has the same dependencies. Its own
            // Lazy reads sdkHandle separately, at whatever time "lean_goal_percent_complete_right"
            // is first requested.
            LeanGoalPercentCompleteRightKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_remaining_duration_left" to lazy {
            // The remaining-duration keywords get the training config repository, the handle and
            // the log, the same as the percent-complete pair. A missing platform context makes
            // this lambda throw on its first evaluation, through sdkHandle.
            LeanGoalRemainingDurationLeftKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_remaining_duration_right" to lazy {
            // Left and right remaining-duration entries are independent. Creating one does not
            // evaluate the other's lambda or read sdkHandle on its behalf.
            LeanGoalRemainingDurationRightKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_completed_duration_total" to lazy {
            // Unlike the other four lean-goal keywords, the completed-total keyword is built
            // without trainingConfigRepository. Its only dependencies are the handle, read at
            // first lookup, and the logger.
            LeanGoalCompletedDurationTotalKeyword(sdkHandle, log)
        },
        "name" to lazy { NameKeyword(userRepository) },
        "new_equipment" to lazy { NewEquipmentKeyword(actionRepository) },
        "opponent_level_num" to lazy { OpponentLevelNumKeyword(actionRepository) },
        "current_equipment_opponent" to lazy { CurrentEquipmentOpponentKeyword(actionRepository) },
        "opponent_name_punchy_middle" to lazy { OpponentNamePunchyKeyword(actionRepository, userRepository, log, platformConfig) },
        "opponent_name_punchy_end" to lazy { OpponentNamePunchyKeyword(actionRepository, userRepository, log, platformConfig) },
        "opponent_country" to lazy { OpponentCountryKeyword(actionRepository) },
        "opponent_victories" to lazy { OpponentVictoriesKeyword(actionRepository) },
        "opponent_victories_num" to lazy { OpponentVictoriesNumKeyword(actionRepository) },
        "opponent_wpkg_num" to lazy { OpponentWpkgNumKeyword(actionRepository) },
        "pace_avg" to lazy { PaceAvgKeyword(this, userRepository, log) },
        "pace" to lazy { PaceKeyword(this, userRepository, log) },
        "previous_quest" to lazy { PreviousQuestKeyword(actionRepository) },
        "remaining_distance" to lazy { RemainingDistanceKeyword(this, userRepository, workoutRepository) },
        "resistance_avg" to lazy { ResistanceAvgKeyword(this, log) },
        "resistance" to lazy { ResistanceKeyword(this, log) },
        "rpm_avg" to lazy { RpmAvgKeyword(this, log) },
        "rpm" to lazy { RpmKeyword(this, log) },
        "score_best_ever" to lazy { ScoreBestEverKeyword(actionRepository) },
        "score_competitive_num" to lazy { ScoreCompetitiveNumKeyword(actionRepository) },
        "score_diff_to_opponent_abs_num" to lazy { ScoreDiffToOpponentAbsNumKeyword(actionRepository) },
        "score_diff_to_opponent_abs_num_punchy_end" to lazy { ScoreDiffToOpponentAbsNumKeyword(actionRepository) },
        "score_num" to lazy { ScoreNumKeyword(actionRepository) },
        "score_opponent_competitive_num" to lazy { ScoreOpponentCompetitiveNumKeyword(actionRepository) },
        "target_revenge_score" to lazy { TargetRevengeScoreKeyword(actionRepository) },
        "speed_avg" to lazy { SpeedAvgKeyword(this, userRepository, log) },
        "speed" to lazy { SpeedKeyword(this, userRepository) },
        "step_rate_avg" to lazy { StepRateAvgKeyword(this) },
        "step_rate" to lazy { StepRateKeyword(this) },
        "step_rate_num" to lazy { StepRateNumKeyword(this) },
        "target_distance" to lazy { TargetDistanceKeyword(log, userRepository, workoutRepository) },
        "target_duration" to lazy { TargetDurationKeyword(log, workoutRepository) },
        "torches_needed_for_next_checkpoint_num" to lazy { TorchesNeededForNextCheckpointNumKeyword(actionRepository) },
        "user_level_num" to lazy { UserLevelNumKeyword(actionRepository) },
        "victories_needed" to lazy { VictoriesNeededKeyword(actionRepository) },
        "wpkg_average_num" to lazy { WpkgAverageNumKeyword(actionRepository) },
        "wpkg_average_in_current_workout_num" to lazy { WpkgAverageInCurrentWorkoutNumKeyword(this) },
        "wpkg_num" to lazy { WpkgNumKeyword(this) }
    )

}
