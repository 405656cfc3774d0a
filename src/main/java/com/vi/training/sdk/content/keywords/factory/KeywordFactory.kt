package com.vi.training.sdk.content.keywords.factory

import badge.BadgeUnlockedKeyword
import burnrate.BurnRateAvgKeyword
import burnrate.BurnRateAvgNumKeyword
import burnrate.BurnRateKeyword
import burnrate.BurnRateNumKeyword
import calories.CaloriesAllTimeKeyword
import calories.CaloriesKeyword
import calories.CaloriesNumKeyword
import challenge.ChallengeMaxBurnRateKeyword
import challenge.ChallengeMaxDistanceKeyword
import challenge.ChallengeNumSuccessfulIntervalsKeyword
import challenge.ChallengeNumTotalIntervalsKeyword
import checkpoint.CheckpointNameKeyword
import checkpoint.TorchesNeededForNextCheckpointNumKeyword
import clock.ClockTimeKeyword
import com.vi.training.sdk.ViSDK
import com.vi.training.sdk.content.keywords.hr.HrTargetMaxKeyword
import com.vi.training.sdk.content.keywords.hr.HrTargetMaxNumKeyword
import com.vi.training.sdk.content.keywords.hr.HrTargetMinKeyword
import com.vi.training.sdk.content.keywords.hr.HrTargetMinNumKeyword
import com.vi.training.sdk.log.ViLog
import country.OpponentCountryKeyword
import distance.DistanceKeyword
import distance.RemainingDistanceKeyword
import distance.TargetDistanceKeyword
import duration.DurationKeyword
import duration.TargetDurationKeyword
import effortzone.EffortZoneSpeedThresholdCeilKeyword
import effortzone.EffortZoneSpeedThresholdCeilWithUnitsKeyword
import effortzone.EffortZoneSpeedThresholdFloorKeyword
import effortzone.EffortZoneSpeedThresholdFloorWithUnitsKeyword
import effortzone.EffortZoneSpeedThresholdMiddleKeyword
import effortzone.EffortZoneSpeedThresholdMiddleWithUnitsKeyword
import equipment.CurrentEquipmentOpponentKeyword
import equipment.NewEquipmentKeyword
import heartrate.HrAvgKeyword
import heartrate.HrBpmToRangeKeyword
import heartrate.HrKeyword
import heartrate.HrMinutesSpentShortOfTargetIdealNumKeyword
import heartrate.HrMinutesSpentShortOfTargetNumKeyword
import heartrate.HrNumKeyword
import heartrate.HrPeakKeyword
import heartrate.HrRestingKeyword
import heartrate.HrTimeSpentInTargetRangeKeyword
import heartrate.HrTimeSpentInTargetRangeNumKeyword
import lastrun.DaysSinceLastRunKeyword
import leangoal.LeanGoalCompletedDurationTotalKeyword
import leangoal.LeanGoalPercentCompleteLeftKeyword
import leangoal.LeanGoalPercentCompleteRightKeyword
import leangoal.LeanGoalRemainingDurationLeftKeyword
import leangoal.LeanGoalRemainingDurationRightKeyword
import level.OpponentLevelNumKeyword
import level.UserLevelNumKeyword
import names.NameKeyword
import names.OpponentNamePunchyKeyword
import pace.PaceAvgKeyword
import pace.PaceKeyword
import platform.AudioLibrary
import quest.CurrentQuestKeyword
import quest.PreviousQuestKeyword
import repository.ActionRepository
import repository.TrainingConfigRepository
import repository.UserRepository
import repository.WorkoutRepository
import resistance.ResistanceAvgKeyword
import resistance.ResistanceKeyword
import rpm.RpmAvgKeyword
import rpm.RpmKeyword
import score.ScoreBestEverKeyword
import score.ScoreCompetitiveNumKeyword
import score.ScoreDiffToOpponentAbsNumKeyword
import score.ScoreNumKeyword
import score.ScoreOpponentCompetitiveNumKeyword
import score.TargetRevengeScoreKeyword
import sdk.SdkHandle
import speed.SpeedAvgKeyword
import speed.SpeedKeyword
import steprate.StepRateAvgKeyword
import steprate.StepRateKeyword
import steprate.StepRateNumKeyword
import victories.OpponentVictoriesKeyword
import victories.OpponentVictoriesNumKeyword
import victories.VictoriesNeededKeyword
import wpkg.OpponentWpkgNumKeyword
import wpkg.WpkgAverageInCurrentWorkoutNumKeyword
import wpkg.WpkgAverageNumKeyword
import wpkg.WpkgNumKeyword

/**
 * Maps keyword names to keyword instances. The factory passes itself to many of them, so those
 * keywords can reach its other members, such as sdkHandle. The instances are created lazily: a
 * keyword's constructor runs only when its name is first resolved. Each lazy keeps the instance it
 * made, so every later lookup of the same name returns that same object. actionRepository may be
 * null, and it is passed through unchanged to every keyword that takes it.
 */
internal class KeywordFactory(
    log: ViLog,
    platformConfig: AudioLibrary,
    trainingConfigRepository: TrainingConfigRepository,
    userRepository: UserRepository,
    workoutRepository: WorkoutRepository,
    actionRepository: ActionRepository?
) {
    /**
     * Read through ViSDK on every access rather than stored, so the factory can be built before
     * the platform context is set. The !! throws a NullPointerException whenever platformContext
     * is still null.
     */
    val sdkHandle: SdkHandle
        get() = ViSDK.instance.platformContext!!.sdkHandle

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
            // These effort zone keywords take log first and the factory second, unlike most
            // keywords here. Keep to each constructor's own argument order when adding one.
            EffortZoneSpeedThresholdFloorKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_middle" to lazy {
            // Built only when first requested; if the user repository is not ready yet, resolving
            // this name sooner rather than later can change what the keyword receives.
            EffortZoneSpeedThresholdMiddleKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_ceil" to lazy {
            // Shares its dependencies with the floor and middle keywords; each name still gets its
            // own lazily created instance.
            EffortZoneSpeedThresholdCeilKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_floor_with_units" to lazy {
            // The with_units variants are separate keyword classes with their own instances, not
            // wrappers around the plain threshold keywords.
            EffortZoneSpeedThresholdFloorWithUnitsKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_middle_with_units" to lazy {
            // Shares its dependencies with the other threshold keywords; each name is created on
            // first use and then reused.
            EffortZoneSpeedThresholdMiddleWithUnitsKeyword(log, this, userRepository)
        },
        "effort_zone_speed_threshold_ceil_with_units" to lazy {
            // The last of the threshold keywords; all six take the same three arguments in the
            // same order.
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
        "hr_target_max" to lazy { HrTargetMaxKeyword(this) },
        "hr_target_max_num" to lazy { HrTargetMaxNumKeyword(this) },
        "hr_target_min" to lazy { HrTargetMinKeyword(this) },
        "hr_target_min_num" to lazy { HrTargetMinNumKeyword(this) },
        "hr_time_spent_in_target_range" to lazy { HrTimeSpentInTargetRangeKeyword(this) },
        "hr_time_spent_in_target_range_num" to lazy { HrTimeSpentInTargetRangeNumKeyword(this) },
        "lean_goal_percent_complete_left" to lazy {
            // sdkHandle is read when this lazy first runs, not when the factory is built, so the
            // keyword holds whatever handle exists at its first lookup. If platformContext is null
            // at that moment, the exception leaves the lazy uninitialized and the next lookup
            // tries again.
            LeanGoalPercentCompleteLeftKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_percent_complete_right" to lazy {
            // Same timing as the left variant: the handle is taken at first use of this name, so a
            // missing platform context fails here, not at factory construction.
            LeanGoalPercentCompleteRightKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_remaining_duration_left" to lazy {
            // The remaining duration keywords read the same three dependencies as the percent
            // keywords, so each left and right pair can be changed together.
            LeanGoalRemainingDurationLeftKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_remaining_duration_right" to lazy {
            // A separate lazy from the left one, so the right keyword gets its own instance even
            // though both receive the same repository and handle.
            LeanGoalRemainingDurationRightKeyword(trainingConfigRepository, sdkHandle, log)
        },
        "lean_goal_completed_duration_total" to lazy {
            // Needs no training config repository, unlike the four lean goal keywords above. It
            // still reads sdkHandle at first use, so it is subject to the same null platform
            // context failure.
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
