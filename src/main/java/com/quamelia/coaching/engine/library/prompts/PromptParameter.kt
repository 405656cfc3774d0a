package com.quamelia.coaching.engine.library.prompts

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.expression.ExpressionParser

/**
 * Evaluates its source as a numeric expression against the environment. If parsing or evaluation
 * throws an Error, it returns the text "PARSE FAILED".
 */
class PromptParameter(val source: String) {
    fun resolve(environment: WorkoutEnvironment) : String? {
        return try {
            ExpressionParser.parseNumeric(source).evaluate(environment)
        } catch (e: Error) {
            "PARSE FAILED"
        }
    }
}
