/*
 * Builds the support service from DataModule with AppParts' session, access and settings objects,
 * plus doubles for the API and config storage. The API double puts the first two arguments of each
 * saved message into a bounded queue, which the test then reads. The tests check the message text
 * the service builds from support details.
 */
package com.quamelia.evritix.service.support

import com.quamelia.evritix.AppParts
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.IssueType
import com.quamelia.evritix.data.SupportDetails
import com.quamelia.evritix.double
import com.quamelia.evritix.injection.module.DataModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import io.reactivex.Completable
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SupportServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /**
     * Capacity 4 is ample for the one message sent; put would block if the queue filled.
     */
    private val sent = ArrayBlockingQueue<Pair<Any?, Any?>>(4)
    private val service = DataModule().providesSupportService(
        context, parts.sessionStore, parts.accessManager(), parts.settingsManager,
        double<ApiWrapper>("saveSupportMessage" to { args -> Completable.fromAction { sent.put(args[0] to args[1]) } }),
        double<AppConfigStorage>("getCustomerSupportEmail" to { "help@example.org" }),
        double(), double(), parts.buildUtils
    )

    /** The feedback form: the user's text, then the device details, saved through the API as a support issue. */
    @Test
    fun theMessageIsSentWithTheDeviceDetails() {
        // With null details the service builds them from the app's own state: here user u1 with no
        // pairing.
        val details = service.messageFromDetails(null, false)
        service.sendSupportMessage("treadmill stops", details, "SN-1")

        // poll waits up to 5 s for the save and gives null otherwise, which !! turns into a
        // failure.
        val (type, text) = sent.poll(5, TimeUnit.SECONDS)!!
        assertEquals(IssueType.SUPPORT, type)
        // The message is the localized label, a colon, the user's text, a newline, then the
        // details.
        assertEquals(context.getString(R.string.message) + ": treadmill stops\n" + details, text)
        // This phone build has no console serial numbers.
        assertFalse((text as String).contains("SN-1"))
        assertTrue(details, details.contains("User's UUID: u1\n") && details.contains("Paired With: N/A\n"))
    }

    /** A stale machine name is marked as not paired; the slot is shown one-based and only for slots 1 to 4. */
    @Test
    fun pairingAndSlotLines() {
        // connectedSlot 2 is shown one-based as slot 3; connectedSlot 4 would be a fifth slot and
        // gets no line.
        val details = SupportDetails.newInstance(isUsbBuild = false).apply { pairedWith = "X1"; connectedSlot = 2 }
        // With true the paired name appears as it is; with false it is wrapped in the not-paired
        // text.
        assertTrue(service.messageFromDetails(details, true).contains("Paired With: X1\nManufacturer"))
        val stale = service.messageFromDetails(details, false)
        assertTrue(stale, stale.contains("Paired With: " + context.getString(R.string.last_machine_not_paired_to, "X1") + "\n"))
        assertTrue(stale.contains("Paired On Slot: 3\n"))
        details.connectedSlot = 4
        assertFalse(service.messageFromDetails(details, true).contains("Paired On Slot"))
    }
}
