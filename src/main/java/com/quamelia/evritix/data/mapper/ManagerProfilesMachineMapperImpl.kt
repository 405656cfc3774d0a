/*
 * Wraps a machine profile for display, marking it active when its userId equals the user id given
 * at construction and attaching the provider's profile data for it.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.ui.model.MachineProfileUI

class ManagerProfilesMachineMapperImpl(
    private val profileDataProvider: ProfileDataProvider,
    private val activeUserId: String?,
) : ManagerProfilesMachineMapper {

    /**
     * The match is plain equality, so a null activeUserId only matches a profile whose userId is
     * also null.
     */
    override fun map(input: MachineProfile) = MachineProfileUI(
        machineProfile = input,
        isActive = input.userId == activeUserId,
        profile = profileDataProvider.getProfileData(input),
    )
}
