/*
 * Commands for an NVRAM message, sent as their ordinal byte.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol.messages

enum class NvramCommand {
    PREPARE,
    PREPARE_AND_WRITE,
    WRITE,
    REWIND
    ;
    companion object
}
