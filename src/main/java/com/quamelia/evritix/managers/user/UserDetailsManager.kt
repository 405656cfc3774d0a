/*
 * Exposes the session user's details, single fields taken from them, and a pass-through to the
 * prerequisite check in ViManagerWrapper.
 */
package com.quamelia.evritix.managers.user

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.vi.ViManager
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.service.user.UserSessionService
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

class UserDetailsManager(
    private val userSessionService: UserSessionService,
    private val viManager: ViManagerWrapper
) {

    fun getUserDetails(): Single<UserDetails> = userSessionService.getUserDetails()

    /**
     * Each field getter maps a new getUserDetails Single, so subscribing to several of them calls
     * the session service once per getter.
     */
    fun getUserBirthYear(): Single<Int> = getUserDetails().map {
        it.birthdate.getYearFromBirthDate()
    }

    fun getUserWeight(): Single<Double> = getUserDetails().map {
        it.weightInPounds
    }

    fun getUserHeight(): Single<Double> = getUserDetails().map {
        it.heightInInches
    }

    fun getUserGender(): Single<String?> = getUserDetails().map {
        it.gender
    }

    fun checkPrerequisites(clearViUserCache: Boolean = false): Single<List<ViManager.ViPrerequisite>> {
        return viManager.checkPrerequisites(clearViUserCache)
    }

    /**
     * Calendar.getInstance uses the device's default time zone, so a birthdate close to midnight
     * on New Year's Eve can yield the neighbouring year.
     */
    private fun Date.getYearFromBirthDate(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar.get(Calendar.YEAR)
    }

}
