/*
 * Holds a lambda to invoke later through run, discarding its result.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

class DeferredAction(private val action: () -> Any) {
    fun run() {
        action()
    }
}
