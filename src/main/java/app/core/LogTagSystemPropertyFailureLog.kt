/*
 * Supplies a fixed log message for a failure reading the logger tag from system properties.
 */
package app.core

internal object LogTagSystemPropertyFailureLog : Function0<String> by ({ "Caught exception while trying to read BrazeLogger tag from system properties." })
