/*
 * Checks and requests the two kinds of access Google Fit needs: runtime device permissions and
 * account access for the fitness options built here. Requests go out with one of two request
 * codes. The permission and activity-result callbacks report success only for their own code. The
 * same fitnessOptions instance is used for the account lookup, the access check and the access
 * request, so all three agree on the data types.
 */
package com.quamelia.evritix.sync_apps.googlefit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.quamelia.evritix.util.extensions.isPreQ

class GoogleFitAuthManagerImpl(private val appContext: Context) : GoogleFitAuthManager
{

    companion object
    {
        const val REQUEST_CODE_ACCESS_GOOGLE_FIT = 1
        const val REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS = 2
        // Base set of runtime permissions, used on every Android version.
        private val compatFitnessPermissions = arrayOf(Manifest.permission.BODY_SENSORS,
                                                       Manifest.permission.ACCESS_FINE_LOCATION)
        private val allFitnessPermissions = compatFitnessPermissions + Manifest.permission.ACTIVITY_RECOGNITION

        // Activity recognition is only requested from Android Q on
        val compatPermissions: Array<String>
            get()
            {
                // Evaluated on each access, so every check and request uses the set for the
                // running OS.
                if (isPreQ())
                {
                    return compatFitnessPermissions
                }
                else
                {
                    return allFitnessPermissions
                }
            }
    }


    // Looked up again on every read, not cached, so it reflects the current sign-in state.
    override val googleAccount: GoogleSignInAccount
        get() = GoogleSignIn.getAccountForExtension(appContext, fitnessOptions)

    // Write access to activity segments, calories and distance deltas; adding a type here makes
    // hasAccessGoogleAccountPermissions require it too.
    override val fitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
                                                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                                                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE).build()

    override fun hasAccessDeviceFitnessPermissions(): Boolean
    {
        // Every permission is checked before the results are ANDed, e.g. body sensors granted but
        // location denied gives false. reduce cannot fail on an empty array here because both
        // permission sets hold at least two entries.
        return compatPermissions.map { appContext.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }.reduce { x, y -> x && y }
    }

    override fun hasAccessGoogleAccountPermissions(): Boolean
    {
        return GoogleSignIn.hasPermissions(googleAccount, fitnessOptions)
    }

    override fun onPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean
    {
        // True only for this class's device request code with no denied grant; an empty grantCodes
        // array also passes the filter and gives true.
        return requestCode == REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS && grantCodes.filter { it != PackageManager.PERMISSION_GRANTED }
                .isEmpty()
    }


    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean
    {
        // Any other request code or a cancelled result returns false.
        return requestCode == REQUEST_CODE_ACCESS_GOOGLE_FIT && resultCode == Activity.RESULT_OK
    }


    override fun requestAccessGoogleAccount(activity: Activity)
    {
        GoogleSignIn.requestPermissions(activity, REQUEST_CODE_ACCESS_GOOGLE_FIT, googleAccount, fitnessOptions)
    }

    override fun requestPermissions(activity: Activity)
    {
        ActivityCompat.requestPermissions(activity, compatPermissions, REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS)
    }

}
