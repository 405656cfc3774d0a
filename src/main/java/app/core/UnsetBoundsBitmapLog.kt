/*
 * Supplies a fixed log message warning that the whole bitmap loads because destination bounds are
 * unset.
 */
package app.core

internal object UnsetBoundsBitmapLog : Function0<String> by ({ "Destination bounds unset. Loading entire bitmap into memory." })
