package app.robot

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

// Holds the app's one Volley RequestQueue, made on first use.
object RequestQueues {
    @Volatile
    private var queue: RequestQueue? = null

    @JvmStatic
    fun getQueue(context: Context): RequestQueue =
        queue ?: synchronized(this) {
            queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
        }

    @JvmStatic
    fun getInstance(context: Context): RequestQueue = getQueue(context)
}
