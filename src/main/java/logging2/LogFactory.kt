/*
 * Contract for building a KmLog from a tag and a class name.
 */
package logging2

import org.lighthousegames.logging.KmLog

interface LogFactory {
    fun createLogger(tag: String, className: String): KmLog
}
