package com.quamelia.evritix.managers.content.recommendations.state

/**
 * There are numerous reasons that our recommendations might be invalid:
 * NOT_INITIALIZED - Startup reason, we havent loaded any recommendations at all.
 * PRODUCT_OR_USER_CHANGED - The currently loaded recommendations no longer apply to the current product or user.
 * */
enum class RecommendationsInvalidReasons {
    /**
     * Initial state of the store before any recommendations are loaded.
     */
    NOT_INITIALIZED,
    PRODUCT_OR_USER_CHANGED,
}
