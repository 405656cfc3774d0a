/*
 * Checks stored user details through the user details manager and maps each result to an
 * inspection status. Any failure becomes Error rather than a failed Single.
 */
package com.quamelia.evritix.userdetails

import com.quamelia.evritix.managers.user.UserDetailsManager
import com.quamelia.evritix.managers.vi.ViManager
import io.reactivex.Single

class UserDetailsInspectionImpl(private val userDetailManager: UserDetailsManager) : UserDetailsInspection {
    override fun inspectAdditionalDetails(): Single<UserDetailsInspection.Status> {
        // Waits for birth year, gender, height and weight together. The result is Invalid if the
        // year is 1, the gender is empty, or the height or weight is exactly zero. For example,
        // height 180.0 with weight 0.0 gives Invalid.
        return Single.zip(
            userDetailManager.getUserBirthYear(),
            userDetailManager.getUserGender(),
            userDetailManager.getUserHeight(),
            userDetailManager.getUserWeight()

        ) { year: Int, gender: String, height: Double, weight: Double ->
            if (year == 1 || gender.isEmpty() || height == .0 || weight == .0) {
                UserDetailsInspection.Status.Invalid
            } else UserDetailsInspection.Status.Valid
        }.onErrorReturn { e: Throwable? ->
            UserDetailsInspection.Status.Error(
                e!!
            )
        }
    }

    override fun inspectUserFitnessLevelOrGoals(): Single<UserDetailsInspection.Status> {
        // Invalid when the prerequisite list still holds fitness goals or running ability; any
        // other list, even an empty one, gives Valid.
        return userDetailManager.checkPrerequisites(true).map({ it: List<ViManager.ViPrerequisite?> ->
            if (it.contains(ViManager.ViPrerequisite.FITNESS_GOALS) ||
                it.contains(ViManager.ViPrerequisite.RUNNING_ABILITY)) {
                UserDetailsInspection.Status.Invalid
            } else {
                UserDetailsInspection.Status.Valid
            }
        }).onErrorReturn { e: Throwable? -> UserDetailsInspection.Status.Error(e!!) }
    }
}
