/*
 * Exposes a local socket as a Device. A coroutine started at construction keeps reading the
 * socket's input as text, in chunks of up to 4096 characters, and hands each non-blank chunk to
 * callback as bytes. writeBytes sends bytes and flushes them. Read and write errors are logged
 * rather than thrown, so callers learn of failures only from the log.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import android.net.LocalSocket
import device.Device
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.lighthousegames.logging.logging

class SocketDevice(
    private val socket: LocalSocket,
) : Device() {
    private val log = logging()

    /**
     * Called on the reading coroutine; until it is set, chunks that arrive are logged and dropped.
     */
    var callback: DataListener? = null

    private val reader by lazy { InputStreamReader(socket.inputStream) }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            // The loop stops only when its job is cancelled, which receiveResponse does at end of
            // stream; a failed read returns an empty string and the loop reads again.
            while (isActive) {
                // Call suspending function to receive response
                val responseStr = receiveResponse()
                if (responseStr.isNotBlank()) {
                    log.i { "Received: $responseStr" }
                    callback?.onDataReceived(responseStr.toByteArray())
                }
            }
        }
    }

    private suspend fun receiveResponse(): String {
        // A chunk need not line up with a message: one read may hold part of a message or several,
        // and SocketDeviceCommunicator reassembles them.
        val buffer = CharArray(4096)
        var responseStr = ""

        try {

            // Blocking read, moved onto the IO dispatcher
            val length =
                withContext(Dispatchers.IO) {
                    reader.read(buffer)
                }

            // A negative length means end of stream; the reading coroutine is cancelled.
            if (length < 0) {
                // This cancels the loop's own job, so isActive turns false and no further reads
                // are attempted.
                currentCoroutineContext().cancel()
                return responseStr
            }
            // If read returns 10, only the first 10 characters are kept; the rest of the fresh
            // buffer is unused.
            responseStr = String(buffer, 0, length)
            log.i { "Received data: $responseStr" }

        } catch (e: Exception) {
            log.e { "Error reading from socket: ${e.message}" }
        }

        return responseStr
    }

    fun writeBytes(data: ByteArray) {
        log.i { "SocketDevice: ${String(data)}" }
        // The connection state is only logged; the write is attempted either way.
        if (socket.isConnected) {
            log.i { "Socket is connected." }
        } else {
            log.e { "Socket is not connected!" }
        }
        val outputStream = socket.outputStream
        if (outputStream == null) {
            log.e { "OutputStream is null. Data cannot be written!" }
            return  // Exit if the stream is null
        }

        try {
            outputStream.write(data)
            outputStream.flush()  // Ensure data is sent immediately
            log.i { "Data written successfully" }
        } catch (e: IOException) {
            log.e { "Failed to write to socket: ${e.message}" }
        } catch (e: Exception) {
            log.e { "Unexpected error occurred: ${e.message}" }
        }
    }

}
