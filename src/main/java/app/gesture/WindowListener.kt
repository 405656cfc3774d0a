package app.gesture

import android.content.Context
import android.view.Window
import com.datadog.android.api.SdkCore

/**
 * Interface for handling the creation of a window.
 */
interface WindowListener {

    /**
     * Callback triggered when a window is created.
     *
     * @param window the created [Window], may be null
     * @param context the context
     */
    fun onWindowCreated(window: Window?, context: Context)

    /**
     * Same as [onWindowCreated], with the SDK instance passed along.
     *
     * @param window the created [Window], may be null
     * @param context the context
     * @param sdkCore the SDK instance
     */
    fun onWindowCreatedWithSdk(window: Window?, context: Context, sdkCore: SdkCore)
}
