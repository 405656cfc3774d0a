/*
 * Returns the default.realm path inside the files directory as a single item, without checking
 * that it exists.
 */
package com.quamelia.evritix.support.impl

import android.content.Context
import com.quamelia.evritix.support.BaseDataCollector
import java.io.File

class RealmDataCollector(context: Context) : BaseDataCollector(context) {
    override fun collectData(): List<File> {
        val realmPath = internalFilesDirPath + "/default.realm"
        return listOf(File(realmPath))
    }
}
