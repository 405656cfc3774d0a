/*
 * Empty marker interface that the metric parameter providers here extend.
 */
package com.quamelia.evritix.metrics

interface MetricParametersProvider
