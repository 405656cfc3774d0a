// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
package geometry

import pose.PosePoint

/** A point worked out from pose points, carrying their combined confidence and visibility. */
class Point2D(
    override val x: Double,
    override val y: Double,
    override val score: Double,
    override val isVisible: Boolean,
) : PosePoint
