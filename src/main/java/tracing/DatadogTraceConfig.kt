package tracing

import app.datadog.addDatadogInterceptors
import okhttp3.OkHttpClient

/**
 * Adds Datadog's tracing to an OkHttp client for the app's first-party hosts.
 */
object DatadogTraceConfig {

    // With no first-party hosts (no Datadog config) the builder is handed back as it is.
    fun addFirstPartyHosts(builder: OkHttpClient.Builder, hosts: List<String>): OkHttpClient.Builder =
        if (hosts.isEmpty()) builder else builder.addDatadogInterceptors(hosts)
}
