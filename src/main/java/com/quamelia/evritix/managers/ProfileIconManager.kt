/*
 * Assigns each user one of seven gradients and persists both the mapping and a pool of unassigned
 * colors through the device settings. For guest users, getColorGradient returns a fixed background
 * color. Otherwise it returns the stored gradient; failing that, a random free one taken out of
 * the pool; failing that, a random one from all seven. removeLogOutUserColor returns a user's
 * gradient to the pool and clears the mapping.
 */
package com.quamelia.evritix.managers

import androidx.annotation.DrawableRes
import com.quamelia.evritix.R
import com.quamelia.evritix.service.user.AWSUserService

class ProfileIconManager(private val settingsManager: SettingsManager) {

    /**
     * All gradients, passed to the settings' getFreeColorList and used for random picks once no
     * free color remains.
     */
    private val initColorList: MutableList<ProfileGradients> =
        ArrayList<ProfileGradients>().apply { addAll(ProfileGradients.values()) }

    private fun getFreeColorList(): List<ProfileGradients> {
        val freeColorList = settingsManager.getDeviceSettings().getFreeColorList(initColorList);
        // Stored keys map back to enum values and unknown keys are dropped; for example, keys [2,
        // 9] give [PURPLE_TO_PURPLE].
        return ProfileGradients.values()
            .associateBy { it.key }
            .let { mapping -> freeColorList.mapNotNull { mapping[it] } }
    }

    private fun getUserColor(userId: String): ProfileGradients = when {
        hasUserColorInPreferences(userId) -> checkNotNull(getUserGradient(userId))
        // Picks a random free color and persists it. For example, with pool keys [1, 3, 5],
        // picking 3 saves [1, 5] and maps the user to TEAL_TO_TEAL.
        getFreeColorList().isNotEmpty() -> getFreeColorList().toMutableList().let { colors ->
            colors.random().also {
                colors.remove(it)
                saveFreeColorList(colors)
                saveToUserGradient(it, userId)
            }
        }
        else -> initColorList.random().also {
            saveToUserGradient(it, userId)
        }
    }

    private fun getUserGradient(userId: String): ProfileGradients? =
        settingsManager.getDeviceSettings().getUserGradient(userId)

    private fun hasUserColorInPreferences(userId: String): Boolean = getUserGradient(userId) !=
            null

    private fun saveFreeColorList(list: List<ProfileGradients>) {
        settingsManager.getDeviceSettings().saveFreeColorList(list.map { it.key });
    }

    fun getColorGradient(userId: String) =
        if (AWSUserService.isGuestUser(userId)) R.color.background else getUserColor(userId).gradient

    private fun saveToUserGradient(
        gradient: ProfileGradients,
        userId: String
    ) = saveUserGradients(userId, gradient)

    fun removeLogOutUserColor(userId: String) {
        val existingGradient = getUserGradient(userId)
        val freeColorList = getFreeColorList().toMutableList()
        // A user with no stored gradient leaves both the pool and the mapping untouched.
        existingGradient?.let {
            freeColorList.add(it)
            saveFreeColorList(freeColorList)
            saveUserGradients(userId, null)
        }
    }

    private fun saveUserGradients(userId: String, gradient: ProfileGradients?) {
        settingsManager.getDeviceSettings().saveUserGradient(userId, gradient);
    }

    /**
     * key identifies colors in the stored free pool; if a key changes, old stored keys no longer
     * match and getFreeColorList drops them.
     */
    enum class ProfileGradients(val key: Int, @DrawableRes val gradient: Int) {
        BLUE_TO_PURPLE(1, R.drawable.gradient_blue_to_purple),
        PURPLE_TO_PURPLE(2, R.drawable.gradient_purple_to_purple),
        TEAL_TO_TEAL(3, R.drawable.gradient_teal_to_teal),
        GREEN_TO_GREEN(4, R.drawable.gradient_green_to_green),
        RED_TO_PINK(5, R.drawable.gradient_red_to_pink),
        RED_TO_ORANGE(6, R.drawable.gradient_red_to_orange),
        BLUE_TO_BLUE(7, R.drawable.gradient_blue_to_blue)
    }
}
