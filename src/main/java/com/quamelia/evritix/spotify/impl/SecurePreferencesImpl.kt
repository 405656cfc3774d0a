/*
 * Provides SharedPreferences whose keys and values are encrypted, by passing every call on to one
 * EncryptedSharedPreferences instance that is built lazily on first use. Building it makes or
 * loads a master key with the AES256-GCM scheme and opens the named file with it. If that fails,
 * the file is deleted and creation is retried once, so stored data is given up rather than left
 * unreadable. Reads, edits and listener registration all go through that single instance.
 */
package com.quamelia.evritix.spotify.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.quamelia.evritix.spotify.SecurePreferences

internal class SecurePreferencesImpl(appContext: Context, fileName: String) : SecurePreferences {
    /**
     * Built on first access rather than in the constructor, so key generation, file opening and
     * any wipe-and-retry happen on whichever thread first touches a preference.
     */
    private val encryptedPrefs: SharedPreferences by lazy { getPreferences(appContext, fileName) }

    /**
     * Key names are encrypted with AES256-SIV, which is deterministic, so a lookup by the same key
     * finds the same stored entry; values use AES256-GCM.
     */
    private fun createPreferences(appContext: Context, fileName: String): SharedPreferences {
        val masterKey = MasterKey.Builder(
            appContext
        )
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            appContext,
            fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun getPreferences(appContext: Context, fileName: String): SharedPreferences {
        // The default behavior of this can crash and return this error:
        // res = jniGenerateKey(mMasterKeyAlias, mUseStrongBox);
        // javax.crypto.BadPaddingException: mac check in GCM failed
        // Idea to catch this exception every time and just clear and rebuild the data

        return runCatching { createPreferences(appContext, fileName) }
            .recover {
                // Any failure of the first attempt triggers this branch, not only the padding
                // error above. Deleting the file drops every stored value before creation runs a
                // second time, and a failure of that second attempt is rethrown by getOrThrow.
                appContext.deleteSharedPreferences(fileName)
                createPreferences(appContext, fileName)
            }
            .getOrThrow()
    }

    override fun contains(key: String?): Boolean {
        return encryptedPrefs.contains(key)
    }


    /**
     * The editor is returned without being committed, so callers must call apply or commit
     * themselves; that is why the lint warning is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    override fun edit(): SharedPreferences.Editor {
        return encryptedPrefs.edit()
    }

    override fun getAll(): MutableMap<String, *> {
        return encryptedPrefs.all
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return encryptedPrefs.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return encryptedPrefs.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return encryptedPrefs.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return encryptedPrefs.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return encryptedPrefs.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return encryptedPrefs.getStringSet(key, defValues)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        encryptedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        encryptedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
