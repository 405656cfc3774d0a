/*
 * Four request-cycle states, from idle to waiting for a response.
 */
package com.evritix.fitnessmachinesdk.domain.communication.protocol

enum class RequestState {
    STATE_IDLE,
    STATE_CHECK_QUEUE,
    STATE_SEND,
    STATE_WAIT_FOR_RESPONSE
}
