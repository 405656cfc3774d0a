/*
 * Shared test helpers: a reflective proxy builder for doubles of the app's interfaces, builders
 * for content items and for collaborators wired as the app's modules wire them, and a loopback
 * HTTP server. There are also accessors into the running Dagger component, looper-pumping waits,
 * and machine scanning and connection through the app's own wrappers. SignedInOnBackend chains
 * these into a per-test sign-up. The backend starts once per test class; each test then loads the
 * served config, waits for network, registers, and confirms with the code read from captured
 * standard output.
 */
package com.quamelia.evritix

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import backend.Backend
import com.google.gson.Gson
import com.quamelia.einstein.MIP2.MIPConsoleFactory
import com.quamelia.einstein.MIP2.Scanner.NlsScanner
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.JrnyContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.SubscriptionActionResponse
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProviderImpl
import com.quamelia.evritix.host.DefaultNetworkConnectivity
import com.quamelia.evritix.host.FtmsTreadmillStandIn
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.AppConfigStorageImpl
import com.quamelia.evritix.managers.storage.realm.RealmManagerImpl
import com.quamelia.evritix.managers.user.AccessManagerImpl
import com.quamelia.evritix.service.user.SessionStoreImpl
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.settings.DeviceSettingsImpl
import com.quamelia.evritix.settings.SettingsStoreImpl
import com.quamelia.evritix.settings.UserSettingsImpl
import com.quamelia.evritix.util.BuildUtils
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import signin.SignInServer

/**
 * A double of one of the app's own interfaces, for a host that isn't here (backend, Cognito, the
 * machine): named methods answer, any other gives false, 0 or null (nothing connected, no data).
 */
inline fun <reified T> double(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    // toMap keeps the last answer when the same method name is given twice.
    val byName = answers.toMap()
    // A JDK dynamic proxy: every call on the interface lands in this handler with the proxy, the
    // Method and its arguments.
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val answer = byName[method.name]
        when {
            // A call with no arguments arrives with args null, so the answer gets an empty array
            // instead.
            answer != null -> answer(args ?: emptyArray())
            // equals, hashCode and toString fall back to identity, so a double works as a map key
            // and prints a readable name without answers for them.
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "double of " + T::class.java.simpleName
            // Only primitive boolean and int returns get defaults; any other return type, Single
            // and Completable included, gets null unless that method is answered.
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == Integer.TYPE -> 0
            else -> null
        }
    } as T
}

/** One content item as the backend lists it. */
fun item(
    name: String, type: String, seconds: Int = 600, premium: Boolean = false, ifa: Boolean = false,
    updated: Long = 0, hasMusic: Boolean = false
) = JrnyContentData(
    "", "", JrnyContent(
        id = name, contentName = name, contentType = type, durationInSeconds = seconds,
        subscriptionType = if (premium) "PREMIUM" else "FREE", initialFitnessAssessment = ifa,
        updateDateTime = Date(updated), hasMusic = hasMusic
    ), false, null
)

/**
 * The collaborators that don't reach a host, built as AppModule, DataModule and StorageModule build
 * them; the signed-in user is "u1".
 */
class AppParts(context: Context) {
    val buildUtils = BuildUtils()
    // Settings live in the given context's default SharedPreferences and are serialised with a
    // plain Gson.
    val settingsStore = SettingsStoreImpl(PreferenceManager.getDefaultSharedPreferences(context), Gson())
    // lateinit because sessionStore and firebase are built with lambdas that read it later; it is
    // assigned in init, which runs after every property above it.
    lateinit var settingsManager: SettingsManager
    val sessionStore = SessionStoreImpl { settingsManager }
    // The analytics supplier throws if called, so any use of analytics by these collaborators
    // fails the test.
    private val firebase = FirebaseConfigRepositoryProviderImpl({ error("no analytics") }, { settingsManager }).get()
    val appConfigStorage = AppConfigStorageImpl(RealmManagerImpl())
    /** No machine connected, no wired console. */
    val machine: MachineConnectionWrapper = double()
    // Counts refreshIdToken calls on the session-service double; each call completes at once.
    var tokenRefreshes = 0
    val userSessionService: UserSessionService = double("refreshIdToken" to { tokenRefreshes++; Completable.complete() })

    init {
        settingsManager = SettingsManager(
            DeviceSettingsImpl(settingsStore),
            UserSettingsImpl(settingsStore, sessionStore, firebase, buildUtils)
        )
        // Publishes user u1's details to the session store, which subscriptionApi's default reads
        // back as the active user.
        sessionStore.onUserDetailsChanged(UserDetails(id = "u1"))
    }

    /** AppModule.provideAccessTokenManager, over a backend that answers [answer] for the active user. */
    fun accessManager(api: ApiWrapper = subscriptionApi(SubscriptionAction.SIGNUP)) =
        AccessManagerImpl(sessionStore, Provider { userSessionService }, api, Provider { machine }, settingsManager)

    /** The same, after a membership refresh gave [action] with the Cognito status ACTIVE. */
    fun accessManager(action: SubscriptionAction) = accessManager(subscriptionApi(action)).also {
        // The status is set before the refresh, so refreshMembership sees ACTIVE together with the
        // backend's action.
        sessionStore.onSubscriptionStatusChanged(SubscriptionStatus.ACTIVE)
        // blockingGet waits on the calling thread, so the returned manager already holds the
        // refreshed membership.
        it.refreshMembership(false).blockingGet()
    }

    // forUser is evaluated on every call, so each response names whoever is active when the call
    // is made; a test can pass another lambda to answer for a different user.
    fun subscriptionApi(action: SubscriptionAction, forUser: () -> String? = { sessionStore.activeUserId }): ApiWrapper =
        double("getSubscriptionAction" to { Single.just(SubscriptionActionResponse(action, false, forUser())) })
}

/**
 * A local HTTP server on 127.0.0.1 standing in for an OAuth token host: [answer] gets each
 * request's path, headers and form fields and gives the status and JSON body; [requests] keeps them.
 */
class LocalServer(private val answer: (LocalServer.Request) -> Pair<Int, String>) : AutoCloseable {
    /**
     * authorization is null when the request has no Authorization header.
     */
    class Request(val path: String, val authorization: String?, val form: Map<String, String>)

    /**
     * Copy-on-write, because the server's handler thread appends while the test thread reads.
     */
    val requests = java.util.concurrent.CopyOnWriteArrayList<Request>()
    /**
     * Port 0 lets the system pick a free port, which url reads back; a backlog of 0 takes the
     * system default.
     */
    private val server = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
        /**
         * One context at the root takes every path. The body is parsed as URL-encoded form fields:
         * pairs without = are dropped and a repeated key keeps its last value, so a=1&b&a=2 gives
         * {a=2}.
         */
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&').filter { '=' in it }
                .associate { it.substringBefore('=').decoded() to it.substringAfter('=').decoded() }
            val request = Request(exchange.requestURI.path, exchange.requestHeaders.getFirst("Authorization"), form)
            requests += request
            val (status, body) = answer(request)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer there is no body, so an empty answer sends none;
            // otherwise the exact byte count is announced before writing.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // use closes the response stream, which ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        /**
         * The server starts inside the initializer, so it answers as soon as the constructor
         * returns.
         */
        start()
    }

    private fun String.decoded() = java.net.URLDecoder.decode(this, "UTF-8")

    /**
     * The path is appended as given, with no slash added, after the port the server bound.
     */
    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * stop(0) closes at once, without waiting for exchanges still in progress.
     */
    override fun close() = server.stop(0)
}

/** A collaborator as the app's own Dagger graph (DaggerAppComponent) provides it, by its provider field's name. */
@Suppress("UNCHECKED_CAST")
fun <T> AppApplication.provided(providerField: String): T {
    // The field is a private provider field of the generated component; a name that isn't there
    // makes getDeclaredField throw.
    val field = appComponent.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
    // Each call goes through Provider.get(): a scoped binding gives its shared instance, an
    // unscoped one a new instance; the cast to T is unchecked.
    return (field.get(appComponent) as Provider<*>).get() as T
}

/** A view model as the app's ViewModelFactory builds it for its fragment. */
inline fun <reified T : androidx.lifecycle.ViewModel> AppApplication.viewModel(): T =
    provided<androidx.lifecycle.ViewModelProvider.Factory>("viewModelFactoryProvider").create(T::class.java)

/**
 * Lets the main looper run until [done], for at most [seconds] s, its clock going on with real time: the
 * app's threads wait on real time and some read the clock (NlsTimeoutEvent).
 */
fun waitFor(seconds: Int, done: () -> Boolean) {
    // The deadline is on the wall clock: waitFor(15) waits at most about 15 s of real time.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        // idleFor advances the looper's clock by 50 ms and runs what falls due, then the sleep
        // lets the same 50 ms pass for the app's other threads, keeping both clocks roughly
        // together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
    // Checked once more after the loop, so a timeout fails the test.
    assertTrue(done())
}

/**
 * A host machine (FtmsTreadmillStandIn: the FTMS treadmill, or at its CONSOLE_ADDRESS the console bike) as this
 * manager's scan lists it, found within [seconds] s.
 */
fun MachineConnectionWrapper.scanForMachine(seconds: Int, address: String = FtmsTreadmillStandIn.ADDRESS): ConsoleData {
    // NlsScanner keeps the first scanner it gets; Robolectric gives each test a new adapter
    ReflectionHelpers.setStaticField(NlsScanner::class.java, "mBleScanner", null)
    // Polls the manager's availableMachines value until an entry carries the address, then stops
    // the scan.
    startScan()
    waitFor(seconds) { availableMachines.value.orEmpty().any { it.macAddress == address } }
    stopScan()
    // single fails if no entry, or more than one entry, has the address.
    return availableMachines.value!!.single { it.macAddress == address }
}

/**
 * A host machine (the FTMS treadmill unless another [address]) connected through the app's own wrappers and readied
 * for a workout, as connectMachine keeps it after the backend's checks and the start flow picks the program
 * (StartWorkoutUtilsImpl): the machine and the connection it is on.
 */
fun AppApplication.connectMachineForWorkout(address: String = FtmsTreadmillStandIn.ADDRESS): Pair<ConsoleData, ConsoleConnectionWrapper> {
    // The provider field names belong to the generated component; a missing one makes
    // getDeclaredField throw.
    val manager = provided<MachineConnectionWrapper>("providesMachineConnectionWrapperProvider")
    // Waits up to 15 s for the host's machine to show up in the scan.
    val console = manager.scanForMachine(15, address)
    val machine = provided<ConsoleConnectionWrapper>("providesConsoleConnectionWrapperProvider")
    // einstein's console factory keeps the last console it made, bound to an earlier test's app
    ReflectionHelpers.setStaticField(MIPConsoleFactory::class.java, "basicConsole", null)
    // the console's service binds and reports through the main looper, its MTU step on the app's clock
    machine.connectConsole(console).test().let { call -> waitFor(15) { call.completions() == 1L } }
    // Reached only after connectConsole completed within the wait, so connectedMachine never names
    // a machine whose connection timed out.
    manager.connectedMachine = console
    // A default-built WorkoutProgramConfig serves as the selected program.
    machine.setSelectedProgram(WorkoutProgramConfig())
    return console to machine
}

/** Every fragment under this manager, each followed by the fragments it holds. */
fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

/** Lets the app's clock run in steps of 100 ms until [done] (its requests run on their own threads). */
fun settle(done: () -> Boolean) {
    // Up to 300 rounds, each advancing the looper's clock 100 ms but sleeping only 20 ms, so the
    // app's clock runs ahead: at most 30 s on the looper against about 6 s real.
    repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
    assertTrue(done())
}

/** Lets the main looper run until this call completes. */
fun Completable.await() {
    // test() subscribes at once; each round waits 10 ms for a terminal event and otherwise drains
    // the main looper, for up to 3000 rounds, about 30 s of waiting.
    val call = test()
    repeat(3000) { if (!call.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle() }
    // assertComplete fails both when the call ended in an error and when it never ended.
    call.assertComplete()
}

/**
 * A test class whose tests run for Ann Lee, signed up and in on the backend replacement as the
 * splash and sign-up do: the backend online as the start sets it up before the app is created (the
 * connectivity probe points at it), then the served config, the device's network heard and an
 * account on the sign-in stand-in confirmed with the mailed code. [console] keeps what each test prints.
 */
@Config(shadows = [DefaultNetworkConnectivity::class])
abstract class SignedInOnBackend {
    companion object {
        /**
         * One backend serves every test of the class: started before the first test and closed
         * after the last.
         */
        lateinit var backend: Backend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The backend reads its data from stubs/backend, relative to the working directory.
            backend = Backend(File("stubs/backend")).start()
            // @BeforeClass rather than @Before, because both probe properties must be set before
            // any test's application is created.
            System.setProperty("evritix.probe.host", "127.0.0.1")
            System.setProperty("evritix.probe.port", backend.port.toString())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // The probe properties are cleared before the backend closes, so a later class finds
            // none pointing at a stopped server.
            System.clearProperty("evritix.probe.host")
            System.clearProperty("evritix.probe.port")
            backend.close()
        }
    }

    /**
     * The application Robolectric created for the current test; JUnit builds a new instance of the
     * class for each test.
     */
    protected val app = RuntimeEnvironment.getApplication() as AppApplication
    private val pool = SignInServer()
    val console = ByteArrayOutputStream()
    private val stdout = System.out
    private val settings = mapOf(
        "evritix.cognito.endpoint" to pool.endpoint, "evritix.cognito.poolId" to pool.poolId,
        "evritix.cognito.clientId" to pool.clientId, "evritix.cognito.clientSecret" to pool.clientSecret, "evritix.cognito.region" to pool.region,
    )

    @Before
    fun signUp() {
        // Tees standard output: every byte still goes to the real stdout and is also kept in
        // console, with autoflush on.
        System.setOut(PrintStream(object : OutputStream() { override fun write(b: Int) { stdout.write(b); console.write(b) } }, true))
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        // The config is fetched over HTTP and parsed with the app's own Gson, then saved and
        // handed to the API layer, so storage and API calls use the same config.
        val config = app.provided<Gson>("providesGsonProvider")
            .fromJson(URL(backend.url + "/svc-mobile-config/einstein-android-prod.json").readText(), AppConfig::class.java)
        app.provided<AppConfigStorage>("providesAppConfigStorageProvider").saveAppConfig(config)
        app.provided<ApiWrapper>("providesApiManagerProvider").updateAppConfig(config)
        // As each screen does on resume: the app hears the device's network.
        val network: NetworkStateManager = app.provided("providesNetworkStateManagerProvider")
        network.registerNetworkCallback()
        // Advances the looper's clock until the registered callback reports internet.
        settle { network.isInternetAvailable() }
        val account: UserSessionService = app.provided("providesUserSessionServiceProvider")
        // The !! fails the test at once if the served config has no cognitoConfig.
        account.initUserPool(config.cognitoConfig!!)
        account.register(RegistrationUser("Ann", "Lee", "ann@example.com", "false", "Secret-11", "1990-05-17", weight = 150.0)).await()
        val code = Regex("""\[sign-in] code for ann@example.com: (\d{6})""").find(console.toString())!!.groupValues[1]
        // Confirms with that code and signs in with the same password, so each test starts signed
        // in.
        account.confirmUserAndLogin(code, "ann@example.com", "Secret-11").await()
    }

    @After
    fun stop() {
        // Standard output is restored first, so nothing after this point is captured.
        System.setOut(stdout)
        settings.keys.forEach { System.clearProperty(it) }
        pool.close()
    }
}
