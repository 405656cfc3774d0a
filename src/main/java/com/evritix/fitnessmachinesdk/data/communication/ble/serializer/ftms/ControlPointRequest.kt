/*
 * Pairs an FTMS control point op code with one integer parameter for
 * ControlPointSerializer.encode.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

class ControlPointRequest(
    val opCode: ControlPointSerializer.OpCode,
    val param: Int
)
