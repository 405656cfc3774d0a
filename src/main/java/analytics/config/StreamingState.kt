/*
 * The selected video streaming provider, which is nullable, and whether video streaming is
 * selected.
 */
package analytics.config

import jrny.analytics.JrnyAnalyticsConstant

interface StreamingState {
    val streamingServiceVendor: JrnyAnalyticsConstant.StreamingVideoProvider?

    val isVideoStreamingSelected: Boolean
}
