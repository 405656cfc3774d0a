/*
 * Shared time source behind ClockSource, which by default uses the interface's system-clock
 * behavior.
 */
package app.util2

var timeSource: TimeSource = object : TimeSource {}
    private set
