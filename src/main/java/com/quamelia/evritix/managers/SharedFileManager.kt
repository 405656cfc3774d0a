/*
 * Runs an action for a file once that file is not locked. It runs immediately if the file is not
 * locked, or otherwise inside the unlock call, and all entry points share one monitor.
 */
package com.quamelia.evritix.managers

import java.io.File

class SharedFileManager {
    /**
     * Each lock() adds an entry, so a file locked twice needs two unlocks.
     */
    private val lockedFiles: MutableList<File> = ArrayList()
    private val whenUnlockOperations: MutableMap<File, (() -> Unit)> = LinkedHashMap()

    private val lock = Any()

    private fun checkUnlocked(file: File) {
        if (!lockedFiles.contains(file)) {
            whenUnlockOperations.remove(file)?.let { it() }
        }
    }

    fun doWhenUnlocked(file: File, action: () -> Unit) {
        synchronized(lock) {
            // A newer action replaces a pending one for the same file.
            whenUnlockOperations[file] = action
            checkUnlocked(file)
        }
    }

    fun lock(file: File) {
        synchronized(lock) {
            lockedFiles.add(file)
        }
    }

    fun unlock(file: File) {
        synchronized(lock) {
            lockedFiles.remove(file)
            checkUnlocked(file)
        }
    }
}
