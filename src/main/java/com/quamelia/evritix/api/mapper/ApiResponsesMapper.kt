/*
 * Declares conversions from network response objects into app models, one overload per response
 * type, picked by the argument's static type.
 */
package com.quamelia.evritix.api.mapper

import com.quamelia.evritix.api.mapper.response.AdaptiveCardioTargetsResponse
import com.quamelia.evritix.api.mapper.response.MachineProfileResponse
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.managers.effort.TargetsData

interface ApiResponsesMapper {
    fun map(item: MachineProfileResponse): MachineProfile
    fun map(item: AdaptiveCardioTargetsResponse): TargetsData
}
