/*
 * Declares DatadogSupport as an empty final class with no declared members.
 */
package com.quamelia.evritix.datadog;

public final class DatadogSupport {
}
