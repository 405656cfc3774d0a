package com.quamelia.evritix.support

import java.io.File
import java.io.IOException

/**
 * Sends the collected data using the injected methods.
 */
interface DataSender {
    /**
     * Sends all the app data contained in the file list and returns a String reference to the destination.
     */
    @Throws(IOException::class)
    fun send(files: List<File>): String
}
