/*
 * Declares the Google Fit options and signed-in account, plus separate checks for account-level
 * access and runtime device permissions.
 */
package com.quamelia.evritix.sync_apps.googlefit

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.quamelia.evritix.util.GoogleFitPermissionsHandler

interface GoogleFitAuthManager : GoogleFitPermissionsHandler
{

    val fitnessOptions: FitnessOptions

    val googleAccount: GoogleSignInAccount


    fun hasAccessGoogleAccountPermissions(): Boolean

    fun hasAccessDeviceFitnessPermissions(): Boolean
}
