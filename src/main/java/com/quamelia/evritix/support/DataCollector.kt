package com.quamelia.evritix.support

import java.io.File

/**
 * Collects a set of files by using the injected methods.
 */
interface DataCollector {
    /**
     * Collects and return a list of files with any required data. Throws any needed exceptions
     * to make it clear that this operation can fail.
     */
    fun collectData(): List<File>
}
