package velvotor

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import f.ThreadSafe
import f6.FutureUtils
import jl.CoroutineScope
import jl.Dispatchers
import jl.async
import w5.VelvoTorInfo
import w5.VelvoTorManager

/**
 * [VelvoTorManagerFutures] 是 {@link VelvoTorManager} 的适配器，
 * 以 {@link ListenableFuture} 的形式返回 {@link VelvoTorInfo}。
 * 应用程序可以通过调用 from(Context) 获取此类的实例，如果不支持此功能，则返回 null 。
 */
abstract class VelvoTorManagerFutures internal constructor() {

    companion object {
        @JvmStatic
        fun from(context: Context):VelvoTorManagerFutures? {
            val velvoTorManager = VelvoTorManager.from(context)
            return if (velvoTorManager != null) {
                 Api33Ext4JavaImpl(velvoTorManager)
            } else null
        }
    }
    /**
     * Asynchronously returns the @VelvoTorInfo.
     *
     * @return from the {@link ListenableFuture} to the VelvoTorInfo see {@link VelvoTorInfo}
     */
    abstract fun getVelvoTorAsync(): ListenableFuture<VelvoTorInfo>


    internal class Api33Ext4JavaImpl
    (private val mVelvoTorManager: VelvoTorManager) : VelvoTorManagerFutures() {
        @ThreadSafe
        override fun getVelvoTorAsync(): ListenableFuture<VelvoTorInfo> {
            return FutureUtils.future(CoroutineScope(Dispatchers.Default).async {
                mVelvoTorManager.getVelvoTorInfo()
            })
        }
    }
}
