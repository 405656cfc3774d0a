/*
 * Routes each log call to android.util.Log and takes its level checks from the wrapped levels
 * object.
 */
package logging2

import android.util.Log

/**
 * The default log sink: writes to Android's log at the levels its checks let through.
 */
class PlatformLogger(private val levels: LogLevelChecks) : LogSink, LogLevelChecks by levels {
    /**
     * Each write method calls Log unconditionally; the delegated checks are not consulted here.
     */
    override fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /**
     * t may be null and is passed straight to Log.
     */
    override fun warn(tag: String, msg: String, t: Throwable?) {
        Log.w(tag, msg, t)
    }

    override fun error(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
