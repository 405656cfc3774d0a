package app.typesystem

/**
 * A flexible type has a lower and an upper rigid bound, read by getFlexibleLowerBound and
 * getFlexibleUpperBound.
 */
interface FlexibleTypeMarker : KotlinTypeMarker
