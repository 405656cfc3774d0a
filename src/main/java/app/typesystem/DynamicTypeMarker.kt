/*
 * Empty FlexibleTypeMarker subtype; asDynamicType returns it or null.
 */
package app.typesystem

interface DynamicTypeMarker : FlexibleTypeMarker
