package com.quamelia.evritix.support

import java.io.File
import java.io.IOException

/**
 * Zips a set of files into a single file.
 */
interface FileZipper {
    /**
     * Creates a zip with all the file given using the given name and returns the zip file
     *
     * @param files The list of files that should be zipped.
     * @param outFileName The zip file name.
     * @return The zip file
     */
    @Throws(IOException::class)
    fun zip(files: List<File>, outFileName: String): File
}
