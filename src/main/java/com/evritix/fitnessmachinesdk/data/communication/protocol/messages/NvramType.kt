/*
 * Target of an NVRAM transfer, sent as the message's first byte.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol.messages

enum class NvramType {
    PACKAGE,
    AUDIO
    ;
    companion object
}
