package fm.feed.android.playersdk.models.webservice

import fm.feed.android.playersdk.FeedFMError
import fm.feed.android.playersdk.PlayerError

/**
 * Error used when there's no network connectivity, expressed as a FeedFMError.
 */
class FeedFMConnectivityError : FeedFMError(PlayerError.NO_NETWORK)
