/*
 * Pairs a layer error code with a growing text log that reports packet-layer failures.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

/**
 *   Error report for layers 0 - 2
 */
class DebugLayersError(val error: Error, message: String = "") {

    private var message: String = ""

    init {
        this.message = appendMessage(message)
    }

    fun appendMessage(message: String): String {
        // Each part ends with " \r\n", so construction alone already leaves a line break after the
        // first message.
        this.message += message + " \r\n"
        return this.message
    }

    enum class Error {
        NO_ERROR,
        LAYER0_ERROR,
        LAYER1_ERROR,
        LAYER2_ERROR,
    }

    override fun toString(): String {
        return "error: " + error.name + ", message: " + message
    }
}
