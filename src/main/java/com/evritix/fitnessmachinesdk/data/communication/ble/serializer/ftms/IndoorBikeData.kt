/*
 * Holds the decoded indoor bike data fields; only code in this module can construct it.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

/**
 * Holds only the fields present in one notification.
 */
class IndoorBikeData
internal constructor(fieldValues: Map<Enum<*>, FieldValue>) :
    ParsedData(fieldValues)
