/*
 * Holds a EULA acceptance record. Only userId is non-null, while the date, version, accepted type
 * and accepted flag may each be absent.
 */
package com.quamelia.evritix.api

data class EulaAcceptanceResponse(val userId: String,
                                  val acceptanceDateTime: String?,
                                  val version: Int?,
                                  val acceptedType: String?,
                                  val isAccepted: Boolean?)
