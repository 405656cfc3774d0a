/*
 * Leaf of an expression tree that holds a name. Each evaluation parses the name against the given
 * environment and resolves it as a number or a string, yielding null whenever Identifier.parse
 * returns null.
 */
package com.quamelia.coaching.engine.library.expression

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.identifier.Identifier

internal data class IdentifierNode(private val source: String) : ExpressionNode() {
    override fun evaluateAsNumeric(environment: WorkoutEnvironment): Double? {
        val identifier = Identifier.parse(source, environment)
        return identifier?.resolveAsNumeric(environment)
    }

    override fun evaluateAsString(environment: WorkoutEnvironment): String? {
        val identifier = Identifier.parse(source, environment)
        return identifier?.resolveAsString(environment)
    }
}
