/*
 * Supplies a fixed log message noting that pretty printing failed and a blank string is returned.
 */
package app.core

internal object PrettyPrintFailureLog : Function0<String> by ({ "Caught Throwable while generating pretty printed json. Returning blank string." })
