package app.robot

import android.app.Activity
import app.data.DatabaseHolder
import app.robot2.ApiClient
import app.robot2.RobotApi
import app.robot2.RobotService
import org.greenrobot.eventbus.EventBus
import com.nornezo.aifox.R
import com.nornezo.aifox.fragment.DiscoveryFragment
import com.nornezo.aifox.fragment.HistoryEvent
import com.nornezo.aifox.network.indata.InDataList
import com.nornezo.aifox.network.indata.InDataType
import com.nornezo.aifox.network.output.BaseResponse
import com.nornezo.aifox.network.output.RobotConfig
import com.nornezo.aifox.network.output.RobotConfigHelp
import com.nornezo.aifox.network.output.RobotType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await
import app.util.StringDecoder
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList

object AdHelper {
    private val robotTypes = CopyOnWriteArrayList<RobotType>()
    private val robotConfigs = CopyOnWriteArrayList<RobotConfig>()

    var successCallback: (() -> Unit)? = null
    var loadState = DiscoveryFragment.state.success

    interface StateListener {
        fun onSuccess()
        fun onFailure()
    }

    var listener: StateListener? = null

    fun hasConfigs(): Boolean {
        return robotConfigs.isNotEmpty()
    }

    fun reloadAll(listener: StateListener? = null) {
        robotConfigs.clear()
        robotTypes.clear()

        AdHelper.listener = listener
        loadState = DiscoveryFragment.state.loading
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val repo2 = ApiClient.getServiceFor(RobotService::class.java)
                val respTypes = repo2.getRobotTypes(InDataType()).await()

                robotTypes.addAll(respTypes.data)
                val jobs = mutableListOf<Job>()
                robotTypes.forEach { type ->
                    jobs += launch {
                        type.setRobots(getBotList(type.id))
                    }
                }
                jobs += launch {
                    getAllList()
                }
                jobs.joinAll()
                withContext(Dispatchers.Main) {
                    successCallback?.invoke()
                    AdHelper.listener?.onSuccess()
                    loadState = DiscoveryFragment.state.success
                    EventBus.getDefault().post(HistoryEvent(100))
                }
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                e.message
                withContext(Dispatchers.Main) {
                    loadState = DiscoveryFragment.state.fail
                    failCallback?.invoke()
                    AdHelper.listener?.onFailure()
                }
            }
        }
    }

    suspend fun getAllList(reset: Boolean = false) {
        try {
            val inData = InDataList.create(0)
            val respNew: BaseResponse<RobotConfigHelp> = ApiClient.getServiceFor(
                RobotService::class.java
            ).getRobotList(inData).await()

            var lst = (respNew.data as RobotConfigHelp).data
            lst = lst?.sortedWith(UnlockPriorityComparator())?.toMutableList()

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            if (lst != null) {
                robotConfigs.addAll(lst)
                scheduleUnlockReminders(lst)
                applyIntimacyLevels(lst)
            }
        } catch (t: Throwable) {
            if (reset)
                return
            getAllList(true)
        }
    }

    fun applyIntimacyLevels(lst: List<RobotConfig>) {
        lst.forEach { config ->
            val entity = DatabaseHolder.intimacyDao.getRobotIntimacy(
                config.id
            )
            config.intimacyLevel = entity?.level ?: 1
        }
    }

    suspend fun getBotList(id: Int, reset: Boolean = false): MutableList<RobotConfig>? {
        try {
            val inData = InDataList.create(id)
            val respNew: BaseResponse<RobotConfigHelp> = ApiClient.getServiceFor(
                RobotService::class.java
            ).getRobotList(inData).await()

            return (respNew.data as RobotConfigHelp).data
        } catch (t: Throwable) {
            if (reset)
                return null
        }
        return getBotList(id, true)
    }

    val availableConfigs: MutableList<RobotConfig>
        get() {
            if (ChatConfig.isSupported()) {
                return robotConfigs
            }
            return robotConfigs.filter {
                !it.isCurrentlyTimeLocked() && (!it.isSubscribeUnlock || it.isTimeUnlock)
            }.toMutableList()
        }

    val defaultRobotId: Int
        get() = if (availableConfigs.isEmpty()) 1 else availableConfigs[0].id

    @JvmStatic
    fun getRobotConfigById(id: Int): RobotConfig? =
        robotConfigs.find { it.id == id }

    fun findRobotByName(name: String): RobotConfig? =
        availableConfigs.firstOrNull { it.name == name }

    fun findRobot(id: Int): RobotConfig? = getRobotConfigById(id)

    fun unlockAll() {
        robotConfigs.forEach { it.unlockNow() }
    }

    fun getConfigsByType(type: RobotType): List<RobotConfig> =
        robotConfigs.filter { config -> type.robots?.any { it.id == config.id } == true }

    fun getRobotImage(id: Int): String? = getRobotConfigById(id)?.img

    fun scheduleUnlockReminders(list: List<RobotConfig>) {
        list.filter {
            it.isTimeUnlock
        }.forEach { config ->
            DatabaseHolder.intimacyDao.addRobot(
                config.id,
                config.name ?: "",
                3,
                5
            )
        }
        list.filter {
            it.isSubscribeUnlock && !it.isTimeUnlock
        }.forEach { config ->
            DatabaseHolder.intimacyDao.addRobot(
                config.id,
                config.name ?: "",
                3,
                5
            )
        }
    }

    class UnlockPriorityComparator : Comparator<RobotConfig> {
        override fun compare(a: RobotConfig, b: RobotConfig): Int {
            val aPriority = a.isTimeUnlock || a.isSubscribeUnlock
            val bPriority = b.isTimeUnlock || b.isSubscribeUnlock
            return compareValues(bPriority, aPriority)
        }
    }

    class TimeUnlockComparator : Comparator<RobotConfig> {
        override fun compare(a: RobotConfig, b: RobotConfig): Int {
            val aTimeUnlock =
                a.isTimeUnlock && a.getUnlockEndTimeMillis() > 0 && !a.isCurrentlyTimeLocked()
            val bTimeUnlock =
                b.isTimeUnlock && b.getUnlockEndTimeMillis() > 0 && !b.isCurrentlyTimeLocked()
            return compareValues(bTimeUnlock, aTimeUnlock)
        }
    }

    var failCallback: (() -> Unit)? = null

    val sortedConfigs: MutableList<RobotConfig>
        get() {
            return robotConfigs.sortedWith(TimeUnlockComparator()).toMutableList()
        }


    fun getRobotTypesWithAll(activity: Activity): MutableList<RobotType> {
        val ad = RobotType()
        ad.setDescription(activity.getString(R.string.all))
        return mutableListOf<RobotType>().apply {
            add(ad)
            addAll(robotTypes)
        }
    }

    fun loadRobotConfigs() {
        RobotApi.fetchRobotConfigs(
            botTypeId = 0,
            onSuccess = { robots ->
                robotConfigs.addAll(robots)
                EventBus.getDefault().post(HistoryEvent(100))
            },
            onFailure = {
                AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        )
    }

    fun notifyLoadFailed() {
        loadState = DiscoveryFragment.state.fail
        failCallback?.invoke()
        listener?.onFailure()
    }
}
