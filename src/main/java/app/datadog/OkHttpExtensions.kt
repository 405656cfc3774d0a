package app.datadog

import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import okhttp3.OkHttpClient

/**
 * Extension that adds a [DatadogInterceptor], a [TracingInterceptor] and a Datadog event listener factory to the okhttp3 client builder.
 */
fun OkHttpClient.Builder.addDatadogInterceptors(tracedHosts: List<String>): OkHttpClient.Builder {
    // Both interceptors share tracedHosts, so only those hosts are traced; a rate of 100f samples
    // every matching request.
    val resourceHandler = DatadogInterceptor.Builder(tracedHosts)
        .setTraceSampleRate(100f)
        .build()
    val tracingHandler = TracingInterceptor.Builder(tracedHosts)
        .build()
    // As a network interceptor, tracingHandler sees every network attempt, including redirects and
    // retries.
    return addInterceptor(resourceHandler)
        .addNetworkInterceptor(tracingHandler)
        .eventListenerFactory(DatadogEventListener.Factory())
}
