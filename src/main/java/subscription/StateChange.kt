package subscription

import org.json.JSONException
import org.json.JSONObject

class StateChange(previous: PushSubscription, current: PushSubscription) {

    val previous: PushSubscription = previous

    val current: PushSubscription = current

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("previous", previous.toJSONObject())
            .put("current", current.toJSONObject())
    }
}
