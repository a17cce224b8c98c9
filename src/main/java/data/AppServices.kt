package data

import android.content.Context

import androidx.room.Room

import com.nornezo.aifox.database.AppDatabase

import dao.ChatDao
import dao.ChatMessageDao2
import dao.ConfigDao
import dao.HistoryDao
import dao.ImageDao
import dao.LogDao
import dao.MessageDao
import dao.RobotDao
import dao.SyncDao

import q6.b_2

import app.util.StringDecoder

import x6.d_2

/**
 * 全局服务定位器，统一管理应用中使用的各种DAO
 */
object AppServices {

    lateinit var chatMessageDao: ChatMessageDao2
        internal set

    lateinit var messageDao: MessageDao
        internal set

    lateinit var configDao: ConfigDao
        internal set

    lateinit var imageDao: ImageDao
        internal set

    lateinit var robotDao: RobotDao
        internal set

    lateinit var chatDao: ChatDao
        internal set

    lateinit var logDao: LogDao
        internal set

    lateinit var historyDao: HistoryDao
        internal set

    lateinit var syncDao: SyncDao
        internal set

    @Synchronized
    /**
     * 初始化全局数据库与各类DAO
     * - 创建并构建AppDatabase实例
     * - 注入所有DAO到对应的持有者以便统一访问
     */
    fun initialize(context: Context) {
        if (initialized) return

        val applicationContext = context.applicationContext

        val database = Room.databaseBuilder<AppDatabase>(
                applicationContext,
                AppDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        .n()
            .c(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7, migration7To8)
        .f()

        chatMessageDao = database.momentsDao()
        messageDao = database.historyDao()
        configDao = database.configDao()
        imageDao = database.imageDao()
        robotDao = database.robotDao()
        chatDao = database.chatDao()
        logDao = database.logDao()
        historyDao = database.userDao()
        syncDao = database.syncDao()

        initialized = true
    }

    @Volatile
    private var initialized = false

    // 数据库迁移：版本1到版本2
    private val migration1To2 = object : b_2(1, 2) {
        override fun b(database: d_2) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.h0(StringCodecTable3)
        }
    }

    // 数据库迁移：版本2到版本3
    private val migration2To3 = object : b_2(2, 3) {
        override fun b(database: d_2) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.h0(StringCodecTable3)
        }
    }

    // 数据库迁移：版本3到版本4
    private val migration3To4 = object : b_2(3, 4) {
        override fun b(database: d_2) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.h0(StringCodecTable3)
        }
    }

    // 数据库迁移：版本4到版本5
    private val migration4To5 = object : b_2(4, 5) {
        override fun b(database: d_2) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.h0(StringCodecTable3)
        }
    }

    // 数据库迁移：版本5到版本6
    private val migration5To6 = object : b_2(5, 6) {
        override fun b(database: d_2) {
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.h0(StringCodecTable2)
        }
    }

    // 数据库迁移：版本6到版本7
    private val migration6To7 = object : b_2(6, 7) {
        override fun b(database: d_2) {
            database.h0(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            database.h0(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            database.h0(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // 对映射表中的每一项各执行一条语句
            for ((key, value) in IdMappings.all()) {
                database.h0(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }

            for ((key, value) in IdMappings.all()) {
                database.h0(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }

            for ((key, value) in IdMappings.all()) {
                database.h0(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }
        }
    }

    // 数据库迁移：版本7到版本8
    private val migration7To8 = object : b_2(7, 8) {
        override fun b(database: d_2) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.h0(StringCodecTable1)
            database.h0(StringCodecTable2)
            database.h0(StringCodecTable3)
        }
    }

}
