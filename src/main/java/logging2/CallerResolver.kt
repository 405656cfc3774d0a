/*
 * Optional sink capability; LogConfig.callerInfo asks the first sink implementing it for a caller
 * pair.
 */
package logging2

interface CallerResolver {
    fun resolveCaller(fromClass: String?): Pair<String, String>
}
