// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
package geometry

import pose.BodyPoint

/** A point worked out from pose points, carrying their combined confidence and visibility. */
class Point2D(x: Double, y: Double, score: Double, isVisible: Boolean) : BodyPoint {
    private val pointX = x
    private val pointY = y
    private val pointScore = score
    private val visible = isVisible

    override fun getX(): Double = pointX
    override fun getY(): Double = pointY
    override fun getScore(): Double = pointScore
    override fun isVisible(): Boolean = visible
}
