package app.typesystem

/**
 * Constructor kind for intersection types; it adds nothing beyond TypeConstructorMarker.
 */
interface IntersectionTypeConstructorMarker : TypeConstructorMarker
