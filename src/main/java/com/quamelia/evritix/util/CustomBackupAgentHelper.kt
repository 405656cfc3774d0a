/*
 * After a restore, removes the stored last signed-in user email and the HasRunApplication key from
 * default shared preferences, then lets the base class finish the restore.
 */
package com.quamelia.evritix.util

import android.app.backup.BackupAgentHelper
import androidx.core.content.edit
import androidx.preference.PreferenceManager

class CustomBackupAgentHelper : BackupAgentHelper() {

    companion object {
        private const val LAST_SIGNED_IN_USER_EMAIL = "last_signed_in_user_email"
        private const val HAS_RUN_APPLICATION = "HasRunApplication"
    }

    override fun onRestoreFinished() {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit {
                remove(LAST_SIGNED_IN_USER_EMAIL)
                remove(HAS_RUN_APPLICATION)
            }

        super.onRestoreFinished()
    }
}
