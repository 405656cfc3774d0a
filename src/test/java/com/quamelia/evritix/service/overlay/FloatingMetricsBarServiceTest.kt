package com.quamelia.evritix.service.overlay

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.provided
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    /** With a treadmill connected the bar follows the bar metrics, and stops once the service ends. */
    @Test
    fun aDestroyedServiceNoLongerObservesTheBarMetrics() {
        (RuntimeEnvironment.getApplication() as AppApplication).provided<MachineConnectionWrapper>("providesMachineConnectionWrapperProvider")
            .connectedMachine = ConsoleData(MipModality.TREADMILL, ProductId.EVRITIX_GENERIC_FTMS_TREADMILL)
        val service = Robolectric.buildService(FloatingMetricsBarService::class.java).create()
        val barMetrics = service.get().activeWorkoutMetricsManager.barMetrics
        assertTrue(barMetrics.hasObservers())

        service.destroy()
        assertFalse(barMetrics.hasObservers())
    }
}
