/*
 * Lowercase strings sent as Braze custom attribute values, mirroring two enums of
 * AmplitudeConstants.
 */
package jrny.analytics.impl.braze

/**
 * Values of the Braze custom attributes.
 */
object BrazeConstants {
    enum class JrnyContext(val value: String) {
        EMBEDDED("embedded"),
        MOBILE("mobile")
    }

    enum class CompletedAssessment(val value: String) {
        BIKE("bike"),
        TREADMILL("treadmill"),
        MAX_TRAINER("max_trainer");

        companion object
    }
}
