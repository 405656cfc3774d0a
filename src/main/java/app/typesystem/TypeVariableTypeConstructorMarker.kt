package app.typesystem

/**
 * Constructor of a type variable; getCapturedParameter maps it to a TypeParameterMarker.
 */
interface TypeVariableTypeConstructorMarker : TypeConstructorMarker
