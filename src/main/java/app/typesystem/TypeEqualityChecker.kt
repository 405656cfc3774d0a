/*
 * Contract for deciding whether two rigid types are equal; TypeSystemContext inherits it.
 */
package app.typesystem

interface TypeEqualityChecker {
    fun areEqualTypes(
        first: RigidTypeMarker,
        second: RigidTypeMarker
    ): Boolean
}
