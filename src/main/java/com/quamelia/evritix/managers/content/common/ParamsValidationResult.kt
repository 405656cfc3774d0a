/*
 * Outcomes of request validation, each flagged with whether a network request should follow, which
 * only the four refresh values do.
 */
package com.quamelia.evritix.managers.content.common

enum class ParamsValidationResult(
    val shouldMakeRequest: Boolean = false
) {
    NO_USER(false),
    NO_NETWORK(false),
    GUEST(false),
    NO_ACTIVE_PRODUCT(false),
    WAITING_RESULT(false),
    FORCE_REFRESH(true),
    USER_REFRESH(true),
    PRODUCT_REFRESH(true),
    TIME_REFRESH(true),
    NO_REFRESH(false),
}
