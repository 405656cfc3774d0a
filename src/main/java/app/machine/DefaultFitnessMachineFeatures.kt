/*
 * Shared fallback with unknown modality and no properties or control points.
 */
package app.machine

import com.evritix.fitnessmachinesdk.Modality

val DEFAULT = FitnessMachineFeatures(Modality.UNKNOWN, emptyList(), emptyList())
