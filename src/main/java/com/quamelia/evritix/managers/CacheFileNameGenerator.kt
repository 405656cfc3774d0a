package com.quamelia.evritix.managers

import com.danikula.videocache.file.FileNameGenerator
import java.net.URLEncoder

/**
 * Class to encode urls when caching them
 */
class CacheFileNameGenerator : FileNameGenerator {

    override fun generate(url: String): String {
        // Encoding yields a flat file name without slashes, so the whole URL becomes one file in
        // the cache directory.
        return URLEncoder.encode(url, "UTF-8")
    }
}
