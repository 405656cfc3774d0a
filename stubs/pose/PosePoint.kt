// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
package pose

/** A body point of a detected pose, in image coordinates, with the model's confidence in it. */
interface PosePoint {
    val x: Double
    val y: Double
    val score: Double
    val isVisible: Boolean
}
