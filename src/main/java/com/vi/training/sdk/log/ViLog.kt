/*
 * Defines the logging contract, with levels ordered from VERBOSE to ERROR; only e accepts a null
 * message.
 */
package com.vi.training.sdk.log

interface ViLog {
    enum class Level { VERBOSE, DEBUG, INFO, WARNING, ERROR }
    fun v(tag: String, message: String, throwable: Throwable? = null)
    fun d(tag: String, message: String, throwable: Throwable? = null)
    fun e(tag: String, message: String? = null, throwable: Throwable? = null)
}
