/*
 * Defines an InitProvider that, when attached, passes the Android Context to FileAccessor. The
 * package string and PROVIDER_NAME identify it to the base class.
 */
package com.zendeno.core.fs

import android.content.Context

import com.zendeno.core.initializer.InitProvider

/**
 * Registered under "com.zendeno.core.fs" with the name "fileSystemProvider".
 */
class FileSystemProvider : InitProvider(
    "com.zendeno.core.fs", PROVIDER_NAME
) {

    override fun attach(context: Context) {
        FileAccessor.attach(context)
    }

    companion object {

        private const val PROVIDER_NAME = "fileSystemProvider"

    }

}
