/*
 * Empty KotlinTypeMarker subtype whose lower and upper bounds TypeSystemContext reads.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

interface FlexibleTypeMarker : KotlinTypeMarker
