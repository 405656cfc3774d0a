package com.quamelia.evritix.service.overlay

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FloatingMetricsBarServiceTest {

    /**
     * With no machine connected the service gets no workout configuration and only shows the
     * connection-lost modal; stopping it then ends without a crash.
     */
    @Test
    fun aServiceWithoutAWorkoutConfigurationStopsWithoutACrash() {
        Robolectric.buildService(FloatingMetricsBarService::class.java).create().destroy()
    }
}
