/*
 * Supplies a fixed log message for a JSONException while creating the SDK initialization request.
 */
package app.core

internal object SdkInitRequestJsonFailureLog : Function0<String> by ({ "Experienced JSONException while creating SDK Initialization request. Returning null." })
