/*
 * Supplies a fixed log message for a failure while building Braze event JSON.
 */
package app.core

internal object BrazeEventJsonFailureLog : Function0<String> by ({ "Caught exception creating Braze event json" })
