/*
 * Holds a cookie value and its expiration date-time, both as strings.
 */
package com.quamelia.evritix.data

data class EinsteinCookie(val value:String, val expirationDateTime:String)
