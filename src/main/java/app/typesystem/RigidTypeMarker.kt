package app.typesystem

/**
 * Non-flexible type; most argument and supertype operations in TypeSystemContext take this kind.
 */
interface RigidTypeMarker : KotlinTypeMarker
