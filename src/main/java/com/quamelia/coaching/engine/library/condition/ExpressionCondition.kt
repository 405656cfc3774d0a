package com.quamelia.coaching.engine.library.condition

import android.util.Log
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.expression.ExpressionParser

/**
 * A workout condition defined by a simple directive value.
 *
 * @property sourceExpression The expression that defines this condition.
 */
class ExpressionCondition(private val sourceExpression: String) : WorkoutCondition {

    override fun activate() {}
    override fun deactivate() {}

    /**
     * Constraints are checked only when the expression is true, because && short-circuits.
     */
    override fun evaluate(environment: WorkoutEnvironment, constraints: List<ConditionConstraint>?): Boolean {
        return evaluateCondition(environment) && evaluateConstraints(environment, constraints)
    }

    /**
     * Evaluates this object's [sourceExpression] directive.
     */
    private fun evaluateCondition(environment: WorkoutEnvironment): Boolean {
        // The expression is parsed again on every evaluation; nothing is cached.
        return try {
            val expression = ExpressionParser.parseBoolean(sourceExpression)
            // A null result from evaluation counts as false.
            expression.evaluateAsBoolean(environment) ?: false
        } catch (error: Error) {
            Log.e(
                "Failed to parse expression: $sourceExpression",
                error.toString()
            )
            // A failed parse makes the condition false rather than stopping the workout.
            false
        }
    }

    /**
     * Returns a Boolean indicating whether each constraint in a given list of constraints applied
     * to this object evaluates to `true`.
     */
    private fun evaluateConstraints(
        environment: WorkoutEnvironment,
        constraints: List<ConditionConstraint>?
    ): Boolean = constraints?.all { it.evaluate(environment) } ?: true
}
