/*
 * Stands in for the Cognito user-pool service (AWS cognito-idp, the JSON protocol that the AWS
 * SDK's CognitoUserPool speaks): a plain HTTP server on 127.0.0.1 with one pool and one app client
 * (with a secret), keeping its users in memory. A password is kept as an SRP verifier and checked
 * through the client's SRP proof. There is no mail: each code is printed on the console. Tokens
 * are JWTs signed with a key of this server; the id token says subscription_status NO_SUBSCRIPTION
 * unless a test set another status.
 */
package signin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignInServer : AutoCloseable {
    private val random = SecureRandom()
    /** The pool's region; the app's ConfigUtil holds a key for it, so a config can give it as defaultRegion too. */
    val region = "us-west-2"
    val poolId = "${region}_Local"
    val clientId: String = BigInteger(130, random).toString(36)
    val clientSecret: String = BigInteger(256, random).toString(36)
    private val tokenKey = ByteArray(32).also(random::nextBytes)

    private class Refusal(val type: String, message: String) : Exception(message)

    private class User(val name: String, val attributes: MutableMap<String, String>) {
        var confirmed = false
        var salt: BigInteger = BigInteger.ZERO
        var verifier: BigInteger = BigInteger.ZERO
        var signUpCode: String? = null
        var resetCode: String? = null
        var subscriptionStatus = "NO_SUBSCRIPTION"
    }

    private class Challenge(val user: User, val a: BigInteger, val b: BigInteger, val bPublic: BigInteger, val block: String)

    private val users = mutableMapOf<String, User>()
    private val challenges = mutableMapOf<String, Challenge>()
    private val refreshTokens = mutableMapOf<String, String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        start()
    }

    val endpoint get() = "http://127.0.0.1:${server.address.port}"

    /** A test's own call: the subscription status that [username]'s later id tokens carry. */
    fun setSubscriptionStatus(username: String, status: String) = synchronized(this) {
        user(username).subscriptionStatus = status
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val action = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val (status, body) = try {
            val request = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            200 to synchronized(this) { act(action, request) }
        } catch (refusal: Refusal) {
            400 to json("__type" to refusal.type, "message" to refusal.message)
        } catch (bad: RuntimeException) {
            400 to json("__type" to "InvalidParameterException", "message" to bad.toString())
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun act(action: String, r: JsonObject): JsonObject = when (action) {
        "SignUp" -> {
            val name = checkClient(r, r.str("Username"), r.str("SecretHash"))
            if (name in users) throw Refusal("UsernameExistsException", "An account with the given email already exists.")
            val attributes = r.getAsJsonArray("UserAttributes").map { it.asJsonObject }.filter { it.str("Value") != null }
                .associateTo(mutableMapOf("sub" to UUID.randomUUID().toString())) { it.str("Name")!! to it.str("Value")!! }
            val user = User(name, attributes).also { setPassword(it, r.str("Password").orEmpty()) }
            users[name] = user
            user.signUpCode = mail(user)
            json("UserConfirmed" to false, "UserSub" to attributes["sub"], "CodeDeliveryDetails" to delivery(user))
        }
        "ConfirmSignUp" -> {
            val user = user(checkClient(r, r.str("Username"), r.str("SecretHash")))
            if (user.confirmed) throw Refusal("NotAuthorizedException", "User cannot be confirmed. Current status is CONFIRMED")
            checkCode(user.signUpCode, r.str("ConfirmationCode"))
            user.confirmed = true
            user.signUpCode = null
            user.attributes["email_verified"] = "true"
            JsonObject()
        }
        "ResendConfirmationCode" -> {
            val user = user(checkClient(r, r.str("Username"), r.str("SecretHash")))
            if (user.confirmed) throw Refusal("InvalidParameterException", "User is already confirmed.")
            user.signUpCode = mail(user)
            json("CodeDeliveryDetails" to delivery(user))
        }
        "ForgotPassword" -> {
            val user = user(checkClient(r, r.str("Username"), r.str("SecretHash")))
            if (!user.confirmed) throw Refusal(
                "InvalidParameterException", "Cannot reset password for the user as there is no registered/verified email or phone_number"
            )
            user.resetCode = mail(user)
            json("CodeDeliveryDetails" to delivery(user))
        }
        "ConfirmForgotPassword" -> {
            val user = user(checkClient(r, r.str("Username"), r.str("SecretHash")))
            checkCode(user.resetCode, r.str("ConfirmationCode"))
            user.resetCode = null
            setPassword(user, r.str("Password").orEmpty())
            JsonObject()
        }
        "InitiateAuth" -> initiateAuth(r)
        "RespondToAuthChallenge" -> respondToChallenge(r)
        "GetUser" -> {
            val user = bearer(r.str("AccessToken"))
            val attributes = JsonArray().apply { user.attributes.forEach { (name, value) -> add(json("Name" to name, "Value" to value)) } }
            json("Username" to user.name, "UserAttributes" to attributes, "MFAOptions" to JsonArray())
        }
        "ChangePassword" -> {
            val user = bearer(r.str("AccessToken"))
            if (verifier(user, user.salt, r.str("PreviousPassword").orEmpty()) != user.verifier) {
                throw Refusal("NotAuthorizedException", "Incorrect username or password.")
            }
            setPassword(user, r.str("ProposedPassword").orEmpty())
            JsonObject()
        }
        "UpdateUserAttributes" -> {
            val user = bearer(r.str("AccessToken"))
            r.getAsJsonArray("UserAttributes").map { it.asJsonObject }.filter { it.str("Name") != "sub" && it.str("Value") != null }
                .forEach { user.attributes[it.str("Name")!!] = it.str("Value")!! }
            json("CodeDeliveryDetailsList" to JsonArray())
        }
        else -> throw Refusal("UnknownOperationException", "$action is not served")
    }

    private fun initiateAuth(r: JsonObject): JsonObject {
        val parameters = r.getAsJsonObject("AuthParameters")
        when (r.str("AuthFlow")) {
            "USER_SRP_AUTH" -> {
                val user = user(checkClient(r, parameters.str("USERNAME"), parameters.str("SECRET_HASH")))
                val a = BigInteger(parameters.str("SRP_A"), 16)
                if (a.mod(N).signum() == 0) throw Refusal("InvalidParameterException", "SRP_A is invalid")
                val b = BigInteger(256, random)
                val bPublic = K.multiply(user.verifier).add(G.modPow(b, N)).mod(N)
                val block = Base64.getEncoder().encodeToString(ByteArray(64).also(random::nextBytes))
                val session = BigInteger(256, random).toString(36)
                challenges[session] = Challenge(user, a, b, bPublic, block)
                val parametersOut = json(
                    "SALT" to user.salt.toString(16), "SRP_B" to bPublic.toString(16), "SECRET_BLOCK" to block,
                    "USERNAME" to user.name, "USER_ID_FOR_SRP" to user.name
                )
                return json("ChallengeName" to "PASSWORD_VERIFIER", "Session" to session, "ChallengeParameters" to parametersOut)
            }
            "REFRESH_TOKEN_AUTH" -> {
                // The refresh token, issued to this client, names the user; the SDK sends the raw
                // client secret as SECRET_HASH here, so there is no hash to check.
                checkClient(r, null, null)
                val user = refreshTokens[parameters.str("REFRESH_TOKEN")]?.let(users::get)
                    ?: throw Refusal("NotAuthorizedException", "Invalid Refresh Token")
                return json("ChallengeParameters" to JsonObject(), "AuthenticationResult" to tokens(user, refresh = false))
            }
            else -> throw Refusal("InvalidParameterException", "Unsupported auth flow ${r.str("AuthFlow")}")
        }
    }

    /** The PASSWORD_VERIFIER answer: the client's signature proves it derived the same SRP key, so knows the password. */
    private fun respondToChallenge(r: JsonObject): JsonObject {
        val responses = r.getAsJsonObject("ChallengeResponses")
        val name = checkClient(r, responses.str("USERNAME"), responses.str("SECRET_HASH"))
        val challenge = challenges.remove(r.str("Session"))?.takeIf { r.str("ChallengeName") == "PASSWORD_VERIFIER" && it.user.name == name }
            ?: throw Refusal("NotAuthorizedException", "Invalid session for the user.")
        val user = challenge.user
        val u = BigInteger(1, sha256(challenge.a.toByteArray(), challenge.bPublic.toByteArray()))
        val s = challenge.a.multiply(user.verifier.modPow(u, N)).modPow(challenge.b, N)
        val key = hmac(hmac(u.toByteArray(), s.toByteArray()), "Caldera Derived Key".toByteArray(), byteArrayOf(1)).copyOf(16)
        val expected = hmac(
            key, poolName.toByteArray(), user.name.toByteArray(), Base64.getDecoder().decode(challenge.block),
            responses.str("TIMESTAMP").orEmpty().toByteArray()
        )
        val signature = Base64.getDecoder().decode(responses.str("PASSWORD_CLAIM_SIGNATURE").orEmpty())
        if (responses.str("PASSWORD_CLAIM_SECRET_BLOCK") != challenge.block || !MessageDigest.isEqual(expected, signature)) {
            throw Refusal("NotAuthorizedException", "Incorrect username or password.")
        }
        if (!user.confirmed) throw Refusal("UserNotConfirmedException", "User is not confirmed.")
        return json("ChallengeParameters" to JsonObject(), "AuthenticationResult" to tokens(user, refresh = true))
    }

    /** Checks that [r] names this pool's client and, for a [username], its SECRET_HASH; gives the username. */
    private fun checkClient(r: JsonObject, username: String?, secretHash: String?): String {
        if (r.str("ClientId") != clientId) throw Refusal("ResourceNotFoundException", "User pool client ${r.str("ClientId")} does not exist.")
        if (username == null) return ""
        val expected = Base64.getEncoder().encode(hmac(clientSecret.toByteArray(), (username + clientId).toByteArray()))
        if (!MessageDigest.isEqual(expected, secretHash.orEmpty().toByteArray())) {
            throw Refusal("NotAuthorizedException", "Unable to verify secret hash for client $clientId")
        }
        return username
    }

    private fun user(name: String) = users[name] ?: throw Refusal("UserNotFoundException", "User does not exist.")

    /**
     * A code stays good until it is used or replaced, with no expiry. Cognito answers an expired
     * code with ExpiredCodeException.
     */
    private fun checkCode(expected: String?, given: String?) {
        if (expected == null || expected != given) throw Refusal("CodeMismatchException", "Invalid verification code provided, please try again.")
    }

    /** The e-mail a real pool would send: here the code is printed on the console. */
    private fun mail(user: User): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        println("[sign-in] code for ${user.name}: $code")
        return code
    }

    /**
     * Destination is the username as it stands, while Cognito gives a masked form of the address.
     */
    private fun delivery(user: User) = json("Destination" to user.name, "DeliveryMedium" to "EMAIL", "AttributeName" to "email")

    private val poolName get() = poolId.substringAfter('_')

    /** v = g^x, x = H(salt | H(poolName | username | ":" | password)), as the SDK's SRP computes x. */
    private fun verifier(user: User, salt: BigInteger, password: String): BigInteger {
        val x = BigInteger(1, sha256(salt.toByteArray(), sha256("$poolName${user.name}:$password".toByteArray())))
        return G.modPow(x, N)
    }

    /**
     * No password policy is checked here, so any password, even an empty one, is taken. Cognito
     * refuses a password that breaks the pool's policy with InvalidPasswordException.
     */
    private fun setPassword(user: User, password: String) {
        user.salt = BigInteger(1, ByteArray(16).also(random::nextBytes))
        user.verifier = verifier(user, user.salt, password)
    }

    private fun tokens(user: User, refresh: Boolean): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val times = arrayOf("auth_time" to now, "iat" to now, "exp" to now + LIFE)
        val issuer = "$endpoint/$poolId"
        val id = json(
            *user.attributes.toList().toTypedArray(), "email_verified" to user.confirmed, "cognito:username" to user.name,
            "aud" to clientId, "iss" to issuer, "token_use" to "id", "subscription_status" to user.subscriptionStatus, *times
        )
        val access = json(
            "sub" to user.attributes["sub"], "username" to user.name, "client_id" to clientId, "iss" to issuer, "token_use" to "access",
            "scope" to "aws.cognito.signin.user.admin", "jti" to UUID.randomUUID().toString(), *times
        )
        return json("AccessToken" to jwt(access), "IdToken" to jwt(id), "ExpiresIn" to LIFE, "TokenType" to "Bearer").apply {
            // A refresh token here lasts as long as the server, with no expiry. Cognito's refresh
            // tokens expire, after 30 days by default.
            if (refresh) addProperty("RefreshToken", BigInteger(512, random).toString(36).also { refreshTokens[it] = user.name })
        }
    }

    /**
     * Cognito signs its tokens with RS256 under key pairs it publishes for the pool, while these
     * are HS256 under this server's own random key, so a check against the pool's published keys
     * fails.
     */
    private fun jwt(claims: JsonObject): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val body = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray())
        return body + "." + encoder.encodeToString(hmac(tokenKey, body.toByteArray()))
    }

    /** The user of a valid, unexpired access token that this server issued. */
    private fun bearer(token: String?): User {
        val claims = runCatching {
            val (header, payload, signature) = token!!.split('.').also { require(it.size == 3) }
            require(MessageDigest.isEqual(Base64.getUrlDecoder().decode(signature), hmac(tokenKey, "$header.$payload".toByteArray())))
            JsonParser.parseString(Base64.getUrlDecoder().decode(payload).toString(Charsets.UTF_8)).asJsonObject
        }.getOrNull()
        if (claims?.str("token_use") != "access") throw Refusal("NotAuthorizedException", "Invalid Access Token")
        if (claims.get("exp").asLong <= System.currentTimeMillis() / 1000) throw Refusal("NotAuthorizedException", "Access Token has expired")
        return users[claims.str("username")] ?: throw Refusal("NotAuthorizedException", "Invalid Access Token")
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun json(vararg members: Pair<String, Any?>) = JsonObject().apply {
        members.forEach { (name, value) ->
            when (value) {
                is JsonElement -> add(name, value)
                is Number -> addProperty(name, value)
                is Boolean -> addProperty(name, value)
                null -> Unit
                else -> addProperty(name, value.toString())
            }
        }
    }

    private companion object {
        const val LIFE = 3600L
        /** The SRP group of the SDK: the 3072-bit MODP prime of RFC 3526, generator 2. */
        val N = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F1437" +
                "4FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF05" +
                "98DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B" +
                "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33" +
                "A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864" +
                "D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
            16
        )
        val G: BigInteger = BigInteger.valueOf(2)
        val K = BigInteger(1, sha256(N.toByteArray(), G.toByteArray()))

        fun sha256(vararg parts: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").run { parts.forEach(::update); digest() }

        fun hmac(key: ByteArray, vararg parts: ByteArray): ByteArray =
            Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); parts.forEach(::update); doFinal() }
    }
}
