package com.vungle.ads.internal.task

import android.content.Context
import android.os.Bundle
import com.vungle.ads.internal.network.NetworkClient
import com.vungle.ads.internal.util.PathProvider

class NetworkCheckJob(
    private val context: Context,
    pathProvider: PathProvider,
) : Job {

    override fun run(bundle: Bundle, jobRunner: JobRunner): Int {
        val networkClient: NetworkClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkClient(context) }
        networkClient.send()
        return 0
    }
}
