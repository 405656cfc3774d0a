/*
 * Callback receiving the previous and new Datadog tracking consent values.
 */
package consent

import com.datadog.android.privacy.TrackingConsent

interface ConsentChangeListener {

    public fun onConsentChanged(
        previousConsent: TrackingConsent,
        newConsent: TrackingConsent)

}
