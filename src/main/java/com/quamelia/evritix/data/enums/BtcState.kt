/*
 * Pairing progress: not pairing, pairing, then connected.
 */
package com.quamelia.evritix.data.enums

enum class BtcState{
    NOT_PAIRING,
    PAIRING,
    CONNECTED
}
