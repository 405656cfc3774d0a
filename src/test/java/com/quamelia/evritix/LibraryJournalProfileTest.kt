/*
 * Drives signed-in user flows against the test backend on Robolectric: each test pulls real app
 * objects from the app's providers or view models, acts as a screen would, then hands settle a
 * condition to wait for before asserting. The history tests post summaries through the ApiWrapper
 * first, then page them through a WorkoutHistoryDataSource whose WorkoutHistoryCache is shared
 * with the test, so what is cached shows which rows were fetched. The UI tests build HomeActivity,
 * click views and search the fragment manager. The entertainment tests share one setup that sets
 * the modality and refreshes content before opening the selection screen, and they rely on that
 * order.
 */
package com.quamelia.evritix

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PositionalDataSource
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.WorkoutHistoryResponse
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.host.PlayStore
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.paging.WorkoutHistoryPagedAdapter
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryCache
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSource
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.EntertainmentEtwInfoFragment
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment
import com.quamelia.evritix.ui.view.fragments.journal.WorkoutHistoryListFragment
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel
import com.quamelia.evritix.viewmodel.BiometricDataConsentViewModel.Companion.AcceptanceState
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel
import java.time.Instant
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs of a person signed in on the backend replacement: a favourite in the library, past workouts
 * in the journal, the weekly goals, the biometric data consent, the membership in the profile and the
 * entertainment offered before a workout.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryJournalProfileTest : SignedInOnBackend() {
    /**
     * A getter, so the provider lookup runs again on every read rather than once.
     */
    private val api: ApiWrapper get() = app.provided("providesApiManagerProvider")

    /**
     * Tests call this before refreshing content or building screens, so those read this modality.
     */
    private fun modality(modality: MipModality) =
        app.provided<MutablePickerBarDataStore>("providesMutablePickerBarDataStoreProvider").setModality(modality)

    /** Membership comes up over [home], its page the served paywall. */
    private fun membershipOpensOnThePaywall(home: HomeActivity) {
        // The fragment must have a view before the lookup below, because requireView throws
        // without one; single also fails if two membership fragments are present.
        settle { home.supportFragmentManager.all().any { it is MembershipWebViewFragment && it.view != null } }
        val page = home.supportFragmentManager.all().filterIsInstance<MembershipWebViewFragment>().single()
            .requireView().findViewById<WebView>(R.id.webView)
        // lastLoadedUrl is null before any load, and orEmpty turns that into a failed prefix check
        // instead of a crash.
        settle { shadowOf(page).lastLoadedUrl.orEmpty().startsWith(backend.url + "/pages/paywall") }
    }

    @Test
    fun aFavouritedWholeBodyVideoIsListedUnderFavorites() {
        modality(MipModality.WHOLE_BODY)
        val library: JrnyContentManager = app.provided("providesJrnyContentManagerProvider")
        library.refreshContent(true)
        fun listed(tab: JrnyContentCategory) = library.getTabContent(tab).content.any { it.jrnyId == "wholebody-stretch-morning" }
        // The video has to show under VIDEOS first, proving the refresh finished; without this, a
        // miss under FAVORITES could just mean nothing had loaded yet.
        settle { listed(JrnyContentCategory.VIDEOS) }
        // As Just For You's favourite button does.
        app.viewModel<JustForYouViewModel>().toggledFavoriteStatus("wholebody-stretch-morning", true)
        settle { listed(JrnyContentCategory.FAVORITES) }
    }

    @Test
    fun pastWorkoutsPageOnByTheHistoryBookmark() {
        // Two finished workouts of one day, listed one a page.
        val (older, newer) = listOf("10", "11").map { hour ->
            val saved = api.postWorkoutSummary(WorkoutSummary(
                startDateTime = Date.from(Instant.parse("2026-01-05T$hour:00:00Z")), modality = "TREADMILL",
                workoutData = AppWorkoutData(elapsedTimeInSeconds = 600), completed = true
            )).test()
            // Waits for the observer to terminate so that values() holds exactly one saved
            // summary, whose id is kept.
            settle { saved.isTerminated }
            saved.values().single().id
        }
        val cache = WorkoutHistoryCache(app.provided("providesWorkoutHistoryMapperProvider"))
        // History V2, as the Remote Config template turns it on.
        val pages = WorkoutHistoryDataSource(double("isWorkoutHistoryV2Enabled" to { true }), api, cache, double())
        val first = mutableListOf<BaseWorkoutHistoryUiItem>()
        // Requested start 0, load size 1, page size 1, no placeholders: one workout per page. Both
        // onResult overloads collect into first, so the test works whichever one the data source
        // calls.
        pages.loadInitial(PositionalDataSource.LoadInitialParams(0, 1, 1, false), object : PositionalDataSource.LoadInitialCallback<BaseWorkoutHistoryUiItem>() {
            override fun onResult(data: List<BaseWorkoutHistoryUiItem>, position: Int, totalCount: Int) { first += data }
            override fun onResult(data: List<BaseWorkoutHistoryUiItem>, position: Int) { first += data }
        })
        settle { first.isNotEmpty() }
        // Newest first: the 11:00 workout fills the first page, so only newer is cached and older
        // is not yet fetched.
        assertTrue(cache.isCached(newer))
        assertFalse(cache.isCached(older))
        // The day's header and the newer workout are held; the next row asks for the next page.
        val next = mutableListOf<BaseWorkoutHistoryUiItem>()
        // Position 2, because positions 0 and 1 hold the day header and the newer workout; a load
        // size of 1 asks for just the next row.
        pages.loadRange(PositionalDataSource.LoadRangeParams(2, 1), object : PositionalDataSource.LoadRangeCallback<BaseWorkoutHistoryUiItem>() {
            override fun onResult(data: List<BaseWorkoutHistoryUiItem>) { next += data }
        })
        settle { next.isNotEmpty() }
        // The range must yield exactly one row, a WorkoutHistoryUiItem for the older workout;
        // single or the cast fails otherwise.
        assertEquals(older, (next.single() as WorkoutHistoryUiItem).historyId)
    }

    @Test
    fun aClearedHistoryLoadsFromTheNewestWorkoutAgain() {
        val saved = api.postWorkoutSummary(WorkoutSummary(
            startDateTime = Date.from(Instant.parse("2026-01-05T11:00:00Z")), modality = "TREADMILL",
            workoutData = AppWorkoutData(elapsedTimeInSeconds = 600), completed = true
        )).test()
        settle { saved.isTerminated }
        val cache = WorkoutHistoryCache(app.provided("providesWorkoutHistoryMapperProvider"))
        // A page that left its bookmark at this workout's start, then a refresh of the list.
        cache.addItems(WorkoutHistoryResponse(emptyList(), true, "2026-01-05T11:00:00.000"))
        // The clear has to drop that bookmark too. If it stayed, the initial load would start past
        // the only workout and the final check would fail.
        cache.clear()
        var loaded = false
        WorkoutHistoryDataSource(double("isWorkoutHistoryV2Enabled" to { true }), api, cache, double())
            .loadInitial(PositionalDataSource.LoadInitialParams(0, 1, 1, false), object : PositionalDataSource.LoadInitialCallback<BaseWorkoutHistoryUiItem>() {
                override fun onResult(data: List<BaseWorkoutHistoryUiItem>, position: Int, totalCount: Int) { loaded = true }
                override fun onResult(data: List<BaseWorkoutHistoryUiItem>, position: Int) { loaded = true }
            })
        settle { loaded }
        // The initial load fetched from the newest workout again, so the saved one is cached.
        assertTrue(cache.isCached(saved.values().single().id))
    }

    @Test
    fun theJournalListsAFinishedWorkoutUnderPastWorkouts() {
        // Whole body: the journal shows past workouts alone.
        modality(MipModality.WHOLE_BODY)
        val saved = api.postWorkoutSummary(WorkoutSummary(
            startDateTime = Date(), modality = "WHOLE_BODY", workoutData = AppWorkoutData(elapsedTimeInSeconds = 600), completed = true
        )).test()
        settle { saved.isTerminated }
        // setup() takes the activity through create, start and resume so the bottom navigation can
        // be clicked.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.menu_item_bottom_nav_journal).performClick()
        // currentList is null before the first page arrives, and orEmpty keeps listed() false
        // until then.
        fun listed() = home.supportFragmentManager.all().filterIsInstance<WorkoutHistoryListFragment>().any { list ->
            (list.binding.recyclerView.adapter as WorkoutHistoryPagedAdapter).currentList.orEmpty()
                .any { it is WorkoutHistoryUiItem && it.historyId == saved.values().single().id }
        }
        settle { listed() }
    }

    @Test
    fun aNewUserHasEachWeeklyGoalAndAChangedOneIsKept() {
        modality(MipModality.TREADMILL)
        val goals = app.viewModel<ManageYourGoalsViewModel>()
        goals.reloadWorkoutGoals()
        settle { goals.distanceGoal.value != null }
        // The defaults of a new user: 30 for time and 3 for consistency, compared exactly with a
        // delta of 0.0.
        assertEquals(30.0, goals.timeGoal.value!!.goalValue, 0.0)
        assertEquals(3.0, goals.consistencyGoal.value!!.goalValue, 0.0)
        // The goal dialog: one more workout a week.
        app.viewModel<ManageGoalModalViewModel>().apply { initData(3f, WorkoutGoalType.CONSISTENCY); incrementGoalValue(); saveGoal() }
        // The goals view model read earlier picks up the new value.
        settle { goals.consistencyGoal.value?.goalValue == 4.0 }
        val reopened = app.viewModel<ManageYourGoalsViewModel>()
        // Reloading the goals again must still return 4, so the change was stored rather than only
        // held in memory.
        reopened.reloadWorkoutGoals()
        settle { reopened.consistencyGoal.value?.goalValue == 4.0 }
        // The time goal survives the change to the consistency goal.
        assertNotNull(reopened.timeGoal.value)
    }

    @Test
    fun bothBiometricConsentsAreSavedWithTheServedVersionsAndKept() {
        val fromPrivacyCenter = Bundle().apply { putSerializable("direction", BiometricNavigationOrigin.FROM_PRIVACY_CENTER) }
        // The empty observer keeps isNextEnabled observed so its value is updated while the test
        // reads it.
        fun screen() = app.viewModel<BiometricDataConsentViewModel>().apply { parseIntent(fromPrivacyCenter); isNextEnabled.observeForever {} }
        val first = screen()
        // A fresh consent screen opened from the privacy center shows both choices unselected.
        settle { first.videoAcceptanceState.value == AcceptanceState.UNSELECTED && first.audioAcceptanceState.value == AcceptanceState.UNSELECTED }
        first.setVideoAcceptanceState(true)
        first.setAudioAcceptanceState(true)
        // Next is enabled once both video and audio are accepted.
        settle { first.isNextEnabled.value == true }
        first.onNextClicked()
        // A finish event means the save completed.
        settle { first.finishActivityEvent.value != null }
        val reopened = screen()
        // A newly parsed screen reads both consents back as accepted.
        settle { reopened.videoAcceptanceState.value == AcceptanceState.ACCEPTED && reopened.audioAcceptanceState.value == AcceptanceState.ACCEPTED }
    }

    @Test
    @Config(qualifiers = "h1200dp") // the whole profile menu on screen
    fun membershipOpensFromProfileOnThePlayStoresBillingWithNoPurchase() {
        PlayStore.install(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.menu_item_bottom_nav_profile).performClick()
        // Profile connects the billing client to the Play Store's billing service.
        val billing: SubscriptionsManager = app.provided("providesSubscriptionsManagerProvider")
        // The purchase query below needs a ready billing client.
        settle { billing.billingClient.isReady }
        // The purchases query is answered (the app's callback listens for its status) and finds none:
        // no status, nothing to post, access stays unpaid.
        assertFalse(billing.purchaseFinishedEvent.hasObservers())
        val purchases = billing.fetchAndAcknowledgePurchases().test()
        // An observer appearing on purchaseFinishedEvent shows the query's callback was
        // registered, and therefore that it was answered.
        settle { billing.purchaseFinishedEvent.hasObservers() }
        // Neither a value nor an error: the query found no purchases.
        purchases.assertNoValues().assertNoErrors()
        assertFalse(app.provided<AccessManager>("provideAccessTokenManagerProvider").hasMembership)

        val rows = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the string, ignoring case.
        home.window.decorView.findViewsWithText(rows, home.getString(R.string.menu_item_membership), View.FIND_VIEWS_WITH_TEXT)
        var row = rows.single()
        // Walks up to the direct child of the RecyclerView, the whole row, so the search and the
        // click below cover the entire row.
        while (row.parent !is RecyclerView) row = row.parent as View
        val texts = ArrayList<View>().also { row.findViewsWithText(it, home.getString(R.string.no), View.FIND_VIEWS_WITH_TEXT) }
        // An exact match is needed here because the search above also matches texts that merely
        // contain the word.
        assertTrue(texts.any { (it as? TextView)?.text.toString() == home.getString(R.string.no) })
        row.performClick()
        membershipOpensOnThePaywall(home)
    }

    /** The entertainment screen that Sixteen Minute Intervals' start opens on the treadmill, over home, with its four cards. */
    private fun entertainmentOverHome(): HomeActivity {
        modality(MipModality.TREADMILL)
        val library: JrnyContentManager = app.provided("providesJrnyContentManagerProvider")
        library.refreshContent(true)
        // Waits for entertainment content, since the selection screen's cards come from it.
        settle { library.getTabContent(JrnyContentCategory.ENTERTAINMENT).content.isNotEmpty() }
        // first throws if the program is missing from the refreshed content.
        val program = library.getTabContent(JrnyContentCategory.PROGRAMS).content.first { it.jrnyId == "tread-program-intervals" }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // As the program's preview opens it once the start is prepared (StartWorkoutView.showEntertainmentSelection).
        home.displayModalView(EntertainmentSelectionFragment.newInstance(program), EntertainmentSelectionFragment.ENTERTAINMENT_SELECTION_FRAGMENT_TAG)
        // Four cards in all: three routes plus the promo card.
        settle { cards(home).size == 4 }
        return home
    }

    /**
     * Null while the selection fragment is not attached.
     */
    private fun selection(home: HomeActivity) = home.supportFragmentManager.all().filterIsInstance<EntertainmentSelectionFragment>().singleOrNull()

    /**
     * Only children the RecyclerView has laid out are returned, and the list is empty when there
     * is no fragment or view yet.
     */
    private fun cards(home: HomeActivity) = selection(home)?.view
        ?.findViewById<RecyclerView>(R.id.entertainment_selection_etw_recycler_view)
        ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    private fun View.name() = findViewById<TextView>(R.id.entertainment_choice_text).text.toString()

    @Test
    fun entertainmentOffersAnUnpaidMemberTheFreeRoutesAndItsCardOpensMembership() {
        val home = entertainmentOverHome()
        // The routes that need no membership, not the PREMIUM one, then the promo card with no info button.
        assertEquals(setOf("Harbour Lights Route", "Lakeside Loop Route", "Canyon Rim Route"), cards(home).dropLast(1).map { it.name() }.toSet())
        val card = cards(home).last()
        assertEquals("Get entertainment", card.name())
        // The promo card has no info button.
        assertEquals(View.GONE, card.findViewById<View>(R.id.entertainment_info_button).visibility)
        card.performClick()
        membershipOpensOnThePaywall(home)
        // Opening the paywall grants no membership.
        assertFalse(app.provided<AccessManager>("provideAccessTokenManagerProvider").hasMembership)
    }

    @Test
    fun theRouteInfosSelectSelectsTheRouteOnTheEntertainmentScreen() {
        val home = entertainmentOverHome()
        // This same TextView is checked again at the end, and its text changes once a route is
        // chosen.
        val start = selection(home)!!.requireView().findViewById<TextView>(R.id.phone_entertainment_selection_skip_button)
        assertEquals(home.getString(R.string.skip), start.text.toString())
        cards(home).first { it.name() == "Canyon Rim Route" }.findViewById<View>(R.id.entertainment_info_button).performClick()
        fun info() = home.supportFragmentManager.all().filterIsInstance<EntertainmentEtwInfoFragment>().singleOrNull()?.view
        // If the title is absent, text.toString() yields "null", so the wait continues until the
        // info screen shows this route.
        settle { info()?.findViewById<TextView>(R.id.title)?.text.toString() == "Canyon Rim Route" }
        info()!!.findViewById<View>(R.id.select_button).performClick()
        // The info screen closes, and the selection screen under it has the route: its start button continues.
        settle { info() == null }
        // The start button's label changes from skip to continue once the route is selected.
        settle { start.text.toString() == home.getString(R.string.continue_workout_tab) }
    }
}
