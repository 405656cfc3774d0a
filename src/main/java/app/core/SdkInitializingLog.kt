/*
 * Supplies the fixed log message announcing that SDK initialization has started.
 */
package app.core

internal object SdkInitializingLog : Function0<String> by ({ "Braze SDK Initializing" })
