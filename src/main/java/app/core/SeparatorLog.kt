/*
 * Supplies a fixed row of asterisks used as a visual separator.
 */
package app.core

internal object SeparatorLog : Function0<String> by ({ "****************************************************" })
