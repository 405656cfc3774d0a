package com.quamelia.evritix.metrics.model

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.metrics.MetricType
import kotlinx.parcelize.Parcelize

/**
 * An abstract class for wrapping a metric message and it's type
 */
sealed class MetricMessage(
        open val messageId: Int? = null,
        val metricType: MetricType? = null
) : Parcelable {
    /**
     * Empty metric message
     */
    @Parcelize
    object EmptyMetricMessage : MetricMessage()

    /**
     * Incline metric message
     */
    @Parcelize
    data class InclineMetricMessage(override val messageId: Int) :
            MetricMessage(messageId, MetricType.INCLINE)

    /**
     * Speed metric message
     */
    @Parcelize
    data class SpeedMetricMessage(override val messageId: Int) :
            MetricMessage(messageId, MetricType.SPEED)
}
