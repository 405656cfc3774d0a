/*
 * Reports the user's streaming-video choice to analytics, reading the entertainment provider's
 * selected option on each property access.
 */
package com.quamelia.evritix.analytics.configuration

import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.StreamingVideoProvider
import com.quamelia.evritix.managers.StreamingEntertainmentProvider
import analytics.config.StreamingState
import jrny.analytics.JrnyAnalyticsConstant

class StreamingConfigurationProviderImpl(
    private val streamingEntertainmentProvider: StreamingEntertainmentProvider
) : StreamingState {
    /**
     * True for any non-null selection, whatever kind of selection it is.
     */
    override val isVideoStreamingSelected: Boolean
        get() = streamingEntertainmentProvider.selectedOption.value != null
    /**
     * The nullable cast turns an empty selection into a null vendor; otherwise the chosen service
     * maps one-to-one onto the analytics enum, so HULU is reported as HULU.
     */
    override val streamingServiceVendor: JrnyAnalyticsConstant.StreamingVideoProvider?
        get() = (streamingEntertainmentProvider.selectedOption.value
                as EntertainmentSelection.StreamingEntertainment?)?.streamingService?.let {
            when (it) {
                StreamingVideoProvider.NETFLIX -> JrnyAnalyticsConstant.StreamingVideoProvider.NETFLIX
                StreamingVideoProvider.PRIME -> JrnyAnalyticsConstant.StreamingVideoProvider.PRIME
                StreamingVideoProvider.HULU -> JrnyAnalyticsConstant.StreamingVideoProvider.HULU
                StreamingVideoProvider.DISNEYPLUS -> JrnyAnalyticsConstant.StreamingVideoProvider.DISNEYPLUS
            }
        }
}
