// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
package geometry

import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import pose.BodyPoint
import pointutils.translate

/** The segment from one pose point to another. */
class LineSegment(val start: BodyPoint, val end: BodyPoint) {
    val dx: Double get() = end.x - start.x
    val dy: Double get() = end.y - start.y
    val length: Double get() = hypot(dx, dy)

    /** Direction from start to end in degrees, clockwise from the x axis in screen coordinates. */
    val angle: Double get() = Math.toDegrees(atan2(dy, dx))
    val score: Double get() = min(start.score, end.score)
    val isValid: Boolean get() = start.isVisible && end.isVisible

    /** The point [offset] along the segment from its start. */
    fun pointAtOffset(offset: Double): Point2D = pointAt(start, end, offset)

    /** The point [distance] along the segment back from its end. */
    fun pointAtDistance(distance: Double): Point2D = pointAt(end, start, distance)

    /** The segment with its start moved [amount] towards its end. */
    fun shortenedAtStart(amount: Float): LineSegment = LineSegment(pointAtOffset(amount.toDouble()), end)

    /** The segment with both ends moved [amount] towards each other. */
    fun shortened(amount: Float): LineSegment =
        LineSegment(pointAtOffset(amount.toDouble()), pointAtDistance(amount.toDouble()))

    fun translated(translateX: (Float) -> Float, translateY: (Float) -> Float): LineSegment =
        LineSegment(translate(start, translateX, translateY), translate(end, translateX, translateY))

    private fun pointAt(from: BodyPoint, to: BodyPoint, distance: Double): Point2D {
        val fraction = if (length == 0.0) 0.0 else distance / length
        return Point2D(
            from.x + (to.x - from.x) * fraction,
            from.y + (to.y - from.y) * fraction,
            score,
            isValid,
        )
    }
}
