/*
 * Keeps one path string per backend call in a Realm object, with one persisted column per
 * property. Each property is independent and nullable, so a path that was never filled in reads as
 * null. Nothing in the class checks, joins or gives defaults to these values.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * The paths of the backend's endpoints, each appended to the base URL of its service (Services).
 * Realm model: every field defaults to null, which gives the no-argument constructor.
 */
open class Endpoints : RealmObject() {
    /**
     * Renaming or removing any property here changes the Realm schema, which an existing database
     * accepts only through a migration.
     */
    var adaptiveCardioTargets: String? = null
    var bluetooth: String? = null
    var bluetoothUser: String? = null
    var calorieSummary: String? = null
    var coachingScript: String? = null
    var consoleUuidsWithConsole: String? = null
    var contentProgress: String? = null
    var cookie: String? = null
    var createProfileLink: String? = null
    var customWorkout: String? = null
    var deleteProfileLinkByMachineAndUserIndex: String? = null
    var etwRoutes: String? = null
    var eulaAcceptance: String? = null
    var eulaAcceptanceLatest: String? = null
    var favoriteVideo: String? = null
    var fitnessGoals: String? = null
    var goalProgress: String? = null
    var goals: String? = null
    var halActions: String? = null
    /**
     * A versioned path lives in its own property beside the unversioned one, so both can be stored
     * at once and the caller chooses which to read; the same holds for the other V2 pairs below.
     */
    var halActionsV2: String? = null
    var linkedProfiles: String? = null
    var nps: String? = null
    var ota: String? = null
    var recommendationsV3: String? = null
    var saveGoal: String? = null
    var saveSubscription: String? = null
    var saveWorkout: String? = null
    var startingExerciseLevels: String? = null
    var subscription: String? = null
    var subscriptionAction: String? = null
    var supportIssue: String? = null
    var supportedProducts: String? = null
    var terrainData: String? = null
    var ttsAsync: String? = null
    var ttsCookies: String? = null
    var userExists: String? = null
    var userFitnessGoals: String? = null
    var userInfo: String? = null
    var userProducts: String? = null
    var userProfileLinks: String? = null
    var viUser: String? = null
    var viUserCalibration: String? = null
    var videos: String? = null
    var videosContent: String? = null
    var workingContentRating: String? = null
    var workingContentRatingV2: String? = null
    var workoutConfigForContent: String? = null
    var workoutConfigs: String? = null
    var workoutDetail: String? = null
    var workoutDetailV2: String? = null
    var workoutHistory: String? = null
    var workoutHistoryV2: String? = null
    var workoutTotals: String? = null
}
