/*
 * Empty rigid marker returned by asDefinitelyNotNullType and unwrapped by
 * withoutDefinitelyNotNull.
 */
package app.typesystem

interface DefinitelyNotNullTypeMarker : RigidTypeMarker
