package com.quamelia.evritix.service.user

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoIdentityProviderClientConfig
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient
import com.quamelia.evritix.data.CognitoConfig
import com.quamelia.evritix.util.ConfigUtil

/**
 * Creates Cognito user pools using the AWS SDK.
 */
class CognitoPoolFactoryImpl(private val context: Context) : CognitoPoolFactory {

    /**
     * Uses the default CognitoUserPool constructor, and sets the default refresh threshold config
     * before we initialize the CognitoUserPool.
     */
    override fun createPool(config: CognitoConfig): CognitoUserPool {
        // The threshold is a global SDK setting, so it must be set before the pool is built and
        // affects every pool created afterwards.
        CognitoIdentityProviderClientConfig.setRefreshThreshold(AWSUserService.AWS_THRESHOLD)

        // The client key is stored encrypted in the config and is decrypted with the default
        // region before the pool receives it.
        val clientKey = ConfigUtil.decrypt(config.clientKey, config.defaultRegion)
        val region = Regions.fromName(config.region)
        // Connection and socket share one timeout, and a failed request is retried at most twice.
        val configuration = ClientConfiguration().withConnectionTimeout(AWSUserService.AWS_TIMEOUT)
            .withSocketTimeout(AWSUserService.AWS_TIMEOUT).withMaxErrorRetry(2)

        // The setting evritix.cognito.endpoint (a URL) points the pool at another user-pool service.
        System.getProperty("evritix.cognito.endpoint")?.let { endpoint ->
            val client = AmazonCognitoIdentityProviderClient(AnonymousAWSCredentials(), configuration)
                .apply { setRegion(Region.getRegion(region)) }
            return CognitoUserPool(context, config.userPoolId, config.clientId, clientKey, client, null, endpoint)
        }
        return CognitoUserPool(context, config.userPoolId, config.clientId, clientKey, configuration, region)
    }

}
