package com.quamelia.evritix.service.user

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.quamelia.evritix.data.CognitoConfig

/**
 * A factory interface that creates a [CognitoUserPool].
 */
interface CognitoPoolFactory {
    /**
     * Creates a [CognitoUserPool] using [config].
     */
    fun createPool(config: CognitoConfig): CognitoUserPool
}
