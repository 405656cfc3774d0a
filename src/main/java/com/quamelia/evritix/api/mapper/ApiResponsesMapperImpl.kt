/*
 * Builds app models from response objects by copying fields one to one; only the profile's name
 * fields need extra handling.
 */
package com.quamelia.evritix.api.mapper

import com.quamelia.evritix.api.mapper.response.AdaptiveCardioTargetsResponse
import com.quamelia.evritix.api.mapper.response.MachineProfileResponse
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.managers.effort.TargetsData

class ApiResponsesMapperImpl: ApiResponsesMapper {

    override fun map(item: MachineProfileResponse): MachineProfile {
        return MachineProfile(
            idMachine = item.idMachine,
            userId = item.userId,
            userIndex = item.userIndex,
            givenName = item.givenName ?: "",
            familyNameInitial = item.familyNameInitial ?: ""
            )
    }

    /**
     * Difficulty and both target lists pass through unchanged.
     */
    override fun map(item: AdaptiveCardioTargetsResponse): TargetsData {
        return TargetsData(
            difficulty = item.difficulty,
            burnRateTargets = item.burnRateTargets,
            speedTargetsInMph = item.speedTargetsInMph
        )
    }
}
