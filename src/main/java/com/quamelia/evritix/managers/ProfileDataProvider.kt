/*
 * Contract for the signed-in user's profile stream, building profiles from machine profiles, and
 * releasing the user's color.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.ui.view.components.Profile
import io.reactivex.Observable
import java.util.Optional

interface ProfileDataProvider {
    val profile: Observable<Optional<Profile>>

    fun getProfileData(machineProfile: MachineProfile): Profile

    fun removeCurrentUserColor()
}
