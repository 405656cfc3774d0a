/*
 * Declares an empty final type with no fields, constructors or methods.
 */
package com.quamelia.evritix.ui.activeworkout.utils;

public final class WorkoutUtils {
}
