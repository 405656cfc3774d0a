// Stand-in for the app's REST backend: the mobile config service (svc-mobile-config) and the
// profile, subscription, video, recommend, workout, orchestration, support, machine, OTA, HAL and
// coaching services that the served AppConfig names. A local HTTP server (the JDK's) on 127.0.0.1
// that keeps what the app sends in memory, per user (the `sub` claim of the Authorization token),
// and computes each answer from the request and that state. Its data files beside it:
// app-config.json (the AppConfig; "{base}" becomes the server's own URL), content.json (the
// catalogue: fitness goals, workouts and programs, HAL actions, coaching scripts, terrain,
// firmware, the pose analysis' exercise mapping and prompts) and remote-config.json (the Remote
// Config template, read by the Firebase stand-in).
// Images under /media/ are solid-colour PNGs made when asked, a content's video an HLS playlist of
// the placeholder segment as long as the content; other media are the files in media/.
// Membership stays a gate: every user has none until a test's own call to grantMembership.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.quamelia.evritix.util.ConfigUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import javax.imageio.ImageIO
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem

class Backend(private val dir: File) : AutoCloseable {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val users = ConcurrentHashMap<String, User>()
    private val poseSessions: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    private val catalogue by lazy { read("content.json").asJsonObject }
    private val contents: List<JsonObject> by lazy { catalogue.getAsJsonArray("contents").map { it.asJsonObject } }

    val port: Int get() = server.address.port

    /** The server's own URL, without a trailing slash. */
    val url: String get() = "http://127.0.0.1:$port"

    /** What the backend keeps for one user. */
    private class User(val sub: String) {
        var membership = false
        var profile: JsonObject? = null
        val eula = ConcurrentHashMap<String, JsonObject>()
        var fitnessGoals: List<String> = emptyList()
        var viUser: JsonObject? = null
        var productSelections = JsonArray()
        val favorites: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val workouts = mutableListOf<JsonObject>()
        val goals = mutableListOf<JsonObject>()
        val contentRatings = mutableListOf<JsonObject>()
        val npsAnswers = mutableListOf<JsonObject>()
        val supportMessages = mutableListOf<JsonObject>()
        val videoProgress = ConcurrentHashMap<String, JsonObject>()
        val links = mutableListOf<JsonObject>()
        val connections = mutableListOf<JsonObject>()
        var exerciseLevels: JsonObject? = null
        val receipts = mutableListOf<JsonObject>()
        var cookie: String? = null
        var email: String? = null
    }

    private class Call(val exchange: HttpExchange, val path: String) {
        val method: String = exchange.requestMethod
        val query: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }, { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") })
        val body: String by lazy {
            val stream = exchange.requestBody
            val input = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(stream) else stream
            input.readBytes().toString(Charsets.UTF_8)
        }
        val json: JsonElement get() = JsonParser.parseString(body)

        /** The claims of the raw JWT in Authorization (its payload, not checked further). */
        val claims: JsonObject? = exchange.requestHeaders.getFirst("Authorization")?.split('.')?.getOrNull(1)?.let {
            runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(it))).asJsonObject }.getOrNull()
        }
        val sub: String? = claims?.get("sub")?.asString

        fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }

        /** A parameter sent repeated or comma-joined, as a list. */
        fun list(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
    }

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json")

    private class Route(val method: String, pattern: String, val user: Boolean, val answer: (Call, List<String>, User?) -> Reply) {
        val regex = Regex(pattern)
    }

    private val routes = listOf(
        Route("GET", "/svc-mobile-config/einstein-android-prod\\.json", false) { _, _, _ -> ok(appConfig()) },
        Route("GET", "/media/([^/]+)", false) { _, m, _ -> media(m[0]) },
        Route("GET", "/pages/([^/]+)", false) { call, m, _ -> page(m[0], call) },
        // profile
        Route("GET", "/profile/eula/latest", true) { call, _, u -> u!!.eula[call.q("acceptedType") ?: "HEALTH_DATA_CONSENT"]?.let { ok(it) } ?: fail(404, "No accepted EULA", call) },
        Route("POST", "/profile/eula", true) { call, _, u -> ok(acceptEula(u!!, call.json.asJsonObject)) },
        Route("GET", "/profile/user/exists", false) { call, _, _ -> ok(mapOf("exists" to users.values.any { it.email != null && it.email.equals(call.q("email"), true) })) },
        Route("PATCH", "/profile/user", true) { call, _, u -> u!!.profile = (u.profile ?: JsonObject()).apply { call.json.asJsonObject.entrySet().forEach { (k, v) -> add(k, v) } }; noContent() },
        Route("GET", "/profile/fitness-goals", false) { _, _, _ -> ok(catalogue.get("fitnessGoals")) },
        Route("GET", "/profile/user/fitness-goals", true) { _, _, u -> ok(mapOf("userId" to u!!.sub, "fitnessGoals" to catalogue.getAsJsonArray("fitnessGoals").filter { it.asJsonObject.get("name").asString in u.fitnessGoals })) },
        Route("POST", "/profile/user/fitness-goals", true) { call, _, u -> u!!.fitnessGoals = call.json.asJsonArray.map { it.asString }; noContent() },
        Route("GET", "/profile/vi-user/calibration", true) { _, _, u -> ok(calibration(u!!)) },
        Route("GET", "/profile/vi-user", true) { _, _, u -> ok(JsonObject().apply { addProperty("userId", u!!.sub); addProperty("token", "vi-" + u.sub); add("runningAbility", u.viUser?.get("runningAbility") ?: JsonNull.INSTANCE) }) },
        Route("PUT", "/profile/vi-user", true) { call, _, u -> u!!.viUser = call.json.asJsonObject; noContent() },
        Route("GET", "/profile/user/products", true) { _, _, u -> ok(mapOf("userId" to u!!.sub, "productSelections" to u.productSelections)) },
        Route("POST", "/profile/user/products", true) { call, _, u -> u!!.productSelections = call.json.asJsonArray; noContent() },
        Route("GET", "/profile/goals/progress", true) { call, _, u -> ok(goalProgress(u!!, call.q("modality"), zone(call))) },
        Route("GET", "/profile/goals", true) { call, _, u -> ok(goals(u!!, call.q("modality"))) },
        Route("POST", "/profile/goals", true) { call, _, u -> synchronized(u!!) { u.goals += call.json.asJsonObject }; noContent() },
        Route("POST", "/profile/nps", true) { call, _, u -> synchronized(u!!) { u.npsAnswers += call.json.asJsonObject }; noContent() },
        // subscription
        Route("GET", "/subscription/action", true) { _, _, u -> ok(mapOf("action" to if (u!!.membership) "NONE" else "SIGNUP", "required" to !u.membership, "userID" to u.sub)) },
        Route("GET", "/subscription/status", true) { _, _, u -> ok(if (u!!.membership) mapOf("ownerUserId" to u.sub, "androidFreeTrialUsed" to false) else emptyMap()) },
        Route("POST", "/subscription/receipt/([^/]+)", true) { call, m, u -> val receipt = call.json.asJsonObject; synchronized(u!!) { u.receipts += receipt }; ok(mapOf("${m[0]}Request" to receipt)) },
        // video
        Route("GET", "/video/content", true) { call, _, u -> ok(library(u!!, call)) },
        Route("POST", "/video/content/([^/]+)/progress", true) { call, m, u -> u!!.videoProgress[m[0]] = call.json.asJsonObject; noContent() },
        Route("PUT", "/video/content/([^/]+)/rating", true) { call, m, u -> synchronized(u!!) { u.contentRatings += call.json.asJsonObject.apply { addProperty("contentId", m[0]) } }; noContent() },
        Route("POST", "/video/favorites/([^/]+)", true) { call, m, u -> content(m[0])?.let { u!!.favorites += m[0]; noContent() } ?: fail(404, "No content ${m[0]}", call) },
        Route("DELETE", "/video/favorites/([^/]+)", true) { _, m, u -> u!!.favorites -= m[0]; noContent() },
        Route("GET", "/video/cookie", true) { _, _, u -> ok(cookie(u!!)) },
        Route("GET", "/video/tts-cookie/([^/]+)", true) { _, _, u -> ok(cookie(u!!)) },
        Route("GET", "/video/terrain/([^/]+)", false) { call, m, _ -> catalogue.getAsJsonObject("terrain")?.get(m[0])?.let { ok(it) } ?: fail(404, "No terrain ${m[0]}", call) },
        Route("GET", "/tts", false) { call, _, _ ->
            val cookie = call.exchange.requestHeaders.getFirst("Cookie")
            if (users.values.any { it.cookie != null && it.cookie == cookie }) Reply(200, silence(call.q("text")), "audio/wav") else fail(403, "No valid media cookie", call)
        },
        // recommend
        Route("GET", "/recommend/recommendations", true) { call, _, u -> ok(recommendations(u!!, call)) },
        // workout
        Route("GET", "/workout/config/([^/]+)", true) { call, m, _ -> content(m[0])?.let { ok(workoutConfig(it, call)) } ?: fail(404, "No content ${m[0]}", call) },
        Route("GET", "/workout/cardio-targets", true) { call, _, u -> ok(cardioTargets(u!!, call.q("modality"))) },
        Route("POST", "/workout/workouts", true) { call, _, u -> ok(mapOf("id" to saveWorkout(u!!, call.json.asJsonObject))) },
        Route("PATCH", "/workout/workouts/([^/]+)", true) { call, m, u -> workout(u!!, m[0])?.let { ok(rate(u, it, call.json.asJsonArray)) } ?: fail(404, "No workout ${m[0]}", call) },
        Route("DELETE", "/workout/workouts/([^/]+)", true) { call, m, u -> if (synchronized(u!!) { u.workouts.removeIf { id(it) == m[0] } }) noContent() else fail(404, "No workout ${m[0]}", call) },
        Route("GET", "/workout/calories", true) { call, _, u -> ok(calories(u!!, call.q("manufacturer"), zone(call))) },
        Route("GET", "/workout/totals", true) { call, _, u -> ok(mapOf("totalWorkouts" to history(u!!, call).size)) },
        Route("POST", "/workout/exercise-levels", true) { call, _, u -> u!!.exerciseLevels = call.json.asJsonObject; noContent() },
        Route("GET", "/workout/console/([^/]+)/([^/]+)/workouts", true) { _, m, u -> ok(consoleWorkouts(u!!, m[0], m[1])) },
        // orchestration
        Route("GET", "/orch/history", true) { call, _, u -> ok(historyPage(u!!, history(u, call), call.q("offset")?.toInt() ?: 0, call.q("limit")?.toInt() ?: 10)) },
        Route("GET", "/orch/history-v2", true) { call, _, u ->
            val workouts = history(u!!, call)
            ok(historyPage(u, workouts, pageStart(workouts, call.q("pageStart")), call.q("pageSize")?.toInt() ?: 10) { date(started(workouts[it - 1])) })
        },
        Route("GET", "/orch/history/([^/]+)", true) { call, m, u -> workout(u!!, m[0])?.let { ok(details(u, it)) } ?: fail(404, "No workout ${m[0]}", call) },
        // support
        Route("POST", "/support/issues", true) { call, _, u -> synchronized(u!!) { u.supportMessages += call.json.asJsonObject }; noContent() },
        // machine
        Route("GET", "/machine/profile-links", true) { _, _, u -> ok(synchronized(u!!) { u.links.toList() }) },
        Route("POST", "/machine/profile-links", true) { call, _, u -> link(u!!, call.json.asJsonObject, call) },
        Route("POST", "/machine/connections", true) { call, _, u -> synchronized(u!!) { u.connections += call.json.asJsonObject }; noContent() },
        Route("GET", "/machine-profile/machines/([^/]+)/profiles", true) { _, m, _ -> ok(machineProfiles(m[0])) },
        Route("DELETE", "/machine-profile/machines/([^/]+)/users/([^/]+)", true) { call, m, u -> if (synchronized(u!!) { u.links.removeIf { mac(it) == m[0] && it.get("userIndex").asInt == m[1].toInt() } }) noContent() else fail(404, "No link", call) },
        Route("GET", "/machine-open/machines/([^/]+)/user", true) { call, m, u -> machineProfiles(m[0]).firstOrNull { it["userId"] == u!!.sub }?.let { ok(it) } ?: fail(404, "No user on ${m[0]}", call) },
        Route("GET", "/ota/([^/]+)/([^/]*)/([^/]+)/([^/]+)", false) { _, m, _ -> ok(mapOf("android" to update(m[0], m[1]))) },
        // coaching
        Route("GET", "/hal/actions/([^/]+)/([^/]+)", true) { call, m, u -> ok(halActions(u!!, m[0], m[1], call)) },
        Route("GET", "/coach/scripts/([^/]+)", true) { call, m, _ -> catalogue.getAsJsonObject("coachingScripts")?.get(m[0])?.let { ok(it) } ?: fail(404, "No script ${m[0]}", call) },
        // the pose analysis (weights): the exercise mapping and prompts, and the sessions' metadata (its own key)
        Route("GET", "/vision/mapping", true) { _, _, _ -> ok(catalogue.get("visionMapping")) },
        Route("GET", "/vision/prompts", true) { _, _, _ -> ok(catalogue.get("visionPrompts")) },
        Route("POST", "/vay/v1/metadata", false) { call, _, _ -> poseMetadata(call) },
    )

    fun start(): Backend {
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.start()
        return this
    }

    override fun close() = server.stop(0)

    /** A test's own call: from now on [sub] has a membership. */
    fun grantMembership(sub: String) {
        user(sub).membership = true
    }

    private fun user(sub: String) = users.getOrPut(sub) { User(sub) }

    private fun handle(exchange: HttpExchange) {
        val call = Call(exchange, exchange.requestURI.rawPath)
        val reply = try {
            val matches = routes.mapNotNull { route -> route.regex.matchEntire(call.path)?.let { route to it } }
            val (route, match) = matches.firstOrNull { it.first.method == call.method }
                ?: return send(exchange, call, if (matches.isEmpty()) fail(404, "No such resource", call) else fail(405, "Method not allowed", call))
            val user = call.sub?.let { user(it) }?.apply { call.claims?.get("email")?.let { email = it.asString } }
            if (route.user && user == null) fail(401, "No valid Authorization token", call)
            else route.answer(call, match.groupValues.drop(1), user)
        } catch (e: Exception) {
            fail(400, e.toString(), call)
        }
        send(exchange, call, reply)
    }

    private fun send(exchange: HttpExchange, call: Call, reply: Reply) {
        println("backend: ${call.method} ${call.path} -> ${reply.status}")
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.responseHeaders.add("Cache-Control", "no-store")
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun ok(value: Any?, status: Int = 200) = Reply(status, gson.toJson(value).toByteArray())
    private fun noContent() = Reply(204)

    /** An error body as the app's LoggingInterceptor reads it. */
    private fun fail(status: Int, message: String, call: Call) = ok(
        mapOf(
            "timestamp" to date(Instant.now()), "path" to call.path, "status" to status,
            "error" to REASONS.getOrDefault(status, "Bad Request"), "message" to message, "errorCode" to "E$status"
        ), status
    )

    /** A data file beside the server, with "{base}" filled with its own URL. */
    private fun read(name: String): JsonElement = JsonParser.parseString(File(dir, name).readText().replace("{base}", url))

    /**
     * The AppConfig: its cognitoConfig (whose defaultRegion is the key of the encrypted values)
     * gets the user pool of the sign-in stand-in that the start names; without one there is none.
     * The config keeps some values encrypted, as the app's own ConfigUtil reads them: the data
     * file writes each as "{encrypt}<plain text>".
     */
    private fun appConfig(): JsonObject {
        val config = read("app-config.json").asJsonObject
        val cognito = config.getAsJsonObject("cognitoConfig")
        val poolId = System.getProperty("evritix.cognito.poolId")
        cognito.addProperty("einsteinAndroidClientId", System.getProperty("evritix.cognito.clientId"))
        cognito.addProperty("einsteinAndroidClientKey", "{encrypt}" + System.getProperty("evritix.cognito.clientSecret"))
        cognito.addProperty("userPoolId", poolId)
        cognito.addProperty("region", System.getProperty("evritix.cognito.region"))
        encrypt(config, cognito.get("defaultRegion").asString)
        if (poolId == null) config.remove("cognitoConfig")
        // The partners' token hosts: the partner servers' stand-in that the start names; without one, none.
        val partners = System.getProperty("evritix.partners.url")
        for (name in listOf("fitbit", "strava", "spotify")) {
            if (partners == null) config.remove(name)
            else config.getAsJsonObject(name).entrySet().forEach { it.setValue(JsonPrimitive(it.value.asString.replace("{partners}", partners))) }
        }
        return config
    }

    private fun encrypt(element: JsonElement, key: String): JsonElement = when {
        element.isJsonObject -> element.apply { asJsonObject.entrySet().forEach { it.setValue(encrypt(it.value, key)) } }
        element.isJsonArray -> JsonArray().apply { element.asJsonArray.forEach { add(encrypt(it, key)) } }
        element.isJsonPrimitive && element.asString.startsWith("{encrypt}") -> JsonPrimitive(ConfigUtil.encrypt(element.asString.removePrefix("{encrypt}"), key))
        else -> element
    }

    private fun zone(call: Call): ZoneOffset = call.q("timezone")?.let { runCatching { ZoneOffset.of(it) }.getOrNull() } ?: ZoneOffset.UTC

    private fun date(instant: Instant): String = DATE.format(instant)

    private fun instant(text: String?): Instant? = text?.let {
        runCatching { Instant.parse(it) }.getOrElse { runCatching { OffsetDateTime.parse(text, DATE).toInstant() }.getOrNull() }
    }

    // --- EULA
    private fun acceptEula(user: User, version: JsonObject): JsonObject {
        val type = version.get("acceptedType")?.takeIf { !it.isJsonNull }?.asString ?: "HEALTH_DATA_CONSENT"
        val accepted = JsonObject().apply {
            addProperty("userId", user.sub)
            addProperty("acceptanceDateTime", date(Instant.now()))
            addProperty("version", version.get("version").asString.toInt())
            addProperty("acceptedType", type)
            add("isAccepted", version.get("isAccepted") ?: JsonNull.INSTANCE)
        }
        user.eula[type] = accepted
        return accepted
    }

    // --- content
    private fun content(id: String) = contents.firstOrNull { it.get("id").asString == id }

    private fun strings(item: JsonObject, key: String): List<String> = item.getAsJsonArray(key)?.map { it.asString }.orEmpty()

    /** A catalogue item as the user sees it: favourite and completion from the stored state. */
    private fun item(user: User, content: JsonObject): JsonObject = JsonObject().apply {
        val id = content.get("id").asString
        addProperty("favoriteStatus", if (id in user.favorites) "FAVORITED" else "NOT_FAVORITED")
        addProperty("completionStatus", if (synchronized(user) { user.workouts.any { contentIds(it).contains(id) && it.get("completed")?.asBoolean == true } }) "COMPLETED" else "NOT_COMPLETED")
        add("content", content)
        addProperty("hasAutoAdjustOption", content.get("hasAutoTerrain")?.asBoolean == true || content.get("hasAutoResistance")?.asBoolean == true)
        add("recommendationCategoryId", JsonNull.INSTANCE)
    }

    /**
     * The library: the catalogue items for the modalities, products and duration asked; whole-body
     * content (the human body, no machine product the app could ask for) as the recommendations list it.
     */
    private fun library(user: User, call: Call): List<JsonObject> {
        val modalities = call.list("modalities")
        val products = call.list("products")
        val maxDuration = call.q("maxDurationInSeconds")?.toInt() ?: Int.MAX_VALUE
        val withAssessments = call.q("includeFitnessAssessments")?.toBoolean() ?: true
        return contents.filter { content ->
            strings(content, "modality").any { it in modalities }
                && (strings(content, "products").isEmpty() || products.isEmpty() || strings(content, "products").any { it in products }
                    || strings(content, "modality").contains("WHOLE_BODY"))
                && content.get("durationInSeconds").asInt <= maxDuration
                && (withAssessments || content.get("initialFitnessAssessment")?.asBoolean != true)
        }.map { item(user, it) }
    }

    /**
     * Recommendations from the same catalogue, for the products asked, by workout length (minutes):
     * in each range what the user has not done yet, the favourites, and what they did before. The
     * range of the user's usual workout length comes preselected.
     */
    private fun recommendations(user: User, call: Call): List<Any> {
        val products = call.list("products")
        val items = contents.filter { c -> strings(c, "products").any { it in products } || strings(c, "modality").contains("WHOLE_BODY") }.map { item(user, it) }
        val usual = synchronized(user) { user.workouts.map { data(it, "elapsedTimeInSeconds") / 60 } }.takeIf { it.isNotEmpty() }?.average() ?: 20.0
        val ranges = listOf(0 to 9, 10 to 19, 20 to 29, 30 to 120)
        return ranges.mapIndexed { index, (start, end) ->
            val inRange = items.filter { it.getAsJsonObject("content").get("durationInSeconds").asInt / 60 in start..end }
            val sets = listOf(
                "New for you" to inRange.filter { it.get("completionStatus").asString == "NOT_COMPLETED" },
                "Your favourites" to inRange.filter { it.get("favoriteStatus").asString == "FAVORITED" },
                "Do it again" to inRange.filter { it.get("completionStatus").asString == "COMPLETED" },
            ).filter { it.second.isNotEmpty() }
            mapOf(
                "timeRange" to mapOf("index" to index, "start" to start, "end" to end, "isPreselected" to (usual >= start && (usual < end + 1 || index == ranges.lastIndex))),
                "recommendations" to sets.map { (description, list) ->
                    val category = description.uppercase().replace(' ', '_')
                    mapOf("description" to description, "category" to category,
                        "contents" to list.map { it.deepCopy().apply { addProperty("recommendationCategoryId", category) } })
                },
            )
        }
    }

    /** The workout config of a catalogue item, for the modality and difficulty asked. */
    private fun workoutConfig(content: JsonObject, call: Call): JsonObject {
        val seconds = content.get("durationInSeconds").asInt
        val difficulty = call.q("difficulty")
        val intervals = content.getAsJsonArray("exerciseIntervals")?.takeIf { it.size() > 0 } ?: JsonArray().apply {
            add(JsonObject().apply { addProperty("programInterval", 1); addProperty("intervalState", "NLS_INTERVAL_STATE_ACTIVE"); addProperty("intervalType", "NLS_INTERVAL_TIME"); addProperty("timeInSeconds", seconds) })
        }
        return JsonObject().apply {
            addProperty("id", content.get("id").asString + (difficulty?.let { "-$it" } ?: ""))
            add("products", content.get("products"))
            addProperty("display", true)
            addProperty("active", true)
            add("content", content)
            addProperty("difficulty", difficulty)
            add("programConfig", JsonObject().apply {
                addProperty("programId", strings(content, "workoutPrograms").firstOrNull() ?: "NLS_MANUAL")
                addProperty("title", content.get("contentName").asString)
                add("intervals", intervals)
                addProperty("intervalCount", intervals.size())
                addProperty("totalIntervalTimeInSeconds", seconds)
                addProperty("maximumWorkoutTime", seconds.toDouble())
                addProperty("distanceInMiles", content.get("distanceInMiles")?.asDouble)
                addProperty("difficulty", difficulty)
                addProperty("activityType", call.q("modality"))
            })
        }
    }

    /** Targets for the three difficulties, from the user's own burn rates on this modality. */
    private fun cardioTargets(user: User, modality: String?): List<Any> {
        val rates = synchronized(user) { user.workouts.filter { it.get("modality")?.asString == modality } }
            .mapNotNull { it.getAsJsonObject("workoutData")?.get("avgBurnRate")?.asDouble }.filter { it > 0 }
        val base = if (rates.isEmpty()) 8.0 else rates.average()
        return listOf("EASY" to 0.8, "RECOMMENDED" to 1.0, "HARD" to 1.2).map { (difficulty, factor) ->
            mapOf("difficulty" to difficulty, "burnRateTargets" to (1..3).map { base * factor * (0.9 + 0.1 * it) },
                "speedTargetsInMph" to (1..3).map { (if (modality == "TREADMILL") 3.0 else 0.0) * factor * (0.9 + 0.1 * it) })
        }
    }

    // --- media and pages
    private fun media(name: String): Reply {
        val file = File(dir, "media/$name")
        if (file.isFile) return Reply(200, file.readBytes(), "application/octet-stream")
        content(name.removeSuffix(".m3u8"))?.takeIf { name.endsWith(".m3u8") }?.let { return Reply(200, playlist(it), "application/vnd.apple.mpegurl") }
        if (!name.endsWith(".png")) return Reply(404)
        // A solid colour picked from the name, 16 x 9.
        val image = BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB)
        val colour = name.hashCode() and 0x7f7f7f or 0x404040
        for (x in 0 until 16) for (y in 0 until 9) image.setRGB(x, y, colour)
        return Reply(200, ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
    }

    /**
     * A content's video: an HLS playlist as long as the content, of the placeholder segment
     * (media/placeholder.ts, 4 s) again and again, each a new discontinuity.
     */
    private fun playlist(content: JsonObject): ByteArray {
        val segments = (content.get("durationInSeconds").asInt + 3) / 4
        val body = List(segments) { "#EXTINF:4.0,\nplaceholder.ts\n" }.joinToString("#EXT-X-DISCONTINUITY\n")
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-PLAYLIST-TYPE:VOD\n$body#EXT-X-ENDLIST\n".toByteArray()
    }

    /**
     * A plain page (EULA, terms, privacy, paywall...): its name and what the link asked for. The
     * paywall's buttons answer the app's page bridge (JSBridge): buy the sku asked for, or close.
     */
    private fun page(name: String, call: Call): Reply {
        val asked = call.query.entries.joinToString("") { (k, v) -> "<li>$k: ${v.joinToString().escape()}</li>" }
        val buttons = if (name != "paywall") "" else listOfNotNull(call.q("sku")?.let { "action:sku:$it" }, "action:close")
            .joinToString("") { "<button onclick=\"JSBridge.showMessageInNative('${it.escape()}')\">${it.escape()}</button>" }
        return Reply(200, "<html><body><h1>${name.escape()}</h1><ul>$asked</ul>$buttons</body></html>".toByteArray(), "text/html")
    }

    /** A pose session's metadata, kept when it carries the config's metadata key; the entry is answered back. */
    private fun poseMetadata(call: Call): Reply {
        val key = read("app-config.json").asJsonObject.getAsJsonObject("vay").get("metadataAuthKey").asString.removePrefix("{encrypt}")
        if (call.exchange.requestHeaders.getFirst("x-functions-key") != key) return fail(401, "No valid x-functions-key", call)
        val entry = call.json.asJsonObject
        poseSessions += entry
        return ok(entry)
    }

    private fun String.escape() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** A signed-cookie stand-in for the media URLs: one per user, valid for an hour. */
    private fun cookie(user: User): Map<String, String> {
        // Asked for at once (the app loads its prompts in parallel), the user still gets one cookie.
        val value = synchronized(user) { user.cookie ?: "media-session=${UUID.randomUUID()}".also { user.cookie = it } }
        return mapOf("value" to value, "expirationDateTime" to date(Instant.now().plus(1, ChronoUnit.HOURS)))
    }

    /** Speech stand-in: silence as long as the text would take to say (WAV, 8 kHz). */
    private fun silence(text: String?): ByteArray {
        val said = text?.let { runCatching { String(Base64.getUrlDecoder().decode(it)) }.getOrDefault(it) }
        val frames = 8000L * (1 + (said?.split(' ')?.size ?: 1)) * 2 / 5
        println("backend: tts \"$said\" -> ${frames / 8000.0} s of audio")
        val audio = AudioInputStream(ByteArray(frames.toInt()).inputStream(), AudioFormat(8000f, 8, 1, true, false), frames)
        return ByteArrayOutputStream().also { AudioSystem.write(audio, AudioFileFormat.Type.WAVE, it) }.toByteArray()
    }

    // --- workouts
    private fun id(workout: JsonObject) = workout.get("id").asString

    private fun workout(user: User, id: String) = synchronized(user) { user.workouts.firstOrNull { id(it) == id } }

    private fun contentIds(workout: JsonObject): List<String> =
        workout.getAsJsonObject("contents")?.keySet()?.toList().orEmpty() + listOfNotNull(workout.get("videoId")?.takeIf { !it.isJsonNull }?.asString)

    private fun started(workout: JsonObject): Instant = instant(workout.get("dateTime")?.asString) ?: Instant.EPOCH

    private fun data(workout: JsonObject, key: String): Double = workout.getAsJsonObject("workoutData")?.get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

    /** Keeps a summary under a new server id; a summary the app sends again keeps its first id. */
    private fun saveWorkout(user: User, summary: JsonObject): String = synchronized(user) {
        val clientId = summary.get("id")?.asString
        user.workouts.firstOrNull { it.get("clientId")?.asString == clientId }?.let { return id(it) }
        val stored = summary.deepCopy().apply {
            // The app writes each unset field as null (contents, programConfig...): kept as absent, as the readers here take it.
            entrySet().removeIf { it.value.isJsonNull }
            addProperty("clientId", clientId)
            addProperty("id", UUID.randomUUID().toString())
            addProperty("userId", user.sub)
        }
        user.workouts += stored
        id(stored)
    }

    /** Applies a JSON Patch of the workout's rating. */
    private fun rate(user: User, workout: JsonObject, patch: JsonArray): JsonObject {
        patch.map { it.asJsonObject }.filter { it.get("path").asString == "/workoutRating" }.forEach {
            synchronized(user) { if (it.get("op").asString == "remove") workout.remove("contentRating") else workout.add("contentRating", it.get("value")) }
        }
        return details(user, workout)
    }

    /** The user's workouts for the manufacturers or modalities and dates asked, newest first. */
    private fun history(user: User, call: Call): List<JsonObject> {
        val manufacturers = call.list("manufacturer")
        val modalities = call.list("modality")
        val from = instant(call.q("startDate")) ?: Instant.MIN
        val to = instant(call.q("endDate")) ?: Instant.MAX
        return synchronized(user) { user.workouts.toList() }.filter { w ->
            (manufacturers.isEmpty() || w.get("manufacturer")?.takeIf { !it.isJsonNull }?.asString.let { it == null || it in manufacturers })
                && (modalities.isEmpty() || w.get("modality")?.takeIf { !it.isJsonNull }?.asString.let { it == null || it in modalities })
                && started(w) in from..to
        }.sortedByDescending { started(it) }
    }

    /** A page of [workouts] from [start]; the bookmark names the next page's start (V1: its offset). */
    private fun historyPage(user: User, workouts: List<JsonObject>, start: Int, size: Int, bookmark: (Int) -> String = { "$it" }): Map<String, Any?> {
        val page = workouts.drop(start).take(size)
        val more = workouts.size > start + size
        return mapOf("workouts" to page.map { summary(user, it) }, "moreRecordsAvailable" to more, "bookMark" to if (more) bookmark(start + size) else null)
    }

    /**
     * Where a V2 page starts: after the bookmark, the start of the last workout listed. The app reads
     * that stamp in its own zone and sends it back as its Date's text, so the text's clock time is the
     * stamp's; Date(0), before any bookmark, asks for the newest.
     */
    private fun pageStart(workouts: List<JsonObject>, sent: String?): Int {
        val text = sent?.let { ZonedDateTime.parse(it, DATE_TEXT) }?.takeIf { it.toInstant() != Instant.EPOCH } ?: return 0
        val bookmark = text.toLocalDateTime().toInstant(ZoneOffset.UTC)
        return workouts.indexOfFirst { started(it) < bookmark }.takeIf { it >= 0 } ?: workouts.size
    }

    private fun contentsData(user: User, workout: JsonObject) = contentIds(workout).distinct().mapNotNull { content(it) }.map { item(user, it) }

    private fun summary(user: User, workout: JsonObject): JsonObject = JsonObject().apply {
        val contents = contentsData(user, workout)
        for (key in listOf("id", "userId", "dateTime", "workoutData", "programConfig")) add(key, workout.get(key))
        add("video", video(workout)?.get("video"))
        add("contentsData", gson.toJsonTree(contents))
        addProperty("contentName", contents.firstOrNull()?.getAsJsonObject("content")?.get("contentName")?.asString ?: workout.getAsJsonObject("programConfig")?.get("title")?.asString)
        add("secondaryContentName", contents.firstOrNull()?.getAsJsonObject("content")?.get("secondaryContentName"))
    }

    private fun video(workout: JsonObject): JsonObject? {
        val content = workout.get("videoId")?.takeIf { !it.isJsonNull }?.asString?.let { content(it) } ?: return null
        return JsonObject().apply {
            add("video", JsonObject().apply {
                add("url", content.get("contentUrl"))
                add("metaData", JsonObject().apply { add("id", content.get("id")); add("name", content.get("contentName")); add("length", content.get("durationInSeconds")) })
            })
            add("jrnyContent", content)
        }
    }

    /** Details of one workout; the charts come from its stream data. */
    private fun details(user: User, workout: JsonObject): JsonObject = JsonObject().apply {
        val stream = workout.getAsJsonArray("streamData")?.map { it.asJsonObject }.orEmpty()
        fun point(s: JsonObject, vararg keys: String) = JsonObject().apply {
            addProperty("elapsedTime", s.get("elapsedTime")?.asDouble?.toInt() ?: 0)
            keys.forEach { key -> addProperty(key, if (key == "incline" || key == "resistanceLevel") s.get(key)?.asDouble?.toLong() ?: 0 else s.get(key)?.asDouble ?: 0.0) }
        }
        for (key in listOf("id", "userId", "dateTime", "videoId", "workoutData", "programConfig", "modality", "products")) add(key, workout.get(key))
        add("video", video(workout))
        add("burnRateData", gson.toJsonTree(stream.map { point(it, "burnRate") }))
        add("brickyardData", gson.toJsonTree(stream.map { point(it, "burnRate", "power", "distance", "incline", "resistanceLevel") }))
        add("powerData", gson.toJsonTree(stream.map { point(it, "power") }))
        addProperty("contentRating", workout.get("contentRating")?.asInt ?: 0)
        add("contentsData", gson.toJsonTree(contentsData(user, workout)))
    }

    /** Calories of the manufacturer's workouts: this and last calendar week, and the last 30 days by day. */
    private fun calories(user: User, manufacturer: String?, zone: ZoneOffset): Map<String, Any> {
        val byDay = synchronized(user) { user.workouts.toList() }
            .filter { manufacturer == null || it.get("manufacturer")?.takeIf { m -> !m.isJsonNull }?.asString == manufacturer }
            .groupBy { started(it).atOffset(zone).toLocalDate() }.mapValues { (_, list) -> list.sumOf { data(it, "calories") } }
        val today = LocalDate.now(zone)
        val weekStart = today.minusDays(today.dayOfWeek.value - 1L)
        fun sum(from: LocalDate, to: LocalDate) = byDay.filterKeys { it >= from && it < to }.values.sum()
        val month = byDay.filterKeys { it > today.minusDays(30) && it <= today }
        return mapOf(
            "lastWeekCalories" to sum(weekStart.minusDays(7), weekStart),
            "thisWeekCalories" to sum(weekStart, today.plusDays(1)),
            "averageDailyCalories" to month.values.sum() / 30,
            "caloriesByDate" to month.toSortedMap().map { (day, calories) -> mapOf("date" to day.toString(), "calories" to calories) },
        )
    }

    /**
     * The user's weekly goals for a modality, as the service keeps them: of each type the last one
     * set, else the type's default (a distance goal only where the modality has distance).
     */
    private fun goals(user: User, modality: String?): List<JsonObject> {
        val set = synchronized(user) { user.goals.filter { it.get("modality").asString == modality } }
        val types = mapOf("TIME" to 30.0, "CONSISTENCY" to 3.0, "DISTANCE" to 3.0).filterKeys { it != "DISTANCE" || modality in DISTANCE_MODALITIES }
        return types.map { (type, default) ->
            set.lastOrNull { it.get("goalType").asString == type } ?: JsonObject().apply {
                addProperty("createdDateTime", date(Instant.EPOCH)); addProperty("goalTarget", default); addProperty("goalType", type); addProperty("modality", modality)
            }
        }
    }

    /**
     * Progress on the user's goals for a modality in this calendar week: the longest time and
     * distance and how often each goal was reached, the number of workouts against the weekly count.
     */
    private fun goalProgress(user: User, modality: String?, zone: ZoneOffset): Map<String, Any?> {
        val goals = goals(user, modality)
        fun goal(type: String) = goals.firstOrNull { it.get("goalType").asString == type }?.get("goalTarget")?.asDouble ?: 0.0
        val today = LocalDate.now(zone)
        val weekStart = today.minusDays(today.dayOfWeek.value - 1L).atStartOfDay(zone).toInstant()
        val week = synchronized(user) { user.workouts.filter { it.get("modality")?.asString == modality && started(it) >= weekStart } }
        val minutes = goal("TIME")
        val miles = goal("DISTANCE")
        return mapOf(
            "time" to mapOf("goal" to minutes.toInt(), "max" to (week.maxOfOrNull { data(it, "elapsedTimeInSeconds") } ?: 0.0).toInt(),
                "timesAchieved" to week.count { data(it, "elapsedTimeInSeconds") >= minutes * 60 }),
            "consistency" to mapOf("goal" to goal("CONSISTENCY").toInt(), "progress" to week.size),
            "distance" to if (modality !in DISTANCE_MODALITIES) null else mapOf("goal" to miles, "max" to (week.maxOfOrNull { data(it, "distance") } ?: 0.0),
                "timesAchieved" to week.count { data(it, "distance") >= miles }),
        )
    }

    /** Console record ids of the user's saved workouts from a slot of a machine the user is paired to. */
    private fun consoleWorkouts(user: User, mac: String, slot: String) = synchronized(user) {
        if (user.links.none { mac(it) == mac && it.get("userIndex").asString == slot }) emptyList()
        else user.workouts.filter { data(it, "userIndex").toInt().toString() == slot && it.getAsJsonObject("workoutData")?.get("userIndex")?.isJsonNull == false }
            .mapNotNull { it.getAsJsonObject("workoutData")?.get("uuid")?.takeIf { u -> !u.isJsonNull }?.asString }
    }

    // --- machines
    private fun mac(link: JsonObject) = link.get("consoleMacAddress").asString

    /** Pairs the user to a machine slot; a machine has four slots, a user at most five machines. */
    private fun link(user: User, link: JsonObject, call: Call): Reply {
        val taken = users.values.any { u -> u !== user && synchronized(u) { u.links.any { mac(it) == mac(link) && it.get("userIndex").asInt == link.get("userIndex").asInt } } }
        return synchronized(user) {
            when {
                taken -> fail(409, "Slot taken", call)
                user.links.count { mac(it) != mac(link) } >= 5 -> fail(422, "Too many machines", call)
                else -> {
                    user.links.removeIf { mac(it) == mac(link) }
                    user.links += link.deepCopy().apply { if (get("connectionDateTime")?.isJsonNull != false) addProperty("connectionDateTime", date(Instant.now())) }
                    noContent()
                }
            }
        }
    }

    private fun machineProfiles(mac: String): List<Map<String, Any?>> = users.values.flatMap { u ->
        synchronized(u) { u.links.filter { mac(it) == mac } }.map {
            mapOf("idMachine" to mac, "userId" to u.sub, "userIndex" to it.get("userIndex").asInt,
                "givenName" to u.profile?.get("givenName")?.asString, "familyNameInitial" to u.profile?.get("familyName")?.asString?.take(1))
        }
    }

    /** The update status for a product's firmware version, from the catalogue's firmware list. */
    private fun update(product: String, version: String): Map<String, Any?> {
        val latest = catalogue.getAsJsonObject("firmware")?.getAsJsonObject(product)
        val status = when {
            latest == null || latest.get("version").asString == version -> "NO_UPDATE"
            strings(latest, "requiredBelow").any { version < it } -> "FIRMWARE_UPDATE_REQUIRED"
            else -> "OPTIONAL_UPDATE"
        }
        return mapOf("updateStatus" to status, "firmwareLink" to if (status == "NO_UPDATE") null else latest?.get("link")?.asString, "errorCode" to 0)
    }

    // --- coaching
    /**
     * The catalogue's HAL actions for a trigger and product up to the version asked; the NPS
     * question only until the user has answered one, the rating only while the last workout has none.
     */
    private fun halActions(user: User, trigger: String, product: String, call: Call): List<JsonElement> {
        val version = call.q("version")?.toInt() ?: Int.MAX_VALUE
        val program = call.q("workoutProgram")
        val last = synchronized(user) { user.workouts.maxByOrNull { started(it) } }
        return catalogue.getAsJsonArray("halActions").map { it.asJsonObject }.filter { action ->
            val data = action.getAsJsonObject("data")
            action.get("trigger").asString == trigger
                && (action.get("version")?.asInt ?: 0) <= version
                && (data.get("product")?.takeIf { !it.isJsonNull }?.asString ?: product) == product
                && (program == null || strings(action, "workoutPrograms").isEmpty() || program in strings(action, "workoutPrograms"))
                && (action.get("id").asString != "ACTION_FEEDBACK_NPS" || synchronized(user) { user.npsAnswers.isEmpty() })
                && (action.get("type").asString != "ACTION_TYPE_WORKOUT_RATING" || (last != null && last.get("contentRating") == null))
        }.map { it.deepCopy().apply { remove("trigger"); remove("workoutPrograms") } }
    }

    /** Speed zones from the user's running ability, heart-rate zones from the profile's age. */
    private fun calibration(user: User): Map<String, Any> {
        val ability = listOf("LOW", "MEDIUM", "HIGH", "ELITE").indexOf(user.viUser?.get("runningAbility")?.takeIf { !it.isJsonNull }?.asString).coerceAtLeast(0)
        val age = user.profile?.get("birthdate")?.takeIf { !it.isJsonNull }?.asString?.take(4)?.toIntOrNull()?.let { LocalDate.now().year - it } ?: 35
        val maxHeartRate = 220 - age
        return mapOf(
            "speedZones" to (0..4).map { 2.5 + ability * 0.75 + it * (1.0 + ability * 0.25) },
            "hrZones" to listOf(50, 60, 70, 80, 90).map { maxHeartRate * it / 100 },
        )
    }

    companion object {
        private val REASONS = mapOf(401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found", 405 to "Method Not Allowed", 409 to "Conflict", 422 to "Unprocessable Entity")
        private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC)
        private val DISTANCE_MODALITIES = setOf("TREADMILL", "BIKE", "UPRIGHT_BIKE", "RECUMBENT_BIKE", "ELLIPTICAL")
        /** java.util.Date's text. */
        private val DATE_TEXT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US)
    }
}
