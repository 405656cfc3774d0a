/*
 * Lists the files in the shared_prefs directory, which sits next to the files directory under the
 * app's data directory.
 */
package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.support.BaseDataCollector
import com.quamelia.evritix.util.FileUtil
import java.io.File

class PreferencesDataCollector(context: Context) : BaseDataCollector(context) {
    override fun collectData(): List<File> {
        val sharedPrefsPath = appContext.filesDir.parentFile.absolutePath + "/shared_prefs"
        return FileUtil.listFiles(File(sharedPrefsPath))
    }
}
