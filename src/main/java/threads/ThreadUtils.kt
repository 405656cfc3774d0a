/*
 * Builds a Thread that runs the given block, changing only the options that differ from their
 * defaults. It starts the thread unless start is false and returns it either way.
 */
package threads

fun newThread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    // Daemon status must be set before start, which is why starting comes last; setting it on a
    // running thread throws.
    if (isDaemon)
        thread.isDaemon = true
    // The default of -1, and 0, keep the inherited priority; only values above 0 are applied, and
    // values above Thread.MAX_PRIORITY make the setter throw.
    if (priority > 0)
        thread.priority = priority
    if (name != null)
        thread.name = name
    if (contextClassLoader != null)
        thread.contextClassLoader = contextClassLoader
    if (start)
        thread.start()
    return thread
}
