/*
 * Chooses and applies the app's UI locales from the device's locales and a comma-separated list of
 * supported tags. On Android 13+ the list goes to the platform LocaleManager, and on 14+ it also
 * becomes the override LocaleConfig. Older versions go through AppCompatDelegate, where a caller's
 * tag string can win if it matches a supported tag. With the feature flag off, both paths apply
 * the device's first English locale, or plain English. The flag and the supported tags are read
 * again from FirebaseConfigRepository on each call.
 */
package com.quamelia.evritix.managers.language

import android.app.LocaleConfig
import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.util.LocaleUtil
import timber.log.Timber
import java.util.Locale

class LanguageManagerImpl(
    private val appContext: Context,
    private val firebaseConfigRepository: FirebaseConfigRepository
) : LanguageManager {

    /**
     * On Android 13+ the languageTags argument is ignored and only the device-derived list is
     * applied. The unqualified call below resolves to the private parameterless overload, because
     * Kotlin prefers a candidate that needs no default arguments.
     */
    override fun updateAppLocales(languageTags: String?) {
        Timber.i("LanguageManager  isFeatureChangeLanguageEnabled  ${isFeatureChangeLanguageEnabled()}")
        Timber.i("LanguageManager  supportedLanguageTags  ${getSupportedLanguageTags()}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) 이상에서는 무조건 업데이트
            updateAppLocales()
        } else {
            // Android 12 (API 32) 이하에서는 조건부 업데이트
            updateAppLocalesLegacy(languageTags)
            Timber.i("LanguageManager  Locale.getDefault()  ${Locale.getDefault()}")
            Timber.i("LanguageManager  DefaultLocale  ${LocaleUtil.getDefaultLocale()}")
            // This runs after AppCompatDelegate has the new list. It replaces the process-wide
            // default Locale with LocaleUtil's value, so code that reads Locale.getDefault()
            // follows it.
            Locale.setDefault(LocaleUtil.getDefaultLocale())
        }
    }

    private fun updateAppLocales() {
        // If LocaleManager is null, both calls below do nothing and the app locales stay as they
        // were, with no error.
        val localeManager = appContext.getSystemService(LocaleManager::class.java)
        val appLocales = getAppLocales()
        // From Android 14 the same list also replaces the app's declared locale config.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            localeManager?.setOverrideLocaleConfig(LocaleConfig(appLocales))
        }
        localeManager?.applicationLocales = appLocales
        Timber.d("LanguageManager  Updated app locales for Android 13+: ${appLocales.toLanguageTags()}")
    }

    @Suppress("DEPRECATION")
    private fun updateAppLocalesLegacy(languageTags: String?) {
        // The branches are checked in order. The flag comes first, so a caller's tags are ignored
        // when the feature is off. By the third branch the flag is known to be on, so that branch
        // only tests for null tags. The else branch is reached only for non-null tags that match
        // nothing supported, e.g. "xx" with supported "en,ko".
        val locales = when {
            !isFeatureChangeLanguageEnabled() -> {
                // feature off → system locale의 English 사용
                LocaleListCompat.create(
                    findSystemEnglishLocale() ?: Locale.ENGLISH
                )
            }

            // One matching tag is enough, and then the whole string is applied unfiltered: "fr,en"
            // with supported "en" yields the list fr, en.
            isValidLanguageTags(languageTags, getSupportedLanguageTags()) -> {
                // 유효한 languageTags가 제공된 경우
                LocaleListCompat.forLanguageTags(languageTags)
            }

            shouldUseSupportedLanguages(languageTags) -> {
                // 사용자 선택 없음 → 시스템 로케일과 supported languages로 태그 구성
                LocaleListCompat.forLanguageTags(findValidLanguageTagWithCountry())
            }

            else -> {
                // 그 외의 경우 → system locale의 English 사용
                LocaleListCompat.create(
                    findSystemEnglishLocale() ?: Locale.ENGLISH
                )
            }
        }

        AppCompatDelegate.setApplicationLocales(locales)
        Timber.d("LanguageManager  Updated app locales for legacy Android: ${locales.toLanguageTags()}")
    }

    /**
     * When no app-specific list is set, this falls back to LocaleList.getDefault() rather than
     * returning an empty list.
     */
    override fun getCurrentAppLocales(): LocaleList {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            val localeManager = appContext.getSystemService(LocaleManager::class.java)
            val platformLocales: LocaleList? = localeManager?.applicationLocales
            if (platformLocales == null || platformLocales.isEmpty) {
                Timber.d("LanguageManager: LocaleManager returned empty or null, fallback to default")
                return LocaleList.getDefault()
            }

            Timber.d("LanguageManager: getCurrentAppLocales from LocaleManager: ${platformLocales.toLanguageTags()}")
            platformLocales
        } else {
            // Android 12 이하
            val localeListCompat = AppCompatDelegate.getApplicationLocales()
            if (localeListCompat.isEmpty) {
                Timber.d("LanguageManager: AppCompatDelegate returned empty list, fallback to default")
                return LocaleList.getDefault()
            }

            // LocaleListCompat -> LocaleList 변환 (API 24+ 지원)
            val locales = mutableListOf<Locale>()
            // LocaleListCompat is copied by index, and null entries are skipped, so the result can
            // be shorter than the source.
            for (i in 0 until localeListCompat.size()) {
                localeListCompat.get(i)?.let { locales.add(it) }
            }
            val result = LocaleList(*locales.toTypedArray())
            Timber.d("LanguageManager: getCurrentAppLocales from AppCompatDelegate: ${result.toLanguageTags()}")
            result
        }
    }


    /**
     * Both strings are split on commas without trimming, so " en" with a leading space never
     * equals "en". Null input gives false.
     */
    private fun isValidLanguageTags(languageTags: String?, supportedTags: String): Boolean {
        if (languageTags == null) return false

        val tagsToCheck = languageTags.split(",")
        val supportedTagsList = supportedTags.split(",")

        return tagsToCheck.any { tag ->
            supportedTagsList.any { supportedTag ->
                matchLanguageTag(tag, supportedTag)
            }
        }
    }

    /**
     * Chinese tags are matched by substring onto a script: "zh-TW" matches "zh-Hant" and "zh-CN"
     * matches "zh-Hans". Other tags match on their language part, so "en-US" matches "en" but not
     * "en-GB". A Chinese tag otherwise needs exact equality, so "zh-TW" does not match a plain
     * "zh".
     */
    private fun matchLanguageTag(systemTag: String, supportedTag: String): Boolean {
        return when {
            systemTag.contains("zh") && 
                (systemTag.contains("Hant") || systemTag.contains("TW") || systemTag.contains("HK") || systemTag.contains("MO") || systemTag.contains("#Hant")) && 
                supportedTag == "zh-Hant" -> true
            systemTag.contains("zh") && 
                (systemTag.contains("Hans") || systemTag.contains("CN") || systemTag.contains("SG") || systemTag.contains("#Hans")) && 
                supportedTag == "zh-Hans" -> true
            !systemTag.startsWith("zh") && systemTag.substringBefore("-") == supportedTag -> true
            else -> systemTag == supportedTag
        }
    }

    /**
     * The result is built in two passes: first the device locales in preference order, then the
     * supported tags they don't already cover. Keys such as "en_US", "en" or "zh_Hant_TW" record
     * what is covered. Example: device [en_US, ko_KR] with supported "en,ko,ja,zh-Hant" gives
     * "en-US,ko-KR,ja,zh-Hant".
     */
    private fun buildCompleteLanguageTags(
        systemLocales: List<Locale>,
        supportedTagsList: List<String>
    ): String {
        val validTags = mutableListOf<String>()
        // 언어+국가 조합을 추적하기 위한 집합
        val addedLanguageCountries = mutableSetOf<String>()
        
        // 시스템 로케일 중 지원되는 언어 확인하고 적절한 형식으로 변환
        for (systemLocale in systemLocales) {
            val language = systemLocale.language
            val country = systemLocale.country
            // Locale.toString() writes a script as "_#Hant", e.g. zh_TW_#Hant.
            val variant = systemLocale.toString() // 이 전체 문자열에 "Hans" 또는 "Hant"가 포함되어 있는지 확인
            val languageCountry = "${language}_${country}" // 언어_국가 조합
            
            // 이미 이 언어+국가 조합이 추가된 경우 건너뛰기
            if (addedLanguageCountries.contains(languageCountry)) {
                continue
            }
            
            // 지원 언어 태그와 매칭되는지 확인
            val matchedSupportedTag = supportedTagsList.find { 
                getLanguageFromTag(it) == language 
            } ?: continue
            
            // 특별 처리가 필요한 중국어 로케일 처리 (zh)
            if (language == "zh") {
                // A Chinese locale is mapped to a script tag that keeps its region: zh_TW becomes
                // "zh-Hant-TW" and zh_CN becomes "zh-Hans-CN". Nothing is added if that exact
                // script tag isn't supported. The key includes the script, which is the form the
                // second pass checks.
                when {
                    (country == "TW" || country == "HK" || country == "MO" || variant.contains("#Hant")) -> {
                        if (supportedTagsList.contains("zh-Hant")) {
                            val tag = if (country.isNotEmpty()) "zh-Hant-$country" else "zh-Hant"
                            validTags.add(tag)
                            addedLanguageCountries.add("zh_Hant_${country}")
                            Timber.d("LanguageManager  Added Traditional Chinese ($tag) from system locale: $systemLocale")
                        }
                    }
                    (country == "CN" || country == "SG" || variant.contains("#Hans")) -> {
                        if (supportedTagsList.contains("zh-Hans")) {
                            val tag = if (country.isNotEmpty()) "zh-Hans-$country" else "zh-Hans"
                            validTags.add(tag)
                            addedLanguageCountries.add("zh_Hans_${country}")
                            Timber.d("LanguageManager  Added Simplified Chinese ($tag) from system locale: $systemLocale")
                        }
                    }
                    else -> {
                        // 일반적인 중국어 처리
                        if (supportedTagsList.contains("zh")) {
                            val baseTag = if (country.isNotEmpty()) "zh-$country" else "zh"
                            validTags.add(baseTag)
                            addedLanguageCountries.add("zh_${country}")
                            Timber.d("LanguageManager  Added generic Chinese ($baseTag) from system locale: $systemLocale")
                        }
                    }
                }
            } else {
                // 일반 언어 처리
                // 시스템 로케일에 국가 정보가 있는 경우 조합된 태그 생성
                if (country.isNotEmpty()) {
                    // The region comes from the device even when only the bare language is
                    // supported: device en_US with supported "en" adds "en-US".
                    val combinedTag = "$language-$country"
                    validTags.add(combinedTag)
                    addedLanguageCountries.add(languageCountry)
                    Timber.d("LanguageManager  Added language with country variant: $combinedTag from $systemLocale")
                } else {
                    // 국가 정보가 없는 경우 매칭된 지원 태그 사용
                    validTags.add(matchedSupportedTag)
                    // The bare key "en" covers a supported "en" in the second pass, but not a
                    // supported "en-GB".
                    addedLanguageCountries.add(language)
                    Timber.d("LanguageManager  Added supported language: $matchedSupportedTag from $systemLocale")
                }
            }
        }
        
        // 지원 언어 목록에서 아직 추가되지 않은 모든 태그 추가
        supportedTagsList.forEach { supportedTag ->
            val language = getLanguageFromTag(supportedTag)
            // This takes the second segment, so "zh-Hant" gets the key "zh_Hant" and "en-US" gets
            // "en_US".
            val country = getVariantFromTag(supportedTag)
            val languageCountry = if (country.isNotEmpty()) "${language}_${country}" else language
            
            // 이 언어+국가 조합이 이미 추가되지 않은 경우에만 추가
            if (!addedLanguageCountries.contains(languageCountry)) {
                // 동일한 언어의 다른 국가가 이미 있지 않은 경우에만 추가
                val hasHigherPriorityCountry = addedLanguageCountries.any { 
                    it.startsWith(if (language == "zh") "${languageCountry}_" else "${language}_") && it != language 
                }
                
                if (!hasHigherPriorityCountry) {
                    validTags.add(supportedTag)
                    addedLanguageCountries.add(languageCountry)
                    Timber.d("LanguageManager  Added supported tag not found in system locales: $supportedTag")
                }
            }
        }
        
        // 최종 결과: 쉼표로 구분된 문자열 반환
        return validTags.joinToString(",")
    }

    private fun findSystemEnglishLocale(): Locale? {
        // This returns the first English locale in the device's order, with its region kept, e.g.
        // en_GB.
        return getSystemLocales().find { it.language == "en" }
    }

    private fun getSystemLocales(): List<Locale> {
        return getCompleteSystemLocaleList()
    }

    private fun findValidLanguageTagWithCountry(): String {
        val systemLocales = getCompleteSystemLocaleList()
        Timber.d("LanguageManager  System locale list: $systemLocales")
        
        // 지원 언어 목록 가져오기
        val supportedTagsList = getSupportedLanguageTags().split(",")
        Timber.d("LanguageManager  Supported language tags list: $supportedTagsList")
        
        // 시스템 로케일에서 지원되는 언어 형식으로 변환 처리
        val completeLanguageTags = buildCompleteLanguageTags(systemLocales, supportedTagsList)
        Timber.d("LanguageManager  Complete language tags: $completeLanguageTags")
        
        return completeLanguageTags
    }

    private fun shouldUseSupportedLanguages(languageTags: String?): Boolean {
        val isFeatureEnabled = isFeatureChangeLanguageEnabled()

        return isFeatureEnabled && languageTags == null
    }

    // 기기가 가진 모든 로케일 목록 반환
    private fun getCompleteSystemLocaleList(): List<Locale> {
        // Resources comes first and then, on Android 13+, LocaleManager. Duplicates are dropped by
        // a key built from language, country and toString(), and the first occurrence keeps its
        // place.
        val locales = mutableListOf<Locale>()
        val uniqueEntries = mutableSetOf<String>() // 로케일 문자열을 추적하기 위한 집합
        
        // 1. Resources 구성에서 시스템 로케일 가져오기
        try {
            // Resources.getSystem() holds the device configuration, not this app's, so locales
            // applied to the app don't feed back into this list.
            val configuration = Resources.getSystem().configuration
            val localeList = configuration.locales
            for (i in 0 until localeList.size()) {
                val locale = localeList[i]
                // 새로운 형식: 언어_국가_전체로케일문자열
                val newFormat = "${locale.language}_${locale.country}_${locale.toString()}"
                
                // 새로운 형식으로 중복 체크
                if (!uniqueEntries.contains(newFormat)) {
                    locales.add(locale)
                    uniqueEntries.add(newFormat)
                    Timber.d("LanguageManager  Added locale from resources configuration: $locale")
                }
            }
        } catch (e: Exception) {
            // After a failure here, the LocaleManager source is still tried.
            Timber.e(e, "LanguageManager  Failed to get locales from resources configuration")
        }
        
        // 2. LocaleManager에서 로케일 가져오기 (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                val localeManager = appContext.getSystemService(LocaleManager::class.java)
                localeManager?.systemLocales?.let { appLocales ->
                    for (i in 0 until appLocales.size()) {
                        val locale = appLocales[i]
                        // 새로운 형식: 언어_국가_전체로케일문자열
                        val newFormat = "${locale.language}_${locale.country}_${locale.toString()}"
                        
                        // 새로운 형식으로 중복 체크
                        if (!uniqueEntries.contains(newFormat)) {
                            locales.add(locale)
                            uniqueEntries.add(newFormat)
                            Timber.d("LanguageManager  Added locale from LocaleManager: $locale")
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "LanguageManager  Failed to get locales from LocaleManager")
            }
        }
        
        // 3. 모든 방법이 실패하면 기본 로케일 추가
        if (locales.isEmpty()) {
            // This ensures callers always get at least one locale.
            val defaultLocale = Locale.getDefault()
            locales.add(defaultLocale)
            Timber.d("LanguageManager  Falling back to default locale: ${Locale.getDefault()}")
        }
        
        Timber.d("LanguageManager  Complete system locale list: $locales")
        return locales
    }

    // 기능 활성화 시 시스템 로케일과 지원 언어로 구성, 아니면 시스템의 English 사용
    private fun getAppLocales(): LocaleList {
        // With the flag off, only one tag is applied, e.g. "en-GB", or "en" from Locale.ENGLISH.
        return if (isFeatureChangeLanguageEnabled()) {
            LocaleList.forLanguageTags(findValidLanguageTagWithCountry())
        } else {
            LocaleList.forLanguageTags(
                (findSystemEnglishLocale() ?: Locale.ENGLISH).toLanguageTag()
            )
        }
    }

    /**
     * A tag with no hyphen is returned whole: "ko" gives "ko", and "zh-Hant-TW" gives "zh".
     */
    private fun getLanguageFromTag(languageTag: String): String {
        return languageTag.substringBefore("-")
    }

    /**
     * "zh-Hant-TW" gives "Hant", and "en" gives "".
     */
    private fun getVariantFromTag(languageTag: String): String {
        val parts = languageTag.split("-")
        return if (parts.size > 1) parts[1] else ""
    }

    // Firebase에서 지원하는 언어 태그 목록에서 선택된 태그와 일치하는 항목을 맨 앞으로 재정렬하는 함수
    private fun reorderSupportedTags(selectedTag: String): String {
        // 선택한 태그가 지원 목록 전체와 같으면 변경 없이 반환
        if (selectedTag == getSupportedLanguageTags()) return getSupportedLanguageTags()

        val tagsList = getSupportedLanguageTags().split(",")
        // 선택된 태그와 일치하는 태그가 있는지 확인하고 맨 앞으로 이동
        val matchingTag =
            tagsList.firstOrNull { matchLanguageTag(selectedTag, it) } ?: return getSupportedLanguageTags()
        return buildString {
            // 일치하는 태그를 맨 앞에 추가
            append(matchingTag)
            // 나머지 태그들 추가
            tagsList.filter { it != matchingTag }.forEach { tag ->
                append(",").append(tag)
            }
        }.also {
            Timber.d("LanguageManager : reorderSupportedTags  :${it}")
        }

    }

    // --- Firebase Config Configurations ---

    override fun getSupportedLanguageTags(): String {
        // The remote list is used unless it is empty. In that case the tags come from
        // R.string.supported_language_tags.
        return firebaseConfigRepository.supportedLanguageTags
            .takeIf { it.isNotEmpty() }
            ?: appContext.resources.getString(R.string.supported_language_tags)
    }

    override fun isFeatureChangeLanguageEnabled(): Boolean {
        return firebaseConfigRepository.isFeatureChangeLanguageEnabled
    }

}
