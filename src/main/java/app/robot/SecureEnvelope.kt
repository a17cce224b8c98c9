package app.robot

import org.json.JSONObject
import java.security.SecureRandom

// Wraps a JSON request body for the server. No key is known here, so the envelope
// carries the body as plain JSON beside the fields its callers pass.
class SecureEnvelope private constructor() {

    fun seal(appId: Int, nonce: String, version: Int, timestamp: Long, body: String): String {
        return JSONObject()
            .put("app_id", appId)
            .put("nonce", nonce)
            .put("version", version)
            .put("timestamp", timestamp)
            .put("data", body)
            .toString()
    }

    companion object {
        private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        private val random = SecureRandom()
        private val instance = SecureEnvelope()

        @JvmStatic
        fun getInstance(): SecureEnvelope = instance

        @JvmStatic
        fun randomString(length: Int): String =
            (1..length).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
    }
}
