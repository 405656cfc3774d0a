package com.quamelia.evritix.support

import android.content.Context

/**
 * Abstract DataCollector class with frequently used fields useful for the common operations on
 * subclasses.
 */
abstract class BaseDataCollector(protected val appContext: Context) : DataCollector {
    /**
     * Absolute path of the app's internal files directory, resolved once when the collector is
     * built.
     */
    protected val internalFilesDirPath: String = appContext.filesDir.absolutePath
    /**
     * Parent of the files directory; checkNotNull throws at construction if it has none.
     */
    protected val internalAppDataPath: String = checkNotNull(appContext.filesDir.parentFile).absolutePath
}
