/*
 * Supplies a fixed log message rejecting a property key that starts with '$'.
 */
package app.core

internal object InvalidLeadingKeyCharLog : Function0<String> by ({ "The leading character in the key string may not be '$'. Not adding property." })
