package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.support.BaseDataCollector
import com.quamelia.evritix.util.FileUtil
import java.io.File

class InternalDataCollector(context: Context) : BaseDataCollector(context) {

    companion object {
        private const val DIR_APP_DATABASES = "databases"
        private const val DIR_APP_WEB_VIEW = "app_webview"
        private const val DIR_CACHE = "cache"
        private const val DIR_CODE_CACHE = "code_cache"
        private val EXCLUDED_TYPES = listOf("note", "lock")
        private val EXCLUDED_DIRS = listOf("default.realm.management", ".com.google.firebase.crashlytics")
    }

    private fun codeCacheFiles(): List<File> = FileUtil.listFiles(getDataDir(DIR_CODE_CACHE))

    private fun appCacheFiles(): List<File> = FileUtil.listFiles(getDataDir(DIR_CACHE))

    private fun appDatabases(): List<File> = FileUtil.listFiles(getDataDir(DIR_APP_DATABASES))

    private fun appWebViewFiles(): List<File> = FileUtil.listFiles(getDataDir(DIR_APP_WEB_VIEW))

    private fun getDataDir(dirName: String) = File("$internalAppDataPath${File.separator}$dirName")

    private fun internalFiles(): List<File> = FileUtil.listFiles(appContext.filesDir)

    /**
     * Sources are concatenated in this order; a file listed by two sources would be zipped twice.
     */
    override fun collectData(): List<File> {
        val collectedFiles = mutableListOf<File>()

        // Collect files from different internal sources
        collectedFiles.addAll(internalFiles())
        collectedFiles.addAll(appWebViewFiles())
        collectedFiles.addAll(codeCacheFiles())
        collectedFiles.addAll(appDatabases())
        collectedFiles.addAll(appCacheFiles())

        // Extension match is case sensitive here, so "LOCK" files pass through. A data directory
        // the app has not made (no WebView used yet, no database) lists as its own path and is
        // dropped, as ViDataCollector skips a missing vi folder.
        return collectedFiles
            .filter { it.exists() }
            .filter { it.extension !in EXCLUDED_TYPES }
            .filter { file -> EXCLUDED_DIRS.none { file.absolutePath.contains(it) } }
    }
}
