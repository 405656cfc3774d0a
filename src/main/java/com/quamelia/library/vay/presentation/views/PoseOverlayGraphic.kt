/*
 * Draws a pose skeleton onto a camera overlay: joint circles with optional confidence scores, limb
 * lines, arcs that mark the angle at a middle joint, and a line from the neck to the midpoint
 * between the ears. draw runs drawPoints, drawLines and drawNeckLine in that order. Raw body
 * points are mapped to overlay coordinates with translateX and translateY before any Canvas call.
 * One Paint, set up in init, is shared by all drawing. The field circleRadius is either 0 or
 * pointRadius, and it sets both whether circles are drawn and how far lines are trimmed at their
 * ends.
 */
package com.quamelia.library.vay.presentation.views

import pose.BodyPoint
import ai.vay.client.model.human.BodyPointType
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import geometry.LineSegment
import geometry.Point2D
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import pointutils.distance
import pointutils.toFloatX
import pointutils.toFloatY
import pointutils.translate

class PoseOverlayGraphic(
    overlay: CameraOverlayView,
    private val points: Map<BodyPointType, BodyPoint>,
    private val showPointConfidence: Boolean,
    color: Int = Color.WHITE,
) : CameraOverlayView.Graphic(overlay) {

    /**
     * Shared by every circle, line, arc and text call, so one color and stroke width apply to the
     * whole skeleton.
     */
    private val paint = Paint()
    private val pointRadius = 10f
    /**
     * Only these ten types get circles and score labels; shoulders, hips and ears appear in
     * connections or the neck line but never get a circle from drawPoints.
     */
    private val allPointTypes: Array<BodyPointType> = arrayOf(
        BodyPointType.NECK,
        BodyPointType.LEFT_ELBOW,
        BodyPointType.LEFT_WRIST,
        BodyPointType.RIGHT_ELBOW,
        BodyPointType.RIGHT_WRIST,
        BodyPointType.MID_HIP,
        BodyPointType.LEFT_KNEE,
        BodyPointType.LEFT_ANKLE,
        BodyPointType.RIGHT_KNEE,
        BodyPointType.RIGHT_ANKLE,
    )
    /**
     * Stays 0 unless overlay.shouldShowCircles is set. At 0, drawPoints returns early and
     * drawNeckLine skips the ear-midpoint circle. drawLine and drawAngle also pass this value as
     * the trim length.
     */
    private var circleRadius = 0f

    /**
     * Each entry lists two or three types. The first and last are the ends, and connection[1] is
     * the corner when size > 2. Elements after index 1, other than the last, are never read.
     */
    private val connections: Array<Array<BodyPointType>> = arrayOf(
        arrayOf(BodyPointType.LEFT_WRIST, BodyPointType.LEFT_ELBOW),
        arrayOf(BodyPointType.LEFT_ELBOW, BodyPointType.LEFT_SHOULDER, BodyPointType.NECK),
        arrayOf(BodyPointType.RIGHT_WRIST, BodyPointType.RIGHT_ELBOW),
        arrayOf(BodyPointType.NECK, BodyPointType.RIGHT_SHOULDER, BodyPointType.RIGHT_ELBOW),
        arrayOf(BodyPointType.NECK, BodyPointType.MID_HIP),
        arrayOf(BodyPointType.LEFT_KNEE, BodyPointType.LEFT_HIP, BodyPointType.MID_HIP),
        arrayOf(BodyPointType.LEFT_KNEE, BodyPointType.LEFT_ANKLE),
        arrayOf(BodyPointType.RIGHT_KNEE, BodyPointType.RIGHT_HIP, BodyPointType.MID_HIP),
        arrayOf(BodyPointType.RIGHT_KNEE, BodyPointType.RIGHT_ANKLE),
    )

    init {
        paint.apply {
            // A thin overlay gets 5px strokes instead of 8px.
            strokeWidth = if (overlay.useThinLine) 5f else 8f
            this.color = color
            textSize = 30f
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        if (overlay.shouldShowCircles) {
            circleRadius = pointRadius
        }
    }

    /**
     * Later calls paint over earlier ones, so lines are drawn on top of the circles.
     */
    override fun draw(canvas: Canvas) {
        drawPoints(canvas)
        drawLines(canvas)
        drawNeckLine(canvas)
    }

    private fun drawPoints(canvas: Canvas) {
        if (circleRadius == 0f) return

        allPointTypes.forEach { pointType ->
            points[pointType]?.let { point ->
                if (point.isVisible) {
                    drawPoint(point, canvas)
                    if (showPointConfidence) {
                        // The label starts at the joint centre; for example, a score of 0.8734
                        // prints as "0.87". Locale.ENGLISH keeps the decimal separator a dot.
                        canvas.drawText(
                            String.format(
                                Locale.ENGLISH,
                                "%.2f",
                                point.score,
                            ),
                            translateX(point.x.toFloat()),
                            translateY(point.y.toFloat()),
                            paint,
                        )
                    }
                }
            }
        }
    }

    /**
     * Takes points that are already in overlay coordinates. It draws the two outer arms and an arc
     * across the corner instead of two lines meeting at the joint.
     */
    private fun drawAngle(
        startPoint: BodyPoint,
        cornerPoint: BodyPoint,
        endPoint: BodyPoint,
        canvas: Canvas,
    ) {
        val startVector = LineSegment(startPoint, cornerPoint)
        val endVector = LineSegment(endPoint, cornerPoint)

        // Each arm marker sits half the length of the shorter arm along its segment, so both
        // markers use the same distance.
        val lineLength = min(startVector.length, endVector.length) / 2
        val startArmPoint = startVector.pointAtDistance(lineLength)
        val endArmPoint = endVector.pointAtDistance(lineLength)
        val angle = startVector.angle - endVector.angle

        // Arms that are within 0.1 degrees of opposite directions give a degenerate arc, so one
        // straight line is drawn instead. The false flag is needed because these points are
        // already translated.
        if (this.isNearStraight(angle)) {
            drawLine(LineSegment(startPoint, endPoint), canvas, false)
            return
        }

        val middleOfArm = LineSegment(startArmPoint, endArmPoint).let {
            it.pointAtOffset(it.length / 2)
        }
        val faceVector = LineSegment(cornerPoint, endArmPoint)
        // This is cos²(angle/2) with degrees converted to radians. For angle 90, cos(45°)² = 0.5,
        // so helpPoint lands halfway from the corner to endArmPoint.
        val cosSquared = cos(angle * PI / 180 / 2) * cos(angle * PI / 180 / 2)
        val helpPoint = Point2D(
            cornerPoint.x + faceVector.dx * cosSquared,
            cornerPoint.y + faceVector.dy * cosSquared,
            faceVector.score,
            faceVector.isValid,
        )
        val helpVector = LineSegment(helpPoint, middleOfArm)
        // The local radius shadows the field. The divisor is the fraction of the
        // corner-to-endArmPoint distance at which helpPoint sits (0.5 in the 90° case), so the
        // radius is twice helpVector.length there.
        val circleRadius = helpVector.length / (cornerPoint.distance(helpPoint) / cornerPoint.distance(endArmPoint))
        val vx = helpVector.dx * circleRadius / helpVector.length
        val vy = helpVector.dy * circleRadius / helpVector.length

        // The centre is endArmPoint moved one radius along helpVector.
        val arcCenter = Point2D(
            endArmPoint.x + vx,
            endArmPoint.y + vy,
            min(endArmPoint.score, helpVector.score),
            endArmPoint.isVisible && helpVector.isValid)
        val arcStartVector = LineSegment(arcCenter, startArmPoint)
        // The sweep runs from the centre-to-startArmPoint direction to the centre-to-endArmPoint
        // direction. The when below wraps it into ±180, so 270 becomes -90 and the arc takes the
        // short way.
        val arcLength = LineSegment(arcCenter, endArmPoint).angle - arcStartVector.angle

        val oval = RectF(
            (arcCenter.x - circleRadius).toFloat(),
            (arcCenter.y - circleRadius).toFloat(),
            (arcCenter.x + circleRadius).toFloat(),
            (arcCenter.y + circleRadius).toFloat(),
        )

        // this.circleRadius is the field, not the arc radius above, so each arm stops the circle
        // radius short at its start point.
        val startOffsetVector = LineSegment(startPoint, startArmPoint).shortenedAtStart(this.circleRadius)
        val endOffsetVector = LineSegment(endPoint, endArmPoint).shortenedAtStart(this.circleRadius)
        // The two moveTo calls start separate subpaths. The arc is added to the same Path, so one
        // drawPath call strokes both arms and the arc.
        val path = Path().apply {
            moveTo(startOffsetVector.start.toFloatX(), startOffsetVector.start.toFloatY())
            lineTo(startOffsetVector.end.toFloatX(), startOffsetVector.end.toFloatY())
            moveTo(endOffsetVector.start.toFloatX(), endOffsetVector.start.toFloatY())
            lineTo(endOffsetVector.end.toFloatX(), endOffsetVector.end.toFloatY())
        }
        when {
            arcLength > 180.0 -> path.addArc(oval, arcStartVector.angle.toFloat(), (arcLength - 360).toFloat())
            arcLength < -180.0 -> path.addArc(oval, arcStartVector.angle.toFloat(), (arcLength + 360).toFloat())
            else -> path.addArc(oval, arcStartVector.angle.toFloat(), arcLength.toFloat())
        }
        canvas.drawPath(path, paint)
    }

    private fun drawNeckLine(canvas: Canvas) {
        val neck = points[BodyPointType.NECK]
        val leftEar = points[BodyPointType.LEFT_EAR]
        val rightEar = points[BodyPointType.RIGHT_EAR]

        // The line is drawn only when the neck and both ears are present and visible.
        if (leftEar != null && leftEar.isVisible && rightEar != null && rightEar.isVisible && neck != null && neck.isVisible) {
            // Halving each coordinate before adding gives the midpoint of the ears; its score is
            // the lower of the two ear scores.
            val point2DM = Point2D(
                leftEar.x/2 + rightEar.x/2,
                leftEar.y/2 + rightEar.y/2,
                min(leftEar.score, rightEar.score),
                leftEar.isVisible && rightEar.isVisible,
            )
            if (circleRadius != 0f) drawPoint(point2DM, canvas)

            // The points here are raw, so drawLine must translate them.
            drawLine(LineSegment(neck, point2DM),
            canvas,
            true,
            )
        }
    }

    /**
     * translatePoints is true for raw body points and false when the caller has already translated
     * them. An invalid segment after the optional translation draws nothing.
     */
    private fun drawLine(lineSegment: LineSegment, canvas: Canvas, translatePoints: Boolean) {
        val maybeTranslatedLine = if (translatePoints) {
            lineSegment.translated(::translateX, ::translateY)
        } else {
            lineSegment
        }
        if (!maybeTranslatedLine.isValid) {
            return
        }
        // The segment is trimmed by the joint-circle radius, using the name shortened.
        val shortenedLine = maybeTranslatedLine.shortened(circleRadius)
        canvas.drawLine(
            shortenedLine.start.toFloatX(),
            shortenedLine.start.toFloatY(),
            shortenedLine.end.toFloatX(),
            shortenedLine.end.toFloatY(),
            paint,
        )
    }

    private fun drawLines(canvas: Canvas) {
        connections.forEach { connection ->
            val firstScreenCoordinates = connection.first()
            val lastScreenCoordinates = connection.last()
            // The middle type is used only for three-element connections.
            val middlePointIfExists =
                if (connection.size > 2) {
                    connection[1]
                } else {
                    null
                }
            val firstScreenAnch = points[firstScreenCoordinates]
            val lastScreenAnch = points[lastScreenCoordinates]
            val middleScreenAnchIfExists = middlePointIfExists?.let { points[it] }
            // A connection draws nothing unless both ends are present and visible.
            if (firstScreenAnch != null &&
                firstScreenAnch.isVisible &&
                lastScreenAnch != null &&
                lastScreenAnch.isVisible
            ) {
                val firstImageAnch = translate(firstScreenAnch, ::translateX, ::translateY)
                val lastImageAnch = translate(lastScreenAnch, ::translateX, ::translateY)
                // A missing or invisible middle point falls back to a straight end-to-end line
                // rather than dropping the connection.
                if (middleScreenAnchIfExists != null && middleScreenAnchIfExists.isVisible) {
                    drawAngle(
                        firstImageAnch,
                        translate(middleScreenAnchIfExists, ::translateX, ::translateY),
                        lastImageAnch,
                        canvas,
                    )
                } else {
                    // The untranslated anchors are passed here, with translation left to drawLine.
                    drawLine(LineSegment(firstScreenAnch, lastScreenAnch), canvas, true)
                }
            }
        }
    }

    private fun drawPoint(point: BodyPoint, canvas: Canvas) {
        canvas.drawCircle(
            translateX(point.x.toFloat()),
            translateY(point.y.toFloat()),
            circleRadius,
            paint,
        )
    }

    /**
     * The test uses a 0.1-degree band around ±180. For example, 179.95 and -180.05 count as
     * straight, but 179.8 and values near 0 do not.
     */
    private fun isNearStraight(angle: Double): Boolean {
        val absAngle = abs(angle)
        return absAngle > 180f - 0.1f && absAngle < 180f + 0.1f
    }

    companion object
}
