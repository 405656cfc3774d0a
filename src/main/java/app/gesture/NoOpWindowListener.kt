/*
 * Implements WindowListener with empty bodies, so both window-creation callbacks, with or without
 * an SDK instance, do nothing.
 */
package app.gesture

import android.content.Context
import android.view.Window
import com.datadog.android.api.SdkCore

internal class NoOpWindowListener : WindowListener {
    override fun onWindowCreated(window: Window?, context: Context) {}
    override fun onWindowCreatedWithSdk(
        window: Window?,
        context: Context,
        sdkCore: SdkCore
    ) {
    }
}
