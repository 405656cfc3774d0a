/*
 * Empty marker interface narrowing TypeConstructorMarker, with no added members.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface IntersectionTypeConstructorMarker : TypeConstructorMarker
