/*
 * Declares a callback through which received raw bytes are handed to a listener.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

interface DataListener {
    fun onDataReceived(data: ByteArray)
}
