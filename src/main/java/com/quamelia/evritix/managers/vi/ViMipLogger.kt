/*
 * Adapts the training SDK's ViLog interface onto Timber, passing each call to the same level along
 * with its throwable; most levels print "tag : message", while errors print a fixed label and the
 * message, without the tag.
 */
package com.quamelia.evritix.managers.vi

import com.vi.training.sdk.log.ViLog
import timber.log.Timber

class ViMipLogger : ViLog {
    override fun d(tag: String, message: String, throwable: Throwable?) {
        Timber.d(throwable, "$tag : $message")
    }

    override fun e(tag: String, message: String?, throwable: Throwable?) {
        Timber.e(throwable, "ViLog error: $message")
    }

    fun i(tag: String, message: String, throwable: Throwable?) {
        Timber.i(throwable, "$tag : $message")
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        Timber.v(throwable, "$tag : $message")
    }

    fun w(tag: String, message: String?, throwable: Throwable?) {
        Timber.w(throwable, "$tag : $message")
    }
}
