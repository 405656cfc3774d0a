// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
package pointutils

import geometry.Point2D
import kotlin.math.hypot
import pose.BodyPoint

fun BodyPoint.distance(other: BodyPoint): Double = hypot(other.x - x, other.y - y)

fun BodyPoint.toFloatX(): Float = x.toFloat()

fun BodyPoint.toFloatY(): Float = y.toFloat()

/** The point mapped through the given coordinate functions, keeping its score and visibility. */
fun translate(point: BodyPoint, translateX: (Float) -> Float, translateY: (Float) -> Float): BodyPoint =
    Point2D(
        translateX(point.x.toFloat()).toDouble(),
        translateY(point.y.toFloat()).toDouble(),
        point.score,
        point.isVisible,
    )
