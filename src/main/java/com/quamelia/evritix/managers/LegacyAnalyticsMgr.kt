/*
 * Turns app screens (states) and user actions into analytics events and hands each one to every
 * AnalyticsTracker in the list. Each event's properties start from common maps read from the
 * session, machine and device providers. The public track methods then add a screen and event
 * fields through AnalyticsData.Builder. A fixed ActionType or StateType event is dropped when it
 * equals the last one of its kind, unless a state is forced. Action names built from
 * DynamicActionType skip that check. clearLastState resets both memories, and a pause counter
 * carries across calls.
 */
package com.quamelia.evritix.managers


import com.quamelia.evritix.analytics.legacy.AnalyticsData
import com.quamelia.evritix.analytics.legacy.AnalyticsTracker
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.util.orDefault

import analytics5.boolToFlag

import jrny.analytics.dataprovider.DevicePropertiesProvider
import jrny.analytics.dataprovider.SessionPropertiesProvider
import jrny.analytics.dataprovider.MachinePropertiesProvider

import analytics.config.ConsoleState

import timber.log.Timber

class LegacyAnalyticsMgr(
    private val musicManager: MusicManager,
    private val analyticTrackers: List<AnalyticsTracker>,
    private val deviceProperties: DevicePropertiesProvider,
    private val accountProperties: SessionPropertiesProvider,
    private val machineProperties: MachinePropertiesProvider,
    private val machineConfigurationProvider: ConsoleState
) {
    /**
     * The two fields below are what the private trackState and trackAction(ActionType) compare
     * against. They start at the ClearState sentinel, so the first real state and the first real
     * action are always sent.
     */
    private var lastStateSent: StateType = StateType.ClearState
    private var lastActionSent: ActionType = ActionType.ClearState
    /**
     * After this reset, the next state or fixed action is sent even if it repeats the one sent
     * just before, e.g. CardTapped, clearLastState, CardTapped reports twice.
     */
    fun clearLastState() {
        lastStateSent = StateType.ClearState
        lastActionSent = ActionType.ClearState
    }

    /**
     * Each base is one segment of a composed action name, not a full name. These names go to
     * trackAction(String), which does no deduplication and does not update lastActionSent.
     */
    enum class DynamicActionType(val base: String) {
        WorkoutTimeFilter("Time"),
        WorkoutSelect("Select"),
        WorkoutGo("Go"),
        NonWorkoutStart("Start"),
        FavoriteAdd("FavoriteAdd"),
        FavoriteRemove("FavoriteRemove"),
        WorkoutEnded("Ended"),
        Filtered("Filtered");

        // A missing screen is left out of the joined name
        private fun toActionNameInternal(screen: Screen?, vararg suffix: String): String =
            listOfNotNull(screen?.screenName, base, *suffix).joinToString(":")

        /**
         * The screen name comes first, e.g. toActionName(Screen.Home, "T", "Ride") gives
         * "Home:Select:Ride" for WorkoutSelect with suffixes "Ride", and "Home:Select:T:Ride" with
         * both suffixes.
         */
        fun toActionName(screen: Screen, vararg suffix: String): String = toActionNameInternal(screen, *suffix)
        /**
         * Builds a name with no screen segment, e.g. WorkoutEnded.toActionName("T", "Ride") gives
         * "Ended:T:Ride".
         */
        fun toActionName(vararg suffix: String): String = toActionNameInternal(null, *suffix)
    }

    /**
     * Fixed action names, deduplicated per constant by the private trackAction(ActionType).
     * ClearState is the reset sentinel: passing it as an action right after a reset would be
     * dropped, because it equals lastActionSent.
     */
    enum class ActionType(val actionName: String) {
        ClearState("-"),
        WorkoutPaused("Workout:Paused"),
        WorkoutCompleteQuestionRecommend("Workout:Complete:QuestionRecommend"),
        DeleteWorkout("DeleteWorkout"),
        FirstUseMachineConnectSkipped("FirstUse:MachineConnect:Skipped"),
        FirstUseMachineConnectConnected("FirstUse:MachineConnect:Connected"),
        FirstUseAccountSelectLogIn("FirstUse:AccountSelect:LogIn"),
        FirstUseAccountSelectCreateProfile("FirstUse:AccountSelect:CreateProfile]"),
        FirstUseTermsofUsePrivacyPolicyAccept("FirstUse:TermsofUsePrivacyPolicy:Accept"),
        FirstUseTermsofUsePrivacyPolicyDecline("FirstUse:TermsofUsePrivacyPolicy:Decline"),
        FirstUseHealthDataConsentAccept("FirstUse:HealthDataConsent:Accept"),
        FirstUseBiometricDataConsentAccept("FirstUse:BiometricDataConsent:Accept"),
        AppUpdateModalClose("AppUpdateModal:Close"),

        CardTapped("Card:Tapped"),
        CardPreviewTapped("Card:Preview:Tapped"),
        HeaderGetPremium("Header:GetPremium"),
        CardGetPremium("Card:GetPremium"),

        //radio
        RadioPlaylistClose("Radio:Playlist:Close"),
        RadioPlaylistPlay("Radio:Playlist:Play"),
        RadioPlaylistPause("Radio:Playlist:Pause"),
        RadioWorkoutPlay("Radio:Workout:Play"),
        RadioWorkoutPause("Radio:Workout:Pause"),
        RadioWorkoutNextSong("Radio:Workout:NextSong"),
        RadioWorkoutLike("Radio:Workout:Like"),
        RadioWorkoutDislike("Radio:Workout:Dislike"),

        AdjustConsistencyGoalTapped("AdjustConsistencyGoal"),
        AdjustTimeGoalTapped("AdjustTimeGoal"),
        AdjustDistanceGoalTapped("AdjustDistanceGoal"),

        AdjustConsistencyGoalLessTapped("AdjustConsistencyGoal:LessTapped"),
        AdjustConsistencyGoalMoreTapped("AdjustConsistencyGoal:MoreTapped"),
        AdjustConsistencyGoalSaveTapped("AdjustConsistencyGoal:SaveTapped"),
        AdjustConsistencyGoalCancelTapped("AdjustConsistencyGoal:CancelTapped"),
        AdjustConsistencyGoalCloseTapped("AdjustConsistencyGoal:CloseTapped"),

        AdjustTimeGoalLessTapped("AdjustTimeGoal:LessTapped"),
        AdjustTimeGoalMoreTapped("AdjustTimeGoal:MoreTapped"),
        AdjustTimeGoalSaveTapped("AdjustTimeGoal:SaveTapped"),
        AdjustTimeGoalCancelTapped("AdjustTimeGoal:CancelTapped"),
        AdjustTimeGoalCloseTapped("AdjustTimeGoal:CloseTapped"),

        AdjustDistanceGoalLessTapped("AdjustDistanceGoal:LessTapped"),
        AdjustDistanceGoalMoreTapped("AdjustDistanceGoal:MoreTapped"),
        AdjustDistanceGoalSaveTapped("AdjustDistanceGoal:SaveTapped"),
        AdjustDistanceGoalCancelTapped("AdjustDistanceGoal:CancelTapped"),
        AdjustDistanceGoalCloseTapped("AdjustDistanceGoal:CloseTapped"),

        ControlDrawerClosed("ControlDrawer:Closed"),

        MachineConnectSelect("MachineConnect:Select"),
        MachineConnectDisconnect("MachineConnect:Disconnect"),

        //Console Update
        ManageWifi("ControlDrawer:ManageWifi"),
        ConsoleUpdate("ConsoleUpdate"),

        ConsoleUpdateModalUpdate("ConsoleUpdate:Modal:Update"),
        ConsoleUpdateModalNotNow("ConsoleUpdate:Modal:NotNow"),

        ConsoleUpdateWarningStart("ConsoleUpdate:Warning:Start"),
        ConsoleUpdateWarningCancel("ConsoleUpdate:Warning:Cancel"),

        ConsoleUpdateDownloadCancel("ConsoleUpdate:Download:Cancel"),

        ConsoleUpdateConfirmOnConsoleCancel("ConsoleUpdate:ConfirmOnConsole:Cancel"),

        ConsoleUpdateInstallingCancel("ConsoleUpdate:Installing:Cancel"),

        ConsoleUpdateCompleteFinish("ConsoleUpdate:Complete:Finish"),
        ConsoleUpdateCompleteSkip("ConsoleUpdate:Complete:Skip"),

        OpenWiFiSettings("OpenWiFiSettings"),

        //Entertainment
        WorkoutEntertainment("Workout:Entertainment"),
        EntertainmentMenuNetflix("EntertainmentMenu:Netflix"),
        EntertainmentMenuHulu("EntertainmentMenu:Hulu"),
        EntertainmentMenuAmazonPrime("EntertainmentMenu:AmazonPrime"),
        EntertainmentMenuDisneyPlus("EntertainmentMenu:DisneyPlus"),
        EntertainmentFloatingMetricsBarStart("Entertainment:FloatingMetricsBar:Start"),
        EntertainmentFloatingMetricsBarPause("Entertainment:FloatingMetricsBar:Pause"),
        EntertainmentFloatingMetricsBarResume("Entertainment:FloatingMetricsBar:Resume"),
        EntertainmentExitExit("Entertainment:Exit:Exit"),

        //Feedback and support
        FeedbackAndSupport("FeedbackAndSupport"),
        FeedbackAndSupportSend("FeedbackAndSupport:Send"),
        FeedbackAndSupportClose("FeedbackAndSupport:Close"),

        ManageProfileSlotsUnpair("ManageProfileSlots:Unpair"),
        WelcomeManageProfileSlots("Welcome:ManageProfileSlots"),
        ProfilePopoverManageProfileSlots("ProfilePopover:ManageProfileSlots"),

        // fitness partners
        FitnessPartnerGoogleFit("FitnessPartner:GoogleFit"),
        FitnessPartnerGoogleFitStatusConnected("FitnessPartner:GoogleFit:Status:Connected"),
        FitnessPartnerGoogleFitStatusNotConnected("FitnessPartner:GoogleFit:Status:NotConnected"),
        FitnessPartnerGoogleFitStatusInvalidToken("FitnessPartner:GoogleFit:Status:InvalidToken"),
        FitnessPartnerGoogleFitWorkoutSync("FitnessPartner:GoogleFit:Status:WorkoutSync"),
        FitnessPartnerAppleHealth("FitnessPartner:AppleHealth"),
        FitnessPartnerFitbit("FitnessPartner:Fitbit"),
        FitnessPartnerFitbitWorkoutSync("FitnessPartner:Fitbit:WorkoutSync"),
        FitnessPartnerFitbitStatusConnected("FitnessPartner:Fitbit:Status:Connected"),
        FitnessPartnerFitbitStatusNotConnected("FitnessPartner:Fitbit:Status:NotConnected"),
    }

    /**
     * Screen-view names sent through trackState. A repeat of the last state is suppressed unless
     * forceSend is set, and ClearState again serves as the reset sentinel.
     */
    enum class StateType(val stateName: String) {
        ClearState("-"),

        JournalOverview("Journal:Overview"),
        JournalPastWorkouts("Journal:PastWorkouts"),
        Home("Home"),
        Channel("Channel"),
        ChannelFavorites("Workouts:Favorites"),
        ChannelLibrary("Workouts:Videos"),
        ChannelEtw("Workouts:ExploreTheWorld"),
        ChannelLearn("Workouts:Learn"),
        Profile("Profile"),
        ProfileManageYourGoals("Profile:ManageYourGoals"),
        ProfileUpdatePermissions("Profile:UpdatePermissions"),
        ProfileChangePassword("Profile:ChangePassword"),
        ProfileViewAndEditProfile("Profile:ViewAndEditProfile"),
        ProfileAbout("Profile:About"),
        WorkoutsJustForYou("Workouts:JustForYou"),
        WorkoutsPrograms("Workouts:Programs"),
        WorkoutStarted("Workout:Started"),
        WorkoutComplete("Workout:Complete"),
        WorkoutCompleteQuestionRecommend("Workout:Complete:QuestionRecommend"),
        Card("Card"),
        FirstUseWelcome("FirstUse:Welcome"),
        FirstUseMachineConnect("FirstUse:MachineConnect"),
        FirstUseAccountSelect("FirstUse:AccountSelect"),
        FirstUseTermsofUsePrivacyPolicy("FirstUse:TermsofUsePrivacyPolicy"),
        FirstUseHealthDataConsent("FirstUse:HealthDataConsent"),
        FirstUseBiometricDataConsent("FirstUse:BiometricDataConsent"),
        FirstUseCodeConfirmSuccess("FirstUse:CodeConfirm:Success"),
        FirstUseCodeConfirmFailure("FirstUse:CodeConfirm:Failure"),
        AppUpdateModal("AppUpdateModal"),

        //Radio
        RadioPlaylist("Radio:Playlist"),
        RadioStation("Radio:Station"),
        RadioWorkout("Radio:Workout"),

        AdjustConsistencyGoal("AdjustConsistencyGoal"),
        AdjustTimeGoal("AdjustTimeGoal"),
        AdjustDistanceGoal("AdjustDistanceGoal"),

        ControlDrawerVolume("ControlDrawer:Volume"),
        ControlDrawerMachines("ControlDrawer:Machines"),


        ConsoleUpdateModal("ConsoleUpdate:Modal"),

        ConsoleUpdateWarning("ConsoleUpdate:Warning"),

        ConsoleUpdateDownload("ConsoleUpdate:Download"),

        ConsoleUpdateConfirmOnConsole("ConsoleUpdate:ConfirmOnConsole"),

        ConsoleUpdateInstalling("ConsoleUpdate:Installing"),

        ConsoleUpdateComplete("ConsoleUpdate:Complete"),

        BluetoothTips("BluetoothTips"),
        WiFiSetup("WiFiSetup"),
        EntertainmentExit("Entertainment:Exit"),
        ManageProfileSlots("ManageProfileSlots"),
        MaintenanceReminder("MaintenanceReminder"),
        FitnessPartnerGoogleFit("FitnessPartner:GoogleFit"),
        FitnessPartnerAppleHealth("FitnessPartner:AppleHealth"),
        FitnessPartnerFitbit("FitnessPartner:Fitbit"),
        ProfileScreenLockSetting("Profile:ScreenLockSetting"),
        ScreenLockCodeEntry("ScreenLock:CodeEntry")
    }

    /**
     * A screen is passed to AnalyticsData.Builder.screen for the event data. Its screenName also
     * leads the names built by DynamicActionType.toActionName(screen, ...).
     */
    enum class Screen(val screenName: String) {
        Unset("Unset"),
        Home("Home"),
        Journal("Journal"),
        JournalOverview("Journal:Overview"),
        JournalPastWorkouts("Journal:PastWorkouts"),
        Channel("Channel"),
        Profile("Profile"),
        ProfileManageYourGoals("Profile:ManageYourGoals"),
        ProfileUpdatePermissions("Profile:UpdatePermissions"),
        ProfileChangePassword("Profile:ChangePassword"),
        ProfileAbout("Profile:About"),
        ProfileViewAndEditProfile("Profile:ViewAndEditProfile"),
        FirstUseWelcome("FirstUse:Welcome"),
        FirstUseMachineConnect("FirstUse:MachineConnect"),
        FirstUseAccountSelect("FirstUse:AccountSelect"),
        FirstUseTermsofUsePrivacyPolicy("FirstUse:TermsofUsePrivacyPolicy"),
        FirstUseHealthDataConsent("FirstUse:HealthDataConsent"),
        FirstUseBiometricDataConsent("FirstUse:BiometricDataConsent"),
        FirstUseCodeConfirm("FirstUse:CodeConfirm"),
        AppUpdateModal("AppUpdateModal"),

        Workouts("Workouts"),
        WorkoutsPrograms("Workouts:Programs"),
        WorkoutsJustForYou("Workouts:JustForYou"),
        WorkoutsExploreTheWorld("Workouts:ExploreTheWorld"),
        WorkoutsFavorites("Workouts:Favorites"),
        WorkoutsVideos("Workouts:Videos"),
        WorkoutsLearn("Workouts:Learn"),

        WorkoutSummary("Workout:Summary"),
        WorkoutCompleteQuestionRecommend("Workout:Complete:QuestionRecommend"),

        Card("Card"),

        //Radio
        RadioPlaylist("Radio:Playlist"),
        RadioStation("Radio:Station"),
        RadioWorkout("Radio:Workout"),
        AdjustConsistencyGoal("AdjustConsistencyGoal"),
        AdjustTimeGoal("AdjustTimeGoal"),
        AdjustDistanceGoal("AdjustDistanceGoal"),

        ControlDrawerVolume("ControlDrawer:Volume"),
        ControlDrawerMachines("ControlDrawer:Machines"),
        ControlDrawerManageWifi("ControlDrawer: ManageWifi"),

        ConsoleUpdateModal("ConsoleUpdate:Modal"),

        ConsoleUpdateWarning("ConsoleUpdate:Warning"),

        ConsoleUpdateDownload("ConsoleUpdate:Download"),

        ConsoleUpdateConfirmOnConsole("ConsoleUpdate:ConfirmOnConsole"),

        ConsoleUpdateInstalling("ConsoleUpdate:Installing"),

        ConsoleUpdateComplete("ConsoleUpdate:Complete"),

        BluetoothTips("BluetoothTips"),
        WiFiSetup("WiFiSetup"),

        EntertainmentMenu("EntertainmentMenu"),
        Entertainment("Entertainment"),

        FeedbackAndSupport("FeedbackAndSupport"),
        ManageProfileSlots("ManageProfileSlots"),
        ProfileAppsAndServicesGoogleFit("FitnessPartner:GoogleFit"),
        ProfileAppsAndServicesAppleHealth("FitnessPartner:AppleHealth"),
        ProfileAppsAndServicesFitbit("FitnessPartner:Fitbit"),
        ProfileAppsAndServices("Profile:AppsAndServices"),
        ProfileScreenLockSetting("Profile:ScreenLockSetting"),
        ScreenLockCodeEntry("ScreenLock:CodeEntry"),

        DuringWorkoutTach("DuringWorkout:Tach"),
        DuringWorkoutStreamingVideo("DuringWorkout:StreamingVideo"),
        DuringWorkoutVideo("DuringWorkout:Video"),
        DuringWorkoutEtw("DuringWorkout:ETW")
    }

    /**
     * Only back-to-back repeats are blocked: NextSong, NextSong sends once, while NextSong, Like,
     * NextSong sends all three. lastActionSent is updated before the trackers are called.
     */
    private fun trackAction(action: ActionType, contextData: AnalyticsData) {
        if (lastActionSent != action) { //only track if last action is different.
            lastActionSent = action
            trackAction(action.actionName, contextData)

        } else {
            Timber.d("Analytics ignoring trackAction: $action")
        }
    }

    /**
     * The parameter order (streaming, ETW, radio) differs from the output order. With "Netflix",
     * "Paris" and "Rock" the result is "Streaming:Netflix|Radio:Rock|ETW:Paris". Each name passes
     * through orDefault with "None" as its fallback.
     */
    private fun formatEntertainmentSelections(
        streamingVideoProviderName: String?,
        etwRouteName: String?,
        radioStationName: String?
    ): String {
        return listOf(
            "Streaming:${streamingVideoProviderName.orDefault("None")}",
            "Radio:${radioStationName.orDefault("None")}",
            "ETW:${etwRouteName.orDefault("None")}"
        ).joinToString(separator = "|")
    }

    /**
     * Deduplication compares only the StateType, not the data, so two Card states for different
     * content in a row send just the first. A forced send is still stored as the last state.
     */
    private fun trackState(state: StateType, stateData: AnalyticsData, forceSend: Boolean = false) {
        if (forceSend || lastStateSent != state) { //only track if forced or last state is different.
            lastStateSent = state
            analyticTrackers.forEach { it.trackState(state, stateData.properties) }
        } else {
            Timber.d("Analytics ignoring trackState: %s", state.stateName)
        }
    }

    /**
     * 1800 gives "1800"; 0 or a negative duration gives "None".
     */
    private fun getDurationOrNone(content: JrnyContentData): String {
        return if(content.durationInSeconds > 0) content.durationInSeconds.toString() else "None"
    }

    /**
     * An empty URL is reported as "None" instead of an empty value.
     */
    private fun getCardUrlOrNone(content: JrnyContentData): String {
        return if(content.contentUrl.isEmpty()) "None" else content.contentUrl
    }

    /**
     * Gives "id:title". A null content, or a null id or title, puts "Unknown" in that slot, e.g.
     * "Unknown:Unknown" when content is null.
     */
    private fun getWorkoutType(content: JrnyContentData?) : String {
        val id = content?.jrnyId ?: "Unknown"
        val name = content?.title ?: "Unknown"
        return "$id:$name"
    }

    /**
     * Unlike getDurationOrNone there is no fallback: 0 gives "0", and a null content gives the
     * text "null" through Kotlin's nullable toString.
     */
    private fun getDuration(content: JrnyContentData?): String {
        return content?.durationInSeconds.toString()
    }

    /**
     * Only ContentType.UNKNOWN maps to "None"; every other type is sent as its enum constant name.
     */
    private fun getWorkoutSource(contentData: JrnyContentData): String {
        return when (contentData.contentType) {
            ContentType.UNKNOWN -> "None"
            else -> contentData.contentType.name
        }
    }

    /**
     * mapOf keeps the last value when two pairs share a key.
     */
    private fun propsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)

    /**
     * Ten provider pairs are always included, and each provider supplies the key together with its
     * current value. The map is logged at debug level before it is returned.
     */
    private fun getCommonData(): Map<String, String> {
        var commonData = propsOf(
            accountProperties.getKeyValuePair("nls.maxTrainer.profileSubscription"),
            accountProperties.getKeyValuePair("nls.maxTrainer.profileUUID"),
            machineProperties.getKeyValuePair("nls.maxTrainer.machineMac"),
            machineProperties.getKeyValuePair("nls.maxTrainer.machineModel"),
            machineProperties.getKeyValuePair("nls.maxTrainer.machineConnected"),
            machineProperties.getKeyValuePair("nls.maxTrainer.firmwareCurrentVersion"),
            deviceProperties.getKeyValuePair("nls.maxTrainer.deviceBluetoothOn"),
            deviceProperties.getKeyValuePair("nls.maxTrainer.appVersion"),
            deviceProperties.getKeyValuePair("nls.maxTrainer.deviceOrientation"),
            deviceProperties.getKeyValuePair("nls.maxTrainer.volumeLevels")
        )
        val consoleSerial = machineProperties.getKeyValuePair("nls.maxTrainer.consoleSerialNumber")
        val baseSerial = machineProperties.getKeyValuePair("nls.maxTrainer.baseSerialNumber")
        // Serial numbers are added only when their value is non-empty, so an unknown serial leaves
        // its key out instead of sending a blank value.
        if (consoleSerial.second.isNotEmpty()) commonData = commonData.plus(consoleSerial)
        if (baseSerial.second.isNotEmpty()) commonData = commonData.plus(baseSerial)
        Timber.d("Analytics commonData: $commonData")
        return commonData
    }

    /**
     * Adds profile body data, volume and location permission for state events. Because + lets the
     * right-hand map win, a key also present in getCommonData takes that map's value.
     */
    private fun getCommonStateData(): Map<String, String> = propsOf(
        accountProperties.getKeyValuePair("nls.maxTrainer.profileAge"),
        accountProperties.getKeyValuePair("nls.maxTrainer.profileGender"),
        accountProperties.getKeyValuePair("nls.maxTrainer.profileHeight"),
        accountProperties.getKeyValuePair("nls.maxTrainer.profileWeight"),

        deviceProperties.getKeyValuePair("nls.maxTrainer.deviceVolumeLevel"),
        deviceProperties.getKeyValuePair("nls.maxTrainer.deviceLocationPermission")
    ) + getCommonData()

    /**
     * The first match wins: video or educational content gives DuringWorkoutVideo even with a
     * streaming provider set, and ETW content with a streaming provider gives DuringWorkoutEtw.
     * Empty strings stand for "no ETW" and "no streaming".
     */
    private fun getScreenName(
        contentData: JrnyContentData,
        etwEntertainmentName: String,
        streamingProviderName: String
    ): Screen {
        return when {
            contentData.isVideoWorkout || contentData.isEducational -> Screen.DuringWorkoutVideo
            contentData.isEtw || etwEntertainmentName.isNotEmpty() -> Screen.DuringWorkoutEtw
            streamingProviderName.isNotEmpty() -> Screen.DuringWorkoutStreamingVideo
            else -> Screen.DuringWorkoutTach
        }
    }

    /**
     * Dynamic names pass here without touching lastActionSent. So CardTapped, then a dynamic
     * Select, then CardTapped again drops the second CardTapped, because the last fixed action is
     * still CardTapped.
     */
    private fun trackAction(action: String, contextData: AnalyticsData) {
        analyticTrackers.forEach { it.trackAction(action, contextData.properties) }
    }

    /**
     * Only trackActionPauseWorkout increments this. clearLastState does not reset it, so it counts
     * pauses for the life of this object.
     */
    private var workoutPauseCnt = 0

    /**
     * forceSend is forwarded unchanged. With the default false, a repeat of the last state is not
     * sent.
     */
    fun trackStateCommon(state: StateType, screen: Screen, forceSend: Boolean = false) =
        trackState(state, AnalyticsData.Builder(getCommonStateData()).screen(screen).build(), forceSend)

    /**
     * A null screen leaves the builder's screen unset instead of passing a placeholder.
     */
    fun trackActionCommon(action: ActionType, screen: Screen?) =
        trackAction(action, AnalyticsData.Builder(getCommonData()).apply { screen?.let { this.screen(it) } }.build())

    fun trackActionCommon(action: ActionType) =
        trackAction(action, AnalyticsData.Builder(getCommonData()).build())

    /**
     * Opening a second card right after the first reports nothing, because both are
     * StateType.Card. It sends only if another state or clearLastState came in between.
     */
    fun trackStateCard(jrnyContentData: JrnyContentData) =
        trackState(StateType.Card, getSharedCardDataBuilder(Screen.Card, jrnyContentData, true).build())

    /**
     * The screen here is the list the card was tapped on. The card fields come from
     * getSharedCardDataBuilder.
     */
    fun trackActionCardTapped(screen: Screen, jrnyContentData: JrnyContentData) =
        trackAction(ActionType.CardTapped, getSharedCardDataBuilder(screen, jrnyContentData, false).build())

    /**
     * Adds the tapped button's label on top of the card fields. The caller picks the ActionType,
     * so the usual back-to-back deduplication applies to it.
     */
    fun trackActionCardItemTapped(action: ActionType, jrnyContentData: JrnyContentData, buttonText: String) =
        trackAction(action, getSharedCardDataBuilder(Screen.Card, jrnyContentData, false)
            .properties(Pair("nls.maxTrainer.buttonLabel", buttonText)).build())

    /**
     * The name is screen, "Start", content type name and title, e.g. "Home:Start:T:Ride". A null
     * title becomes an empty last segment.
     */
    fun trackActionNonWorkoutStart(screen: Screen, contentData: JrnyContentData) =
        trackAction(
            DynamicActionType.NonWorkoutStart.toActionName(screen, contentData.contentType.name, contentData.title.orEmpty()),
            AnalyticsData.Builder(getCommonData()).screen(screen).build()
        )

    /**
     * The counter increments even when the event is dropped. Two pauses in a row with no other
     * fixed action between them send only the first, yet the count is already 2 on the next pause
     * that does get sent.
     */
    fun trackActionPauseWorkout(screen: Screen?, content: JrnyContentData?) {
        workoutPauseCnt++
        trackAction(
            ActionType.WorkoutPaused, AnalyticsData.Builder(getCommonData()).apply { screen?.let { this.screen(it) } }
                .properties(
                    Pair("nls.maxTrainer.workoutPause", workoutPauseCnt.toString()),
                    Pair("nls.maxTrainer.workoutType", getWorkoutType(content)),
                ).build()
        )
    }

    /**
     * The name has no screen segment (e.g. "FavoriteAdd:T:Ride"), but the screen still goes into
     * the data. cardName has its spaces removed, so "Morning Ride" becomes "MorningRide".
     */
    fun trackActionFavorite(content: JrnyContentData, isFavorited: Boolean, screen: Screen) {
        val action = if (isFavorited) {
            DynamicActionType.FavoriteAdd
        } else {
            DynamicActionType.FavoriteRemove
        }

        trackAction(
            action.toActionName(content.contentType.name, content.title.orEmpty()), AnalyticsData.Builder(getCommonData())
                .screen(screen)
                .properties(
                    Pair("nls.maxTrainer.workoutStartDuration", getDuration(content)),
                    Pair("nls.maxTrainer.cardName", content.title.orEmpty().replace(" ", "")),
                    Pair("nls.maxTrainer.cardUrl", content.contentUrl),
                    Pair(
                        "nls.maxTrainer.cardContentPremium", content.requiresMembership.boolToFlag()
                    ),
                    Pair(
                        "nls.maxTrainer.cardWorkout", content.contentType.isWorkoutContentType().boolToFlag()
                    ),
                ).build()
        )
    }

    /**
     * The name includes the screen, e.g. "Home:Select:T:Ride". Because it is dynamic, every
     * selection is sent, including repeats.
     */
    fun trackActionWorkoutSelect(screen: Screen, contentData: JrnyContentData) {
        trackAction(
            DynamicActionType.WorkoutSelect.toActionName(screen, contentData.contentType.name, contentData.title.orEmpty()),
            AnalyticsData.Builder(getCommonData()).screen(screen)
                .properties(
                    Pair(
                        "nls.maxTrainer.workoutStartDuration", getDuration(contentData)
                    )
                ).build()
        )
    }

    /**
     * Same shape as the select event with the Go segment, e.g. "Home:Go:T:Ride", and it is also
     * sent on every call.
     */
    fun trackActionWorkoutGo(screen: Screen, contentData: JrnyContentData) =
        trackAction(
            DynamicActionType.WorkoutGo.toActionName(screen, contentData.contentType.name, contentData.title.orEmpty()),
            AnalyticsData.Builder(getCommonData()).screen(screen)
                .properties(
                    Pair(
                        "nls.maxTrainer.workoutStartDuration", getDuration(contentData)
                    )
                ).build()
        )

    /**
     * The name omits the screen (e.g. "Ended:T:Ride"), and a null screen also leaves the data's
     * screen unset.
     */
    fun trackActionWorkoutEnded(screen: Screen?, contentType: ContentType, workoutName: String, workoutCompleted: Boolean) =
        trackAction(
            DynamicActionType.WorkoutEnded.toActionName(contentType.name, workoutName),
            AnalyticsData.Builder(getCommonData()).apply { screen?.let { this.screen(it) } }.properties(
                Pair(
                    "nls.maxTrainer.workoutCompleted", workoutCompleted.boolToFlag()
                )
            ).build()
        )

    /**
     * The range text becomes the last name segment as given, e.g. "Home:Time:30".
     */
    fun trackActionChangeTimeFilter(screen: Screen, range: String) {
        trackAction(
            DynamicActionType.WorkoutTimeFilter.toActionName(screen, range),
            AnalyticsData.Builder(getCommonData()).screen(screen).build()
        )
    }

    /**
     * Spaces in each filter become underscores and the filters are joined with "|". For example,
     * ["Low Impact", "Cycling"] on Screen.Workouts gives "Workouts:Filtered:Low_Impact|Cycling",
     * and an empty list gives "Workouts:Filtered:NoFilters".
     */
    fun trackActionFiltered(screen: Screen, filters: List<String>) {
        val sanitizedFilters = mutableListOf<String>()

        sanitizedFilters.apply {
            addAll(filters)
            // The input list is copied first, so the caller's list is not changed.
            forEachIndexed { index, s -> sanitizedFilters[index] = s.replace(" ", "_") }
        }

        val filterAnalyticsValue = if (filters.isEmpty()) {
            "NoFilters"
        } else {
            sanitizedFilters.joinToString("|")
        }

        trackAction(
            DynamicActionType.Filtered.toActionName(screen, filterAnalyticsValue),
            AnalyticsData.Builder(getCommonData()).screen(screen).build()
        )
    }

    /**
     * State data for the update prompt. It adds the available firmware version, the update type
     * and the last console update error message to the common state data.
     */
    fun trackStateConsoleUpdateModal() {
        trackState(
            StateType.ConsoleUpdateModal,
            AnalyticsData.Builder(getCommonStateData())
                .screen(Screen.ConsoleUpdateModal).properties(
                    machineProperties.getKeyValuePair("nls.maxTrainer.firmwareAvailableVersion"),
                    machineProperties.getKeyValuePair("nls.maxTrainer.firmwareUpdateType"),
                    Pair(
                        "nls.maxTrainer.message",
                        machineConfigurationProvider.getLastConsoleUpdateError()
                    )
                ).build()
        )
    }

    /**
     * The action variant sends the update type and error message but not the available firmware
     * version.
     */
    fun trackActionConsoleUpdateModal(actionType: ActionType) {
        trackAction(
            actionType, AnalyticsData.Builder(getCommonData()).screen(Screen.ConsoleUpdateModal)
                .properties(
                    machineProperties.getKeyValuePair("nls.maxTrainer.firmwareUpdateType"),
                    Pair(
                        "nls.maxTrainer.message",
                        machineConfigurationProvider.getLastConsoleUpdateError()
                    )
                ).build()
        )
    }

    // State data carries no screen; action data carries the given screen
    private fun getSharedCardDataBuilder(
        screen: Screen,
        jrnyContentData: JrnyContentData,
        isState: Boolean,
    ): AnalyticsData.Builder {
        val builder = if (isState) {
            AnalyticsData.Builder(getCommonStateData())
        } else {
            AnalyticsData.Builder(getCommonData()).screen(screen)
        }
        // These four card fields are shared by the card state, card tap, card item and
        // premium-from-card events.
        builder.properties(
            Pair("nls.maxTrainer.cardName", jrnyContentData.title.orEmpty().replace(" ", "")),
            Pair("nls.maxTrainer.cardUrl", jrnyContentData.contentUrl),
            Pair(
                "nls.maxTrainer.cardContentPremium", jrnyContentData.requiresMembership.boolToFlag()
            ),
            Pair(
                "nls.maxTrainer.cardWorkout", jrnyContentData.contentType.isWorkoutContentType().boolToFlag()
            )
        )
        return builder
    }

    /**
     * The update type is fixed to "Available" here, while the other console update events read it
     * from the machine provider or leave it out.
     */
    fun trackActionConsoleUpdateFromProfile() = trackAction(
        ActionType.ConsoleUpdate, AnalyticsData.Builder(getCommonData()).screen(Screen.Profile)
            .properties(
                Pair(
                    "nls.maxTrainer.message",
                    machineConfigurationProvider.getLastConsoleUpdateError()
                ), Pair("nls.maxTrainer.firmwareUpdateType", "Available")
            ).build()
    )

    /**
     * The error name comes from getErrorName, which is null for a missing status or one that is
     * not an error. That null is passed on to getLastConsoleUpdateError.
     */
    fun trackActionConsoleUpdate(action: ActionType, screen: Screen, lastNlsOTAError: OtaStatus?) =
        trackAction(
            action, AnalyticsData.Builder(getCommonData()).screen(screen).properties(
                Pair(
                    "nls.maxTrainer.message", machineConfigurationProvider
                        .getLastConsoleUpdateError(lastNlsOTAError?.getErrorName())
                )
            ).build()
        )

    /**
     * The state variant of trackActionConsoleUpdate, built on the common state data and sharing
     * the same error-name lookup.
     */
    fun trackStateConsoleUpdate(state: StateType, screen: Screen, lastNlsOTAError: OtaStatus?) {
        trackState(
            state, AnalyticsData.Builder(getCommonStateData())
                .screen(screen).properties(
                Pair(
                    "nls.maxTrainer.message", machineConfigurationProvider
                        .getLastConsoleUpdateError(lastNlsOTAError?.getErrorName())
                )
            ).build()
        )
    }

    fun trackStateFirstUseWelcome() =
        trackStateFirstUse(Screen.FirstUseWelcome, StateType.FirstUseWelcome)

    fun trackStateFirstUseAccountSelect() =
        trackStateFirstUse(Screen.FirstUseAccountSelect, StateType.FirstUseAccountSelect)

    /**
     * One flag picks both the action constant and the loginMethod label, so the two always match:
     * true gives "Log In", false gives "Create Profile".
     */
    fun trackActionFirstUseAccountSelectLoginMethod(usedExistingLogin: Boolean) {
        trackAction(
            if (usedExistingLogin) ActionType.FirstUseAccountSelectLogIn
            else ActionType.FirstUseAccountSelectCreateProfile,
            AnalyticsData.Builder(getCommonData()).screen(Screen.FirstUseAccountSelect)
                .properties(
                    Pair(
                        "nls.maxTrainer.loginMethod",
                        (if (usedExistingLogin) "Log In" else "Create Profile")
                    )
                ).build()
        )
    }

    fun trackStateFirstUseMachineConnect() =
        trackStateFirstUse(Screen.FirstUseMachineConnect, StateType.FirstUseMachineConnect)

    fun trackActionFirstUseMachineConnectSkip() {
        trackAction(
            ActionType.FirstUseMachineConnectSkipped,
            AnalyticsData.Builder(getCommonData()).screen(Screen.FirstUseMachineConnect)
                .properties(
                    Pair(
                        "nls.maxTrainer.userSkipped", true.boolToFlag()
                    )
                ).build()
        )
    }

    fun trackActionFirstUseMachineConnectConnected() {
        trackAction(
            ActionType.FirstUseMachineConnectConnected, AnalyticsData.Builder(getCommonData())
                .screen(Screen.FirstUseMachineConnect).build()
        )
    }

    /**
     * Uses the parent screen for the data. A second premium tap in a row is dropped, because
     * CardGetPremium is a fixed action.
     */
    fun trackActionSubscriptionFromCard(parentScreen: Screen, jrnyContentData: JrnyContentData) {
        trackAction(
            ActionType.CardGetPremium,
            getSharedCardDataBuilder(parentScreen, jrnyContentData, false).build()
        )
    }

    /**
     * Reports the header premium button on whichever tab screen is active.
     */
    fun trackActionSubscriptionButton(activeTabScreen: Screen) =
        trackAction(
            ActionType.HeaderGetPremium,
            AnalyticsData.Builder(getCommonData()).screen(activeTabScreen).build()
        )

    /**
     * Sent with common state data only and no screen.
     */
    fun trackStateMaintenanceReminder() =
        trackState(StateType.MaintenanceReminder, AnalyticsData.Builder(getCommonStateData()).build())

    /**
     * No screen is set on this state. A null workoutId becomes "", and workoutCompleted is always
     * the true flag. Unlike the start state this one is not forced, so a second completion right
     * after the first is dropped.
     */
    fun trackStateWorkoutComplete(
        contentData: JrnyContentData,
        workoutId: String?,
        workoutElapsedTimeInSec: Int,
        etwEntertainmentName: String? = null,
        streamingProviderName: String? = null
    ) {
        trackState(
            StateType.WorkoutComplete,
            AnalyticsData.Builder(getCommonStateData())
                .properties(
                    Pair("nls.maxTrainer.workoutID", workoutId ?: ""),
                    Pair("nls.maxTrainer.workoutSource", getWorkoutSource(contentData)),
                    Pair("nls.maxTrainer.workoutCompleted", true.boolToFlag()),
                    Pair("nls.maxTrainer.radioStation", getActiveStationName().orDefault("None")),
                    Pair(
                        "nls.maxTrainer.workoutEntertainment",
                        formatEntertainmentSelections(streamingProviderName, etwEntertainmentName, getActiveStationName())
                    ),
                    Pair("nls.maxTrainer.cardName", contentData.title.orEmpty().replace(" ", "")),
                    Pair("nls.maxTrainer.cardUrl", getCardUrlOrNone(contentData)),
                    Pair(
                        "nls.maxTrainer.workoutPartnerName", contentData.workoutPartnerName
                    ),
                    Pair(
                        "nls.maxTrainer.cardWorkout", contentData.contentType.isWorkoutContentType().boolToFlag()
                    ),
                    Pair(
                        "nls.maxTrainer.workoutCompletedDuration", workoutElapsedTimeInSec.toString()
                    ),
                    Pair("nls.maxTrainer.workoutStartDuration", getDurationOrNone(contentData)),
                )
                .build()
        )
    }

    /**
     * The screen is derived from the content and the entertainment choices, not passed in by the
     * caller.
     */
    fun trackStateWorkoutStarted(
        contentData: JrnyContentData,
        etwEntertainmentName: String? = null,
        streamingProviderName: String? = null
    ) {
        // Null names become "" so that getScreenName's isNotEmpty checks treat them as absent.
        val screenName = getScreenName(
            contentData,
            etwEntertainmentName ?: "",
            streamingProviderName ?: ""
        )
        trackState(
            StateType.WorkoutStarted,
            AnalyticsData.Builder(getCommonStateData())
                .screen(screenName)
                .properties(
                    Pair("nls.maxTrainer.workoutSource", getWorkoutSource(contentData)),
                    Pair("nls.maxTrainer.radioStation", getActiveStationName().orDefault("None")),
                    Pair(
                        "nls.maxTrainer.workoutEntertainment",
                        formatEntertainmentSelections(streamingProviderName, etwEntertainmentName, getActiveStationName())
                    ),
                    Pair(
                        "nls.maxTrainer.workoutPartnerName", contentData.workoutPartnerName
                    ),
                    Pair("nls.maxTrainer.cardName", contentData.title.orEmpty().replace(" ", "")),
                    Pair("nls.maxTrainer.cardUrl", getCardUrlOrNone(contentData)),
                    Pair(
                        "nls.maxTrainer.cardWorkout", contentData.contentType.isWorkoutContentType().boolToFlag()
                    ),
                    Pair("nls.maxTrainer.workoutStartDuration", getDurationOrNone(contentData)),
                )
                .build(),
            true  // Always send, even if it repeats the last state
        )
    }

    /**
     * A missing rating is sent as "-1".
     */
    fun trackActionRecommendApp(workoutId: String, recommendationRating: Int?) =
        trackAction(
            ActionType.WorkoutCompleteQuestionRecommend,
            AnalyticsData.Builder(getCommonData()).screen(Screen.WorkoutCompleteQuestionRecommend)
                .properties(
                    Pair("nls.maxTrainer.workoutID", workoutId),
                    Pair("nls.maxTrainer.userRating", (recommendationRating ?: -1).toString())
                ).build()
        )

    /**
     * The radio events fall back to "UNKNOWN" for a missing station, not the "None" used by the
     * workout states.
     */
    fun trackWorkoutRadioStationAction(action: ActionType, stationName: String?) =
        trackAction(
            action,
            AnalyticsData.Builder(getCommonData()).screen(Screen.RadioWorkout)
                .properties(
                    Pair("nls.maxTrainer.radioStation", stationName.orDefault("UNKNOWN"))
                ).build()
        )

    fun trackRadioPlaylistStationAction(action: ActionType, stationName: String?) =
        trackAction(
            action,
            AnalyticsData.Builder(getCommonData()).screen(Screen.RadioPlaylist)
                .properties(
                    Pair("nls.maxTrainer.radioStation", stationName.orDefault("UNKNOWN"))
                ).build()
        )

    /**
     * Shared by the first-use state methods, which differ only in the screen and state pair they
     * pass.
     */
    private fun trackStateFirstUse(screen: Screen, state: StateType) = trackState(
        state, AnalyticsData.Builder(getCommonStateData()).screen(screen).build()
    )

    /**
     * Only the two OTA error subtypes give a name; any other status gives null.
     */
    private fun OtaStatus.getErrorName() = when (this) {
        is OtaStatus.StatusError -> error.name
        is OtaStatus.UpdateError -> error.name
        else -> null
    }

    /**
     * A station name is reported only while the player is playing, using the selected playlist's
     * name. Otherwise it is null, which the workout states turn into "None".
     */
    private fun getActiveStationName(): String? {
        musicManager.musicPlayer?.activeStationForAnalytic
        return if (musicManager.playerState.isPlaying) {
            musicManager.playerState.selectedPlaylist.value?.name
        } else {
            null
        }
    }
}
