package fm.feed.android.playersdk.models.webservice

import fm.feed.android.playersdk.FeedFMError
import fm.feed.android.playersdk.PlayerError

/**
 * Error used for unknown Retrofit failures, expressed as a FeedFMError.
 */
class FeedFMUnkownRetrofitError : FeedFMError(PlayerError.RETROFIT_UNKNOWN)
