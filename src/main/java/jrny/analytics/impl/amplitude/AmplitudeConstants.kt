/*
 * Groups the lowercase strings sent as Amplitude property values.
 */
package jrny.analytics.impl.amplitude

/**
 * Values of the Amplitude user and event properties.
 */
object AmplitudeConstants {
    /**
     * Same values as BrazeConstants.JrnyContext, but a separate type.
     */
    enum class JrnyContext(val value: String) {
        EMBEDDED("embedded"),
        MOBILE("mobile")
    }

    enum class UnitOfMeasure(val value: String) {
        METRIC("metric"),
        IMPERIAL("imperial")
    }

    enum class SubscriptionSource(val value: String) {
        SUITE_BILLING("suite_billing"),
        IOS("ios"),
        ANDROID("android")
    }

    enum class CompletedAssessment(val value: String) {
        BIKE("bike"),
        TREADMILL("treadmill"),
        MAX_TRAINER("max_trainer");

        /**
         * Empty companion, present so extensions can be declared on CompletedAssessment.Companion.
         */
        companion object
    }
}
