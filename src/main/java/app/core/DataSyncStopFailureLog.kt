/*
 * Supplies a fixed log message noting that stopping data sync failed but work continues.
 */
package app.core

internal object DataSyncStopFailureLog : Function0<String> by ({ "Exception while stopping data sync. Continuing." })
