package com.quamelia.evritix

import backend.Backend
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.host.DefaultNetworkConnectivity
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library's favourites, past workouts and weekly goals of a person signed in on the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DefaultNetworkConnectivity::class])
class LibraryJournalGoalsTest {
    companion object {
        private lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = onlineBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.closeOnline()
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private lateinit var person: SignedIn

    @Before
    fun signUp() {
        person = SignedIn(app, backend)
    }

    @After
    fun stop() = person.close()

    private fun modality(modality: MipModality) =
        app.provided<MutablePickerBarDataStore>("providesMutablePickerBarDataStoreProvider").setModality(modality)

    @Test
    fun aFavouritedWholeBodyVideoIsListedUnderFavorites() {
        modality(MipModality.WHOLE_BODY)
        val library: JrnyContentManager = app.provided("providesJrnyContentManagerProvider")
        library.refreshContent(true)
        fun listed(tab: JrnyContentCategory) = library.getTabContent(tab).content.any { it.jrnyId == "wholebody-stretch-morning" }
        settle { listed(JrnyContentCategory.VIDEOS) }
        // As Just For You's favourite button does.
        app.viewModel<JustForYouViewModel>().toggledFavoriteStatus("wholebody-stretch-morning", true)
        settle { listed(JrnyContentCategory.FAVORITES) }
    }
}
