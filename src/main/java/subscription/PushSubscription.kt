package subscription

import org.json.JSONException
import org.json.JSONObject

class PushSubscription(
    id: String,
    token: String,
    optedIn: Boolean
) {

    val id: String = id

    val token: String = token

    val optedIn: Boolean = optedIn

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("", id)
            .put("token", token)
            .put("optedIn", optedIn)
    }
}
