/*
 * Formats bytes as lowercase two-digit hex, e.g. [0x0A, 0xFF] gives "0aff".
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

fun ByteArray.toHex(): String = joinToString(separator = "") { byte -> "%02x".format(byte) }
