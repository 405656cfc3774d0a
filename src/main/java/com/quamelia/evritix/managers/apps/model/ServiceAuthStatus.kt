/*
 * Lists the three outcomes an authorization attempt with an external service can end in.
 */
package com.quamelia.evritix.managers.apps.model

enum class ServiceAuthStatus {
    FAILED,
    CANCELLED,
    SUCCESS
}
