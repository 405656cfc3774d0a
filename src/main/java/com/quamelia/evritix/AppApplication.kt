/*
 * Application subclass whose onCreate builds the Dagger component, injects its own fields and then
 * sets up Realm, logging, crash handlers, analytics and broadcast receivers. The order of onCreate
 * is load-bearing: every @Inject field is lateinit and throws if read before
 * appComponent.inject(this), so each step that touches one must come after it. A process-wide
 * lifecycle observer flips the shared isBackgrounded flag and reports a wake-from-background start
 * event. The companion exposes the static application reference, test-run detection and the
 * process lifecycle owner.
 */
package com.quamelia.evritix

import app.logging2.DatadogTree
import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2.StartEvent
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.quamelia.evritix.injection.AppComponent
import com.quamelia.evritix.injection.DaggerAppComponent
import com.quamelia.evritix.injection.module.AppModule
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.effort.CardioTargetsManager
import com.quamelia.evritix.managers.language.LanguageManager
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager
import com.quamelia.evritix.receivers.CollectAppDataReceiver
import com.quamelia.evritix.support.AppDataService
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.isDevelopmentBuild
import com.quamelia.evritix.util.logging.timber.tree.JrnyDebugTree
import com.quamelia.evritix.util.registerCompatReceiver
import io.realm.Realm
import io.realm.RealmConfiguration
import jrny.analytics.JrnyAnalyticsConstant.StartType
import androidx.multidex.MultiDex
import io.reactivex.plugins.RxJavaPlugins
import com.quamelia.evritix.startup.StartupInitializer
import timber.log.Timber
import analytics.logging.DatadogConfigurator
import javax.inject.Inject

open class AppApplication : Application() {

    /**
     * Receives APP_START once in onCreate and WAKE_FROM_BACKGROUND from lifecycleObserver on each
     * resume that follows a stop.
     */
    @Inject
    lateinit var analyticTracker: CompositeTracker

    lateinit var appComponent: AppComponent

    @Inject
    lateinit var appDataService: AppDataService

    internal lateinit var appModule: AppModule

    @Inject
    lateinit var buildUtils: BuildUtils

    @Inject
    lateinit var cardioTargetsManager: CardioTargetsManager

    @Inject
    lateinit var datadogConfigurator: DatadogConfigurator

    @Inject
    lateinit var datadogTree: DatadogTree

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var qualtricsJRNYManager: QualtricsJRNYManager

    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * Registered on the process lifecycle in onCreate. Example: at launch isBackgrounded is false,
     * so the first resume sends nothing; after a stop then a resume, exactly one wake event is
     * sent.
     */
    val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (isBackgrounded) {
                analyticTracker.trackEvent(
                    StartEvent(
                        StartType.WAKE_FROM_BACKGROUND
                    )
                )
            }
            // Cleared on every resume, so repeated resumes without an intervening stop report no
            // further wake events.
            isBackgrounded = false
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            isBackgrounded = true
        }
    }

    /**
     * Listens for both screen on and screen off, but only screen-on triggers the Qualtrics project
     * initialization; screen-off matches no branch.
     */
    private val powerButtonBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> qualtricsJRNYManager.initializeProject()
            }
        }
    }

    private fun configureErrorHandlers() {
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Wraps the previous handler: the crash is logged through Timber first, then passed on so
        // default crash behaviour still runs; if there was no previous handler it is only logged.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            Timber.e(e)

            defaultHandler?.uncaughtException(t, e)
        }
        // Replaces RxJava's default, so errors RxJava cannot deliver are logged instead of being
        // sent to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e -> Timber.e(e as Throwable) }
    }

    private fun configureLogging() {
        if (isDebug) {
            // Timber Logs for Debug
            Timber.plant(JrnyDebugTree())
        }

        // Uses the injected tree, so this must run after inject; Timber.plant appends, so calling
        // it twice would log each message twice.
        Timber.plant(datadogTree)
    }

    private fun configureRealm() {
        // Skipped under unit tests. The configuration allows writes on the UI thread and deletes
        // the database when a schema migration is needed, so schema changes drop stored data.
        if (!isRunningUnitTest) {
            Realm.init(this)
            val realmConfig = RealmConfiguration.Builder().allowWritesOnUiThread(true).deleteRealmIfMigrationNeeded().build()
            Realm.setDefaultConfiguration(realmConfig)
        }
    }

    private fun registerAppDataBroadcastReceiver() {
        registerCompatReceiver(
            CollectAppDataReceiver(appDataService),
            CollectAppDataReceiver.intentFilter
        )
    }

    private fun registerPowerButtonBroadcastReceiver() {
        when {
            // Only USB-connection-type builds register the receiver; every other build registers
            // nothing.
            buildUtils.isUsbConnectionTypeBuild() -> {
                registerCompatReceiver(
                    powerButtonBroadcastReceiver,
                    IntentFilter().apply {
                        addAction(Intent.ACTION_SCREEN_OFF)
                        addAction(Intent.ACTION_SCREEN_ON)
                    }
                )
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, before onCreate runs.
        MultiDex.install(this)
    }

    fun buildComponent() {
        appModule = AppModule(this)
        appComponent = DaggerAppComponent.builder()
            .appModule(appModule)
            .build()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Compares only the first locale of each list and acts only when they differ. Example: on
        // API 31 a change from en-US to fr-FR calls updateAppLocales("fr-FR"); on API 33 with the
        // language feature disabled it calls the no-argument form; on API 33 with it enabled, or
        // above 33, nothing is done.
        if (buildUtils.getBuildFeatureCapabilities().supportsI18n) {
            val currentLocale = languageManager.getCurrentAppLocales().get(0)
            val newLocale = newConfig.locales.get(0)
            Timber.d("LanguageManager: onConfigurationChanged currentLocale: $currentLocale")
            Timber.d("LanguageManager: onConfigurationChanged newLocale: $newLocale")
            if (currentLocale != newLocale) {
                when {
                    Build.VERSION.SDK_INT == 33
                        && !languageManager.isFeatureChangeLanguageEnabled() -> {
                        languageManager.updateAppLocales()
                    }

                    Build.VERSION.SDK_INT < 33 -> {
                        languageManager.updateAppLocales(newConfig.locales.toLanguageTags())
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        configureRealm()
        buildComponent()
        // Every step below reads injected fields, so this call must stay before them.
        appComponent.inject(this)
        configureLogging()
        configureErrorHandlers()
        StartupInitializer.init(this)
        lifecycle.lifecycle.addObserver(lifecycleObserver)
        analyticTracker.trackEvent(StartEvent(StartType.APP_START))
        registerPowerButtonBroadcastReceiver()
        registerAppDataBroadcastReceiver()
        datadogConfigurator.configure()
        cardioTargetsManager.init()
        // Set last, so code reached from the earlier steps must not read applicationContext or it
        // throws.
        Companion.applicationContext = this
    }

    /**
     * True only outside both unit and UI test runs and in a development build.
     */
    fun shouldEnableLeakCanary(): Boolean =
        !isRunningUnitTest &&
            !isRunningUITest &&
            isDevelopmentBuild()

    companion object {

        /**
         * Provides reference to application context.
         * By using this singleton you have full responsibility for correct
         * lifecycle and accessing application context safe and only after it is created.
         * Lateinit property is safe to use because its usage will immediately throw exception
         * if property is not initialized.
         */
        lateinit var applicationContext: AppApplication
            // Only onCreate assigns it.
            private set

        // The getter always returns false, so configureLogging plants only datadogTree.
        val isDebug: Boolean
            get() = false

        // Shared mutable flag written by lifecycleObserver; starting at false is what keeps the
        // launch resume from counting as a wake.
        var isBackgrounded = false

        // A UI test run is detected by the marker class being on the classpath; the lookup runs
        // once and is cached.
        // Read both as properties and through the functions below; the JVM names keep them apart.
        @get:JvmName("runningUITest")
        val isRunningUITest by lazy {
            try {
                Class.forName("com.quamelia.evritix.UITestIndicator")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        // Same marker-class lookup as above; configureRealm and shouldEnableLeakCanary read it.
        @get:JvmName("runningUnitTest")
        val isRunningUnitTest by lazy {
            try {
                Class.forName("com.quamelia.evritix.UnitTestIndicator")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        fun isRunningUITest() = isRunningUITest

        fun isRunningUnitTest() = isRunningUnitTest

        // Process-wide owner: ON_STOP arrives only after the app's last activity stops, following
        // a short delay, not per activity.
        val lifecycle: LifecycleOwner = ProcessLifecycleOwner.get()
    }
}
