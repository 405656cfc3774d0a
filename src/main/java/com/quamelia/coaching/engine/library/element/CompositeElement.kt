package com.quamelia.coaching.engine.library.element

import com.google.gson.annotations.SerializedName
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * Element that owns children and drives their clock from its own advance.
 */
abstract class CompositeElement(
    offset: String,
    duration: String,
    val name: String,
    @SerializedName("promptSet")
    val promptSetId: String?,
    val elements: List<WorkoutElement>
) : StaticElement(offset, duration) {

    /**
     * The [DynamicElement] objects that belong to this object.
     */
    val dynamicElements: List<DynamicElement>
        get() = elements.filterIsInstance<DynamicElement>()

    /**
     * The [StaticElement] objects that belong to this object.
     */
    val staticElements: List<StaticElement>
        get() = elements.filterIsInstance<StaticElement>()

    override fun advanceWorkoutClock(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ): WorkoutElement.ExecutionStatus {
        // A child's non-empty prompt set overrides the parent's, since children advance after
        // their parent sets it; an empty id leaves the inherited value.
        if (!promptSetId.isNullOrEmpty()) {
            environment.promptSetId = promptSetId
        }

        when (executionStatus) {
            WorkoutElement.ExecutionStatus.START, WorkoutElement.ExecutionStatus.RUNNING -> {
                // Dynamic elements are activated before children advance, and on every RUNNING
                // tick, not only at START.
                activateDynamicElements(environment)
                advanceChildElements(environment)
            }
            WorkoutElement.ExecutionStatus.COMPLETE -> {
                deactivateDynamicElements(environment)
            }
            else -> { /* do nothing */ }
        }

        // This passes itself as parent instead of the received parent, so its own activate and
        // deactivate see this object as parent.
        return super.advanceWorkoutClock(this, environment)
    }

    /**
     * Calls [activate] on all [DynamicElement] objects that belong to this object.
     *
     * @param environment The current workout state.
     */
    private fun activateDynamicElements(environment: WorkoutEnvironment) {
        dynamicElements.forEach { element -> element.activate(this, environment) }
    }

    /**
     * Calls [advanceWorkoutClock] on all [WorkoutElement] objects that belong to
     * this object.
     *
     * @param environment The current workout state.
     */
    private fun advanceChildElements(environment: WorkoutEnvironment) {
        elements.forEach { element -> element.advanceWorkoutClock(this, environment) }
    }

    /**
     * Calls [deactivate] on all [DynamicElement] objects that belong to this object.
     *
     * @param environment The current workout state.
     */
    private fun deactivateDynamicElements(environment: WorkoutEnvironment) {
        dynamicElements.forEach { element -> element.deactivate(this, environment) }
    }

    /**
     * An element not in the list gives index -1, so getOrNull(-2) yields null; the first element
     * also yields null.
     */
    override fun getPreviousElement(element: WorkoutElement): WorkoutElement? {
        val currentIndex = elements.indexOf(element)

        return elements.getOrNull(index = currentIndex - 1)
    }

    /**
     * Returns a Boolean indicating whether all child segments of this object have offsets and
     * durations that sum to a value less than or equal to this object's duration.
     */
    fun validateChildDurations(): Boolean {
        var isValid = true

        // Each static child's offset plus duration must not exceed this duration; for example, a
        // child at 50 with 20 seconds fails inside a 60-second parent.
        staticElements.forEach { element ->
            if (!isValid || element.offsetSeconds + element.durationSeconds > durationSeconds) {
                isValid = false
            }
        }

        return isValid
    }

}
