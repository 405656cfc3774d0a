/*
 * Shows Qualtrics survey intercepts only when a Firebase flag allows it and a Qualtrics config is
 * stored. initializeProject starts the SDK with the stored brand and project ids. The
 * three-argument showIntercept writes string properties into the SDK first. It then passes the
 * configured intercept ids to QualtricsScreenManager, which evaluates and displays them.
 */
package com.quamelia.evritix.managers.qualtrics

import android.content.Context
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.qualtrics.digital.Qualtrics
import timber.log.Timber

class QualtricsJRNYManager(
    private val context: Context,
    private val qualtrics: Qualtrics,
    private val qualtricsScreenManager: QualtricsScreenManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val appConfigStorage: AppConfigStorage
) {

    /**
     * Read from storage on every access, so a config saved after construction is picked up; when
     * it is null, nothing is initialized or shown.
     */
    private val qualtricsConfig: com.quamelia.evritix.data.Qualtrics? get() = appConfigStorage.qualtricsConfig

    fun getStringProperty(key: String): String {
        // A missing key gives an empty string instead of null.
        return qualtrics.properties.getString(key) ?: ""
    }

    fun initializeProject() {
        val isQualtricsEnabled = firebaseConfigRepository.isQualtricsEnabled
        Timber.d("Qualtrics flag $isQualtricsEnabled")
        if (isQualtricsEnabled) {
            // Needs both the flag and a stored config; otherwise the call does nothing and logs
            // only the flag.
            qualtricsConfig?.run {
                Timber.d("Qualtrics initialization called")
                qualtrics.initializeProject(brandId, projectId, context)
            }
        }
    }

    fun setStringProperty(key: String, value: String) {
        qualtrics.properties.setString(key, value)
    }

    fun showIntercept() {
        // Intercepts without an id are dropped; with no config or no intercept list the screen
        // manager is not called, but an empty list is still passed on.
        qualtricsConfig?.intercepts?.mapNotNull { it.interceptId }?.toList()?.run {
            qualtricsScreenManager.showQualtricsScreen(this)
        }
    }

    fun showIntercept(key: String, action: String, attributes: Map<String, String>) {
        if (firebaseConfigRepository.isQualtricsEnabled) {
            // Properties are written before the intercepts are evaluated.
            setStringProperty(key, action)
            Timber.d("Qualtrics parameter ${getStringProperty(key)} ${if(key == "nls.maxTrainer.state") "state" else "action"}")
            // Attributes are written after the action, so an attribute with the same key replaces
            // it.
            attributes.forEach { (key, value) -> setStringProperty(key, value) }
            showIntercept()
        }
    }

}
