/*
 * Runs subclass setup during provider creation: the system calls onCreate, which finds a context
 * and passes it to attach, while every data method answers empty.
 */
package com.zendeno.core.initializer

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * A content provider that only serves to run [attach] with the application context when the
 * process starts (providers are created before Application.onCreate). It serves no data.
 */
abstract class InitProvider(
    val authority: String,
    val name: String,
) : ContentProvider() {

    /**
     * Receives the application context when one exists, and is called from onCreate on the main
     * thread.
     */
    abstract fun attach(context: Context)

    override fun onCreate(): Boolean {
        // With no context, creation reports failure and attach never runs.
        val context = context ?: return false
        // Falls back to the provider's own context when applicationContext is null.
        attach(context.applicationContext ?: context)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
