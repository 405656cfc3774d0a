/*
 * Empty TypeConstructorMarker subtype; getCapturedParameter takes it to yield a type parameter.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface TypeVariableTypeConstructorMarker : TypeConstructorMarker
