/*
 * Contract for turning Braze deep-link URIs into navigation events observed through LiveData, with
 * processing enabled by a separate call.
 */
package com.quamelia.evritix.braze

import android.net.Uri
import androidx.lifecycle.LiveData
import com.quamelia.evritix.util.Event

interface BrazeDeepLinkNavigationManager {

    val navigationEvents: LiveData<Event<DeepLinkNavigationEvent>>
    fun enableDeepLinkProcessing()
    fun processNavigationPoint(uri: Uri?)
}
