/*
 * Fans each log call out to every sink in the shared loggers list, letting each sink's own level
 * check decide whether it receives the message. It also caches, per level, whether any sink
 * currently accepts that level. These flags start true and are recomputed by refreshLevels from
 * init. They change only when refreshLevels runs, so it must be called again after the list is
 * replaced.
 */
package logging2

object LogConfig {
    /**
     * Private setters mean only refreshLevels can change these cached flags from inside this
     * object.
     */
    var verboseEnabled = true
        private set

    var debugEnabled = true
        private set

    var infoEnabled = true
        private set

    var warnEnabled = true
        private set

    var errorEnabled = true
        private set

    /**
     * Runs when the object is first used, replacing the true defaults with values from the sinks
     * registered at that moment.
     */
    init {
        refreshLevels()
    }

    /**
     * Only the first sink implementing CallerResolver is asked; later ones are skipped. With no
     * such sink, or an empty list, the result is a pair of empty strings.
     */
    fun callerInfo(fromClass: String?): Pair<String, String> {
        for (logger in loggers.get()) {
            if (logger is CallerResolver) {
                return logger.resolveCaller(fromClass)
            }
        }
        return Pair("", "")
    }

    /**
     * The list is read once per call, so swapping loggers during a dispatch affects only later
     * calls. A sink gets the message only if its own isDebugEnabled is true; the cached
     * debugEnabled flag is not consulted here.
     */
    fun debug(tag: String, msg: String) {
        for (logger in loggers.get()) {
            if (logger.isDebugEnabled()) {
                logger.debug(tag, msg)
            }
        }
    }

    fun error(tag: String, msg: String, t: Throwable?) {
        for (logger in loggers.get()) {
            if (logger.isErrorEnabled()) {
                logger.error(tag, msg, t)
            }
        }
    }

    fun info(tag: String, msg: String) {
        for (logger in loggers.get()) {
            if (logger.isInfoEnabled()) {
                logger.info(tag, msg)
            }
        }
    }

    /**
     * All flags are cleared first and then set by OR across sinks. With sinks A (debug only) and B
     * (error only), only debugEnabled and errorEnabled end true. An empty list leaves every flag
     * false.
     */
    fun refreshLevels() {
        verboseEnabled = false
        debugEnabled = false
        infoEnabled = false
        warnEnabled = false
        errorEnabled = false
        for (logger in loggers.get()) {
            if (logger.isVerboseEnabled()) {
                verboseEnabled = true
            }
            if (logger.isDebugEnabled()) {
                debugEnabled = true
            }
            if (logger.isInfoEnabled()) {
                infoEnabled = true
            }
            if (logger.isWarnEnabled()) {
                warnEnabled = true
            }
            if (logger.isErrorEnabled()) {
                errorEnabled = true
            }
        }
    }

    fun verbose(tag: String, msg: String) {
        for (logger in loggers.get()) {
            if (logger.isVerboseEnabled()) {
                logger.verbose(tag, msg)
            }
        }
    }

    fun warn(tag: String, msg: String, t: Throwable?) {
        for (logger in loggers.get()) {
            if (logger.isWarnEnabled()) {
                logger.warn(tag, msg, t)
            }
        }
    }
}
