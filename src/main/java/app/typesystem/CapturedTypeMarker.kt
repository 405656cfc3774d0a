/*
 * Empty RigidTypeMarker subtype; TypeSystemContext produces it through asCapturedType.
 */
package app.typesystem

interface CapturedTypeMarker : RigidTypeMarker
