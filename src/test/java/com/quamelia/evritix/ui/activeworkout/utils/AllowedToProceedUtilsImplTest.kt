/*
 * Checks AllowedToProceedUtilsImpl's gate before a workout. Each case builds the real utility
 * around a PickerBarDataStoreImpl set to treadmill, with doubles that answer the connected machine
 * and the button-stuck state, then calls allowedToProceed on a treadmill program. Error modals
 * land in modals through the callback, and stuck-button warnings are counted through listener, so
 * each assertion reads the result together with what the user would have been shown. JUnit builds
 * a fresh instance per test, so both records start empty in each.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import android.app.Application
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.double
import com.quamelia.evritix.item
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStoreImpl
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A workout starts only on a connected compatible machine whose buttons aren't stuck. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllowedToProceedUtilsImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    private val treadmill = ProductId.EVRITIX_GENERIC_FTMS_TREADMILL
    /**
     * The program lists only the treadmill's product name, which is what makes a connected bike
     * incompatible below.
     */
    private val program = item("program", "CONSOLE_CANNED_TREAD").apply { content.products = listOf(treadmill.name) }
    private val modals = mutableListOf<ErrorModalType>()
    private var stuckModals = 0
    private val listener: ShowWarningsListener = double("showButtonStuckErrorModalIfNeeded" to { stuckModals++ })

    /** AppModule.provideAllowedToProceedUtils, with the machine (if any) and its console answering. */
    private fun utils(machine: ConsoleData?, stuck: FirmwareStuckButtonInfo? = null) = AllowedToProceedUtilsImpl(
        context,
        PickerBarDataStoreImpl(parts.buildUtils).apply { setModality(MipModality.TREADMILL) },
        double<MachineConnectionWrapper>("getConnectedMachine" to { machine }),
        parts.sessionStore,
        double<WorkoutServiceWrapper>("isButtonStuck" to { stuck })
    )

    /**
     * Asks as if a workout were being started (the true flag) and sends any error modal into
     * modals.
     */
    private fun proceeds(utils: AllowedToProceedUtilsImpl, content: com.quamelia.evritix.data.JrnyContentData = program) =
        utils.allowedToProceed(true, content, listener) { modals += it }

    @Test
    fun workoutStartsOnlyOnAConnectedCompatibleMachine() {
        assertFalse(proceeds(utils(null)))
        assertEquals(listOf(ErrorModalType.BLE_CONNECTION_INFO), modals)
        // A connected bike is refused for the treadmill program, and its modal is the second entry
        // counted below.
        assertFalse(proceeds(utils(ConsoleData(MipModality.BIKE, ProductId.EVRITIX_GENERIC_FTMS_BIKE))))
        assertTrue(proceeds(utils(ConsoleData(MipModality.TREADMILL, treadmill))))
        // Of the three calls, the missing machine and the bike each added a modal and the
        // treadmill added none, hence two.
        assertEquals(2, modals.size)
        // a preview state that needs no machine (e.g. subscribe) passes
        assertTrue(utils(null).allowedToProceed(false, program, listener, null))
    }

    @Test
    fun stuckConsoleButtonBlocksMachineWorkouts() {
        val stuck = FirmwareStuckButtonInfo(null, 3, treadmill)
        // The stuck button blocks even the compatible treadmill, and the warning goes to the
        // listener rather than into modals.
        assertFalse(proceeds(utils(ConsoleData(MipModality.TREADMILL, treadmill), stuck)))
        assertEquals(1, stuckModals)
        // A VIDEO_EDU_TREAD lesson proceeds with no machine and the stuck info present, and shows
        // no modal, so neither check stopped this content.
        assertTrue(proceeds(utils(null, stuck), item("lesson", "VIDEO_EDU_TREAD")))
        assertTrue(modals.isEmpty())
    }
}
