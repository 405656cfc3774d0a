/*
 * Empty marker extending TypeConstructorMarker; TypeSystemContext.capturedTypeConstructor returns
 * it.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface CapturedTypeConstructorMarker : TypeConstructorMarker
