package app.typesystem

/**
 * Constructor of a captured type; getCapturedArgument returns its argument, possibly null.
 */
interface CapturedTypeConstructorMarker : TypeConstructorMarker
