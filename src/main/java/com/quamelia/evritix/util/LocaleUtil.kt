/*
 * Answers locale questions: getDefaultLocale takes the first entry of the system resources' locale
 * list and falls back to the JVM default when that list is empty, while the other checks compare
 * only against the JVM default locale.
 */
package com.quamelia.evritix.util

import android.content.res.Resources
import java.util.Locale
import java.util.Locale.getDefault

class LocaleUtil {
    companion object {
        fun getDefaultLocale(): Locale {
            val list = Resources.getSystem().configuration.locales

            return if (list.isEmpty) {
                getDefault()
            } else {
                list[0]
            }
        }

        fun isDefaultLocale(locale: String): Boolean = locale == getDefault().toLanguageTag()


        /**
         * Only the country code is compared, so any language paired with US or CA matches, for
         * example fr-CA.
         */
        fun isLocaleUsOrCanada(): Boolean = getDefault().run {
                country == Locale.US.country || country == Locale.CANADA.country
            }

        fun defaultLocaleIsUs() = Locale.getDefault() == Locale.US

    }
}
