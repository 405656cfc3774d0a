/*
 * Three authorization states, with an in-process stage between not authorized and authorized.
 */
package com.quamelia.evritix.data.enums

enum class UserAuthorizationStatus{
    NOT_AUTHORIZED,
    AUTHORIZATION_IN_PROCESS,
    AUTHORIZED
}
