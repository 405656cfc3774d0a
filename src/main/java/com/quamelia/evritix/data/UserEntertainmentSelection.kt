/*
 * Holds two mutable flags for a user's entertainment choice and machine readiness.
 */
package com.quamelia.evritix.data

data class UserEntertainmentSelection(
    var isEntertainmentSelected: Boolean,
    var isMachineConnectedOrNoConnectionRequired: Boolean
)
