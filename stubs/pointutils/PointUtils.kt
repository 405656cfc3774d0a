// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
package pointutils

import geometry.Point2D
import kotlin.math.hypot
import pose.PosePoint

fun PosePoint.distance(other: PosePoint): Double = hypot(other.x - x, other.y - y)

fun PosePoint.toFloatX(): Float = x.toFloat()

fun PosePoint.toFloatY(): Float = y.toFloat()

/** The point mapped through the given coordinate functions, keeping its score and visibility. */
fun translate(point: PosePoint, translateX: (Float) -> Float, translateY: (Float) -> Float): PosePoint =
    Point2D(
        translateX(point.x.toFloat()).toDouble(),
        translateY(point.y.toFloat()).toDouble(),
        point.score,
        point.isVisible,
    )
