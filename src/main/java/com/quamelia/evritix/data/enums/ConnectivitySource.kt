package com.quamelia.evritix.data.enums

import com.quamelia.evritix.R

/**
 * The SDK a connection was made through; [prefix] is the string resource of its prefix, if any.
 */
enum class ConnectivitySource(val prefix: Int?) {
    /**
     * UNKNOWN has no prefix, so prefix is null and callers must handle that.
     */
    UNKNOWN(null),
    CON_SDK(R.string.consdk_prefix),
    FM_SDK(R.string.fmsdk_prefix),
}
