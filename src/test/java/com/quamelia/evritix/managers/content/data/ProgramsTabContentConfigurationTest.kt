/*
 * Builds a treadmill ProgramsTabContentConfiguration from a fixed catalogue and reads its
 * contentMap: keys are row titles in display order, values are each row's items in order.
 * JrnyContentDataFilterImpl splits the catalogue into adaptive, standard and third-party programs.
 * The sorter factory comes from ComparatorsModule with the same access manager the tab receives,
 * so ordering depends on the subscription action passed in. The IFA item's place in the standard
 * row depends on the IfaStoreImpl given.
 */
package com.quamelia.evritix.managers.content.data

import android.app.Application
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.double
import com.quamelia.evritix.injection.module.ComparatorsModule
import com.quamelia.evritix.item
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilterImpl
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStoreImpl
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Programs tab rows of the workout library, ordered by access and the IFA rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramsTabContentConfigurationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    private val filter = JrnyContentDataFilterImpl(double<ViManagerWrapper>(), parts.buildUtils)

    private val ifa = item("ifa", "CONSOLE_CANNED_TREAD", 900, ifa = true)
    private val canned10 = item("canned10", "CONSOLE_CANNED_TREAD", 600)
    private val manual20 = item("manual20", "CONSOLE_MANUAL_TREAD", 1200)
    private val canned30 = item("canned30", "CONSOLE_CANNED_TREAD", 1800)
    private val premium15 = item("premium15", "VI_SCRIPT_TREAD", 900, premium = true, updated = 2000)
    /**
     * premium15 and free12 share the 10 to 19 row. With NONE premium15 leads; with SIGNUP free12
     * leads, so access changes the order inside a row as well as between rows.
     */
    private val free12 = item("free12", "VI_SCRIPT_TREAD", 720, updated = 1000)
    private val premium25 = item("premium25", "VI_SCRIPT_TREAD", 1500, premium = true)
    /**
     * The third-party item produces no row of its own: the keys asserted below are only the two
     * adaptive rows and standard.
     */
    private val app = item("app", "THIRD_PARTY_APP_TREAD")

    /** ComparatorsModule builds the sorter factory, TabContentConfiguratorFactoryImpl the tab. */
    private fun sorters(access: AccessManager): JrnyContentSorterFactory = ComparatorsModule().run {
        providesJrnyContentSorterFactory(
            access, filter,
            provideModalityPriorityComparatorFactory(provideLeanBikesProgramsContentPriorityComparator()),
            provideAlphanumericComparator(), provideContentPriorityComparator(access),
            provideCreatedTimeComparator(), provideDifficultyComparator(), provideDisplayOrderComparator(),
            provideDurationComparator(), provideLeanBikesVideoContentPriorityComparator(), provideUpdatedTimeComparator()
        )
    }

    /**
     * Each call builds a fresh configuration. The default IfaStoreImpl is the state the first test
     * calls unfinished, while updateValue(emptyList()) gives the completed state.
     */
    private fun programsTab(action: SubscriptionAction, content: List<JrnyContentData>, ifaStore: IfaStoreImpl = IfaStoreImpl()) =
        parts.accessManager(action).let { access ->
            ProgramsTabContentConfiguration(
                context, MipModality.TREADMILL, access, ifaStore, sorters(access),
                filter.filterAdaptivePrograms(content), filter.filterStandardPrograms(content),
                filter.filterThirdPartyPrograms(content)
            ).contentMap
        }

    /**
     * all is out of order, so every order asserted below comes from the configuration's own
     * sorting.
     */
    private val all = listOf(canned30, premium15, ifa, manual20, app, free12, canned10, premium25)
    private val standard = context.getString(R.string.program_category_standard)
    private val from10 = context.getString(R.string.program_category_adaptive_10_19)
    private val from20 = context.getString(R.string.program_category_adaptive_20_29)

    @Test
    fun programsTabOrdersRowsAndContentByAccess() {
        val full = programsTab(SubscriptionAction.NONE, all)
        assertEquals(listOf(from10, from20, standard), full.keys.toList())
        assertEquals(listOf(premium15, free12), full[from10])
        assertEquals(listOf(premium25), full[from20])
        // the unfinished IFA follows the last manual workout
        assertEquals(listOf(canned10, manual20, ifa, canned30), full[standard])

        // With SIGNUP the standard row moves to the front and the IFA leads it, instead of
        // following manual20.
        val none = programsTab(SubscriptionAction.SIGNUP, all)
        assertEquals(listOf(standard, from10, from20), none.keys.toList())
        assertEquals(listOf(free12, premium15), none[from10])
        assertEquals(listOf(ifa, canned10, manual20, canned30), none[standard])
    }

    @Test
    fun ifaPlaceFollowsItsStateAndTheManualWorkouts() {
        val completed = IfaStoreImpl().apply { updateValue(emptyList()) }
        // A completed IFA goes last. With no manual workout the unfinished IFA goes first. With
        // manual20 present it follows manual20 even when no canned item comes after it.
        assertEquals(listOf(canned10, manual20, canned30, ifa),
            programsTab(SubscriptionAction.NONE, all, completed)[standard])
        assertEquals(listOf(ifa, canned10, canned30),
            programsTab(SubscriptionAction.NONE, listOf(canned30, ifa, canned10))[standard])
        assertEquals(listOf(canned10, manual20, ifa),
            programsTab(SubscriptionAction.NONE, listOf(manual20, ifa, canned10))[standard])
        // The weights and whole body catalogues have no IFA: the standard programs alone.
        assertEquals(listOf(canned10, canned30), programsTab(SubscriptionAction.NONE, listOf(canned30, canned10))[standard])
    }
}
