/*
 * Supplies a fixed log message noting that required push max fields failed and disabling.
 */
package app.core

internal object PushMaxFieldsFailureLog : Function0<String> by ({ "Error getting required push max fields. Disabling push max." })
