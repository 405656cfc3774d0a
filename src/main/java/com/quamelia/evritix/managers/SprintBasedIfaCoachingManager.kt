/*
 * Picks and plays in-workout coaching audio from a list of `HalAction` snippets, driven by
 * repeated calls to `eval` with the current interval state and workout metrics.
 * `setupCoachingManager` has to run first: it keeps only coaching-snippet actions and seeds
 * per-snippet countdown and play-count tables through `resetCountTable`. `eval` then takes one of
 * three routes. Fitness assessments play a batch of snippets once per interval-state change. The
 * upper-body program plays fixed snippet ids once per change. Every other workout checks each
 * snippet's triggers on every call, counts down while they all hold, and plays one random ready
 * snippet, after which nothing more plays until the interval state changes.
 * `previousIntervalState`, the two tables and the interval counters are shared across all calls
 * and routes.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.data.CoachingTrigger
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.enums.HalActionType
import com.quamelia.evritix.data.enums.TriggerMetric
import com.quamelia.evritix.data.enums.TriggerThreshold
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.extensions.random
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import timber.log.Timber

/**
 * State persists between `eval` calls, and `setupCoachingManager` clears it for a new workout.
 */
class SprintBasedIfaCoachingManager(private val halManager: HalManager, private val workoutService: WorkoutServiceWrapper) {
    /**
     * Null means no trigger has been checked yet for the current snippet; otherwise it holds the
     * AND of every trigger result so far. It is cleared before each snippet is checked.
     */
    private var combinedCoachingTriggerStatus: Boolean? = null
    /**
     * Once true, `eval` skips trigger checks until the interval state changes, so at most one
     * snippet plays per run of the same state.
     */
    var hasPlayedSnippetThisSubInterval = false
    /**
     * Null after `initializeSnippets`, so the first `eval` always counts as a state change. All
     * three routes in `eval` read and update it.
     */
    private var previousIntervalState: WorkoutIntervalState? = null
    /**
     * Snippet id to the number of consecutive `eval` calls with every trigger true still needed
     * before the snippet is ready. For example, duration 3 goes 3→2→1→0, and the call that reaches
     * 0 also engages it.
     */
    var triggerDurationTable: MutableMap<String, Int> = mutableMapOf()
    /**
     * Snippet id to remaining plays, seeded from `maxTimes`. A snippet with no `maxTimes` has no
     * entry and is never dropped for play count.
     */
    var triggerPlayCountTable: MutableMap<String, Int> = mutableMapOf()
    /**
     * Scratch map for one engage pass (id to chosen link), emptied at the end of
     * `checkCountTableToEngageTrigger`.
     */
    var audioSnippetsToPlay: MutableMap<String, String> = mutableMapOf()
    /**
     * Set to -1 here but to 1 by `resetCountTable`, so after setup the first recover interval
     * matches trigger value 1.
     */
    var recoverIntervalId: Int = -1
    var coachingSnippets: MutableList<HalAction> = mutableListOf()
    var warmupSnippets: MutableList<HalAction> = mutableListOf()
    private var sprintSnippets: List<HalAction> = mutableListOf()
    var endOfFitnessAssessmentSnippet: List<HalAction> = mutableListOf()
    var recoverSnippets: List<HalAction> = mutableListOf()
    /**
     * Next calorie total at which the multiple-of-100 trigger fires. It moves up by exactly 100
     * each time it fires.
     */
    private var every100CalorieBurnedMetric: Int = 100
    /**
     * Number of sprint states entered in the upper-body program; the first sprint makes it 1.
     */
    private var upperBodyIntervalId = 0

    // Default "inTarget" range
    private val inTargetRange = 5

    companion object {
        /**
         * Playback trigger that marks end-of-workout snippets: `getEndOfWorkoutActions` selects
         * them and `getWarmupActions` leaves them out.
         */
        const val endOfWorkoutTrigger = "END_OF_WORKOUT_1"
        /**
         * This id and `sprintTriggerId` are the only ids `equalToValue` accepts when the trigger
         * has no metric.
         */
        const val recoverTriggerId = "RECOVER_INTERVAL_COUNT_1"
        const val sprintTriggerId = "SPRINT_INTERVAL_COUNT_1"
    }

    /**
     * Collects every snippet whose countdown is 0 and belongs to this state, resets each of their
     * countdowns, and plays only one of them chosen at random. Ready ids for another state stay at
     * 0 until their state comes round.
     */
    private fun checkCountTableToEngageTrigger(intervalState: WorkoutIntervalState) {
        // Snippets whose countdown has run out
        val readySnippetIds = triggerDurationTable.filterValues { it == 0 }.keys
        if (readySnippetIds.isNotEmpty()) {
            for (snippetId in readySnippetIds) {
                val snippet = coachingSnippets.firstOrNull { it.id == snippetId }
                // Snippets with a null interval state count only during warmup, matching the rule
                // in `evalCoachingSnippets`.
                if (snippet != null && (snippet.data?.intervalState == intervalState || (snippet.data.intervalState == null && intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP))) {
                    // A ready snippet with no link is not a candidate, but its countdown is still
                    // reset below.
                    snippet.data.getRandomAudioLink()?.let { audioSnippetsToPlay[snippetId] = it }

                    // Reset count down
                    snippet.data.duration?.let { triggerDurationTable[snippetId] = it }
                }
            }

            // Log all qualifying links
            for ((_, value) in audioSnippetsToPlay) {
                Timber.d("Qualified audio links: $value ")
            }

            // Pick random one of triggered actions
            val randomAudioSnippet = audioSnippetsToPlay.keys.toList().random()
            randomAudioSnippet?.let { snippetId ->
                val audioUrlToPlay = audioSnippetsToPlay[snippetId]
                audioUrlToPlay?.let { halManager.inWorkoutCoachingAudioLinks(it) }

                // Decrease play count
                decreasePlayCount(snippetId)

                // Stops `eval` from checking snippets again until the interval state changes.
                hasPlayedSnippetThisSubInterval = true
            }

            // Reset audio list
            audioSnippetsToPlay.clear()
        }
    }

    /**
     * Runs the assessment batch only on the first call or when the state differs from the last one
     * seen, then records the new state.
     */
    private fun checkEvalFitnessAssessment(intervalState: WorkoutIntervalState) {
        if (previousIntervalState == null || previousIntervalState != intervalState) {
            evalFitnessAssessment(intervalState)
            previousIntervalState = intervalState
        }
    }

    /**
     * Same once-per-change gate as for the fitness assessment, but for the upper-body snippets.
     */
    private fun checkEvalUpperBody(intervalState: WorkoutIntervalState, intervalStateTimeRemaining: Int?) {
        if (previousIntervalState == null || previousIntervalState != intervalState) {
            evalUpperBody(intervalState, intervalStateTimeRemaining)
            previousIntervalState = intervalState
        }
    }

    /**
     * Example: `maxTimes` 2 gives 2→1 on the first play and 1→0 on the second. The snippet is then
     * removed from the list and both tables, so no later call checks it.
     */
    private fun decreasePlayCount(snippetId: String) {
        // Once the play count runs out, remove from triggers
        triggerPlayCountTable[snippetId]?.let {
            triggerPlayCountTable[snippetId] = it - 1
            if (triggerPlayCountTable[snippetId] == 0) {
                coachingSnippets.removeAll { snippet -> snippet.id == snippetId }
                triggerDurationTable.remove(snippetId)
                triggerPlayCountTable.remove(snippetId)
            }
        }
    }

    /**
     * A snippet's countdown drops by one only on calls where all its triggers hold; any failing
     * call restores the full duration, so the triggers must hold on consecutive calls.
     */
    private fun evalCoachingSnippets(
        intervalState: WorkoutIntervalState,
        burnRate: Float,
        resistance: Int,
        targetBurnrateMin: Float,
        targetBurnrateMax: Float,
        calories: Int,
        workoutTime: Int,
        maxBurnRate: Float
    ) {
        // `checkCountTableToEngageTrigger` may remove snippets from this list, but it runs only
        // after this loop ends.
        coachingSnippets.forEach {
            // For warmup state also accept snippets with a null interval state
            if (it.data.intervalState == intervalState || (it.data.intervalState == null && intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP)) {
                // Reset combined trigger status
                combinedCoachingTriggerStatus = null

                // Loop through and evaluate all coaching triggers
                it.data.coachingTriggers?.forEach { coachingTrigger ->
                    val coachingTriggerStatus = parseCoachingTrigger(
                        coachingTrigger,
                        burnRate,
                        resistance,
                        targetBurnrateMin,
                        targetBurnrateMax,
                        calories,
                        workoutTime,
                        maxBurnRate
                    )
                    evalCoachingTriggers(coachingTriggerStatus)
                }

                // Check if all are true
                if (combinedCoachingTriggerStatus != null && combinedCoachingTriggerStatus == true) {
                    // Ids with no table entry (no duration) are skipped; at 0 the count stays 0
                    // and the snippet stays ready.
                    triggerDurationTable[it.id]?.let { snippetDuration ->
                        triggerDurationTable[it.id] = if (snippetDuration > 0) snippetDuration - 1 else 0
                    }
                } else {
                    resetDuration(it.id)
                }
            }
        }
        checkCountTableToEngageTrigger(intervalState)
    }

    /**
     * The first trigger sets the value and later ones are ANDed in; for example, true, false, true
     * ends as false.
     */
    private fun evalCoachingTriggers(status: Boolean) {
        combinedCoachingTriggerStatus = if (combinedCoachingTriggerStatus == null) status else combinedCoachingTriggerStatus == true && status
    }

    /**
     * Builds a map from link to duration and hands it to `halManager` once per state. If two
     * snippets share a link, they collapse into one entry and the later duration wins. States
     * other than the three listed play nothing.
     */
    private fun evalFitnessAssessment(intervalState: WorkoutIntervalState) {
        val audioSnippets = mutableMapOf<String?, Int?>()
        when(intervalState) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> {
                warmupSnippets = getWarmupActions(coachingSnippets)
                warmupSnippets.forEach {
                    // Takes the first link of each snippet, not a random one.
                    val randomAudioLink = it.data.audioLinks?.firstOrNull()
                    randomAudioLink?.let { link ->
                        audioSnippets[link] = it.data.duration
                    }
                }
                halManager.playCoachingAudio(audioSnippets, true)
            }
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> {
                // get list of sprint snippets
                sprintSnippets = getSprintActions(coachingSnippets, WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT)
                sprintSnippets.forEach {
                    val randomAudioLink = it.data.audioLinks?.firstOrNull()
                    randomAudioLink?.let { link ->
                        audioSnippets[link] = it.data.duration
                    }
                }
                halManager.playCoachingAudio(audioSnippets, true)
            }
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> {
                recoverSnippets = getRecoverActions(coachingSnippets, WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER)
                // Incremented after selection. For example, with the counter at 1, snippets whose
                // first trigger value is 1 play, and the counter moves to 2 for the next recover
                // interval.
                recoverIntervalId++
                recoverSnippets.forEach {
                    val randomAudioLink = it.data.audioLinks?.firstOrNull()
                    randomAudioLink?.let { link ->
                        audioSnippets[link] = it.data.duration
                    }
                }
                halManager.playCoachingAudio(audioSnippets, true)
            }
            else -> {}
        }
    }

    /**
     * Looks up snippets by fixed ids and plays them once per state change. A missing snippet or
     * link can leave a null key in the map, which is passed on as is. The map is sent even when it
     * is empty.
     */
    private fun evalUpperBody(intervalState: WorkoutIntervalState, intervalStateTimeRemaining: Int?) {
        val audioSnippets = mutableMapOf<String?, Int?>()
        when (intervalState) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP -> {
                // For the `FINAL_10` snippets below, the value is the time remaining minus the
                // trigger value; for example, 60 remaining and trigger 10 gives 50. When a link
                // repeats, the later trigger's value replaces the earlier one.
                audioSnippets[coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_WARMUP" }?.data?.getRandomAudioLink()] = coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_WARMUP" }?.data?.duration
                coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_WARMUP_FINAL_10" }?.let { action ->
                    action.data?.coachingTriggers?.forEach { trigger ->
                        action.data.getRandomAudioLink()?.let { link ->
                            audioSnippets[link] = if (intervalStateTimeRemaining != null) intervalStateTimeRemaining - trigger.value else null
                        }
                    }
                }
            }
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> {
                // Pre-increment, so the first sprint is interval 1. With `intervalCount` 4,
                // sprints 1 to 3 use the plain sprint snippet and sprint 4 uses the final one.
                val currentUpperBodyIntervalId = ++upperBodyIntervalId
                val sprintAction =
                    if (isFinalUpperBodySprintInterval(currentUpperBodyIntervalId))
                        coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_FINAL_SPRINT" }
                    else
                        coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_SPRINT" }
                audioSnippets[sprintAction?.data?.getRandomAudioLink()] = sprintAction?.data?.duration
            }
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> {
                // Uses the counter without incrementing it. With `intervalCount` 4, the recover
                // state after sprint 3 (counter 3) is treated as the final recovery.
                if (isFinalUpperBodyRecoverInterval(upperBodyIntervalId)) {
                    coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_FINAL_RECOVERY_FINAL_10" }?.let { action ->
                        action.data?.coachingTriggers?.forEach { trigger ->
                            action.data.getRandomAudioLink()?.let { link ->
                                audioSnippets[link] = if (intervalStateTimeRemaining != null) intervalStateTimeRemaining - trigger.value else null
                            }
                        }
                    }
                } else {
                    audioSnippets[coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_RECOVERY_BEGINNING" }?.data?.getRandomAudioLink()] = coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_RECOVERY_BEGINNING" }?.data?.duration
                    coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_RECOVERY_FINAL_10" }?.let { action ->
                        action.data?.coachingTriggers?.forEach { trigger ->
                            action.data.getRandomAudioLink()?.let { link ->
                                audioSnippets[link] = if (intervalStateTimeRemaining != null) intervalStateTimeRemaining - trigger.value else null
                            }
                        }
                    }
                }
            }
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> {
                audioSnippets[coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_COOLDOWN" }?.data?.getRandomAudioLink()] = coachingSnippets.firstOrNull { it.id == "ACTION_UPPER_BODY_COACHING_COOLDOWN" }?.data?.duration
            }
            else -> Timber.d("WorkoutIntervalState: $intervalState")
        }
        halManager.playCoachingAudio(audioSnippets, true)
    }

    /**
     * Leaves both tables and `hasPlayedSnippetThisSubInterval` untouched; `setupCoachingManager`
     * rebuilds the tables right after through `resetCountTable`.
     */
    private fun initializeSnippets() {
        previousIntervalState = null
        coachingSnippets = mutableListOf()
        warmupSnippets = mutableListOf()
        endOfFitnessAssessmentSnippet = mutableListOf()
        recoverSnippets = mutableListOf()
        recoverIntervalId = -1
        every100CalorieBurnedMetric = 100
        upperBodyIntervalId = 0
    }

    private fun isFinalUpperBodyRecoverInterval(upperBodyIntervalId: Int): Boolean {
        // With no selected program config, this returns false.
        return workoutService.selectedProgramConfig?.let { upperBodyIntervalId == it.intervalCount - 1 } ?: false
    }

    private fun isFinalUpperBodySprintInterval(upperBodyIntervalId: Int): Boolean {
        return workoutService.selectedProgramConfig?.let { upperBodyIntervalId == it.intervalCount } ?: false
    }

    /**
     * Maps each threshold to its check. A threshold not listed yields false, which makes the whole
     * snippet's combined status false.
     */
    private fun parseCoachingTrigger(
        coachingTrigger: CoachingTrigger,
        burnRate: Float,
        resistance: Int,
        targetBurnrateMin: Float,
        targetBurnrateMax: Float,
        calories: Int,
        workoutTime: Int,
        maxBurnRate: Float
    ): Boolean {
        var triggerStatus = false
        when (coachingTrigger.threshold) {
            TriggerThreshold.GREATER_THAN_TARGET -> triggerStatus = greaterThanTarget(
                coachingTrigger,
                burnRate,
                targetBurnrateMax
            )
            TriggerThreshold.LESS_THAN_TARGET -> triggerStatus = lessThanTarget(
                coachingTrigger,
                burnRate,
                targetBurnrateMin
            )
            TriggerThreshold.IN_TARGET -> triggerStatus = inTarget(
                coachingTrigger,
                burnRate,
                targetBurnrateMin, targetBurnrateMax
            )
            TriggerThreshold.GREATER_THAN_VALUE -> triggerStatus = greaterThanValue(
                coachingTrigger,
                resistance,
                calories,
                workoutTime,
                maxBurnRate
            )
            TriggerThreshold.LESS_THAN_VALUE -> triggerStatus = lessThanValue(
                coachingTrigger,
                resistance
            )
            TriggerThreshold.EQUAL_TO_VALUE -> triggerStatus = equalToValue(
                coachingTrigger,
                resistance
            )
            TriggerThreshold.MULTIPLE_OF_VALUE -> triggerStatus = multipleOfValue(
                coachingTrigger,
                calories
            )
            else -> {}
        }
        return triggerStatus
    }

    private fun resetDurationTableForIntervalChange() {
        triggerDurationTable.keys.forEach {
            // Relies on every table key having a snippet in `coachingSnippets`, which holds
            // because entries are added and removed together; `first` throws otherwise. A null
            // duration leaves the old count in place.
            triggerDurationTable[it] = coachingSnippets.first { snippet -> snippet.id == it }.data.duration ?: return@forEach
        }
    }

    internal fun equalToValue(coachingTrigger: CoachingTrigger, resistance: Int): Boolean {
        // `SPRINT_INTERVAL_COUNT` always passes. A null metric passes only for the two
        // interval-count trigger ids, and other metrics fail.
        return when(coachingTrigger.metric) {
            TriggerMetric.RESISTANCE -> resistance == coachingTrigger.value
            null -> coachingTrigger.id == sprintTriggerId || coachingTrigger.id == recoverTriggerId
            TriggerMetric.SPRINT_INTERVAL_COUNT -> true
            else -> false
        }
    }

    /**
     * A null state does nothing. Fitness assessment takes precedence over the upper-body program,
     * and `intervalStateTimeRemaining` is used only on the upper-body route.
     */
    fun eval(intervalState: WorkoutIntervalState?, burnRate: Float, resistance: Int, targetBurnrateMin: Float, targetBurnrateMax: Float, calories: Int, workoutTime: Int, maxBurnRate: Float, intervalStateTimeRemaining: Int) {
        if (intervalState != null) {
            if (workoutService.isFitnessAssessmentRunning) {
                checkEvalFitnessAssessment(intervalState)
                return
            }
            if (workoutService.selectedProgramConfig?.programId == WorkoutProgramId.NLS_UPPER_BODY) {
                checkEvalUpperBody(intervalState, intervalStateTimeRemaining)
                return
            }
            // If interval state changes, allow a new snippet and reset the trigger countdowns
            if (previousIntervalState == null || previousIntervalState != intervalState) {
                previousIntervalState = intervalState
                hasPlayedSnippetThisSubInterval = false
                // On a new state, every countdown starts again from its full duration.
                resetDurationTableForIntervalChange()
            }

            // If a coaching phrase has played already this sub interval, skip
            if (hasPlayedSnippetThisSubInterval) return
            evalCoachingSnippets(intervalState, burnRate, resistance, targetBurnrateMin, targetBurnrateMax, calories, workoutTime, maxBurnRate)
        }
    }

    internal fun getCoachingSnippets(actions: List<HalAction>, actionType: HalActionType): List<HalAction> {
        // Compares the stored type string with the enum's `toString()`.
        return actions.filter { it.type == actionType.toString() }
    }

    internal fun getEndOfWorkoutActions(actions: List<HalAction>, playbackTrigger: String): MutableList<HalAction> {
        return actions.filter { it.data.intervalState == null && it.data.playbackTrigger == playbackTrigger }.toMutableList()
    }

    internal fun getRecoverActions(actions: List<HalAction>, intervalState: WorkoutIntervalState): MutableList<HalAction> {
        // Matches each snippet's first trigger value against the current `recoverIntervalId`;
        // snippets with no triggers never match.
        return actions.filter { it.data.intervalState == intervalState && it.data.coachingTriggers?.firstOrNull()?.value == recoverIntervalId }.toMutableList()
    }

    internal fun getSprintActions(actions: List<HalAction>, intervalState: WorkoutIntervalState): MutableList<HalAction> {
        return actions.filter { it.data.intervalState == intervalState }.toMutableList()
    }

    internal fun getWarmupActions(actions: List<HalAction>): MutableList<HalAction> {
        // Picks snippets with no interval state, except those tagged with the end-of-workout
        // trigger.
        return actions.filter { it.data.intervalState == null && it.data.playbackTrigger != endOfWorkoutTrigger }.toMutableList()
    }

    internal fun greaterThanTarget(coachingTrigger: CoachingTrigger, burnRate: Float, targetBurnrateMax: Float): Boolean {
        // Bounds are strict, as in `inTarget` and `lessThanTarget`. With min 10 and max 20, a burn
        // rate of exactly 20 is neither greater than target nor in target.
        return coachingTrigger.metric == TriggerMetric.BURN_RATE && burnRate > targetBurnrateMax
    }

    internal fun greaterThanValue(coachingTrigger: CoachingTrigger, resistance: Int, calories: Int, workoutTime: Int, maxBurnRate: Float): Boolean {
        return when (coachingTrigger.metric) {
            TriggerMetric.RESISTANCE -> resistance > coachingTrigger.value
            TriggerMetric.TOTAL_CALORIES_BURNED -> calories > coachingTrigger.value
            TriggerMetric.TOTAL_TIME_ELAPSED -> workoutTime > coachingTrigger.value
            TriggerMetric.MAX_BURN_RATE -> maxBurnRate > coachingTrigger.value.toFloat()
            else -> false
        }
    }

    internal fun inTarget(coachingTrigger: CoachingTrigger, burnRate: Float, targetBurnrateMin: Float, targetBurnrateMax: Float): Boolean {
        // Only burn-rate triggers can pass; a burn rate equal to either bound is outside.
        return coachingTrigger.metric == TriggerMetric.BURN_RATE && (burnRate < targetBurnrateMax && burnRate > targetBurnrateMin)
    }

    fun isEndOfFitnessAssessmentSnippetEmpty(): Boolean {
        return endOfFitnessAssessmentSnippet.isEmpty()
    }

    fun isFinalRecoverInterval(): Boolean {
        // Becomes true once the counter passes 4, for example after the recover interval that
        // moves it from 4 to 5.
        return recoverIntervalId > 4
    }

    internal fun lessThanTarget(coachingTrigger: CoachingTrigger, burnRate: Float, targetBurnrateMin: Float): Boolean {
        return coachingTrigger.metric == TriggerMetric.BURN_RATE && burnRate < targetBurnrateMin
    }

    internal fun lessThanValue(coachingTrigger: CoachingTrigger, resistance: Int): Boolean {
        return coachingTrigger.metric == TriggerMetric.RESISTANCE && resistance < coachingTrigger.value
    }

    internal fun multipleOfValue(coachingTrigger: CoachingTrigger, calories: Int): Boolean {
        // Fires once per 100-calorie step, not once per crossing. A jump from 150 to 350 fires on
        // three successive calls as the threshold moves 100→200→300→400.
        if (coachingTrigger.metric == TriggerMetric.TOTAL_CALORIES_BURNED && coachingTrigger.id == "CALORIES_BURNED_MULTIPLE_100" && calories >= every100CalorieBurnedMetric) {
            every100CalorieBurnedMetric += 100
            return true
        }
        return false
    }

    /**
     * Rebuilds both tables from the current snippets and sets `recoverIntervalId` to 1. Calling it
     * mid-workout restores full countdowns and play counts.
     */
    fun resetCountTable() {
        triggerDurationTable.clear()
        triggerPlayCountTable.clear()

        // Drop snippets with no interval state, zero duration and no playback trigger
        coachingSnippets = coachingSnippets.filter { it.data.intervalState != null || it.data.duration != 0 || it.data.playbackTrigger != null }.toMutableList()

        coachingSnippets.forEach {
            // Snippets with no duration get no countdown entry and so can never become ready.
            it.data.duration?.let { duration -> triggerDurationTable[it.id] = duration }
            it.data.maxTimes?.let { maxTimes -> triggerPlayCountTable[it.id] = maxTimes }
        }
        recoverIntervalId = 1
    }

    fun resetDuration(snippetId: String) {
        // Does nothing if the snippet is gone or has no duration.
        coachingSnippets.find { it.id == snippetId }?.data?.duration?.let { triggeredActionDuration ->
            triggerDurationTable[snippetId] = triggeredActionDuration
        }
    }

    fun setupCoachingManager(coachingSnippetList: List<HalAction>, isWorkoutFitnessAssessment: Boolean = false) {
        initializeSnippets()
        coachingSnippets = getCoachingSnippets(coachingSnippetList, HalActionType.ACTION_TYPE_COACHING_SNIPPET).toMutableList()
        // Defaults to false, in which case `endOfFitnessAssessmentSnippet` stays as the empty list
        // set by `initializeSnippets`.
        if (isWorkoutFitnessAssessment) {
            //Filters end of workout snippets for post workout fitness assessment playback
            endOfFitnessAssessmentSnippet = getEndOfWorkoutActions(coachingSnippets, endOfWorkoutTrigger)
        }
        // Must run after `coachingSnippets` is assigned, since the tables are built from it. It
        // also replaces the -1 from `initializeSnippets` with 1.
        resetCountTable()
    }
}
