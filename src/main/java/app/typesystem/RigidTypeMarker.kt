/*
 * Empty KotlinTypeMarker subtype that the captured and definitely-not-null markers extend.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

interface RigidTypeMarker : KotlinTypeMarker
