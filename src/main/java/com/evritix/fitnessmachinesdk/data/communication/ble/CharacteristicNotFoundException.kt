/*
 * Signals that a characteristic lookup failed; it carries no message or cause.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble

class CharacteristicNotFoundException : Exception()
