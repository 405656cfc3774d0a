/*
 * Declares how the app's UI locales are applied, read back and limited to supported tags.
 */
package com.quamelia.evritix.managers.language

import android.os.LocaleList

interface LanguageManager {
    fun updateAppLocales(languageTags: String? = null)
    fun getCurrentAppLocales(): LocaleList
    fun getSupportedLanguageTags(): String
    fun isFeatureChangeLanguageEnabled(): Boolean
}
