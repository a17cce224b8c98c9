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

import androidx.room.migration.Migration

import app.util.StringDecoder

import androidx.sqlite.db.SupportSQLiteDatabase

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
        .fallbackToDestructiveMigration()
            .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7, migration7To8)
        .build()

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
    private val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.execSQL(StringCodecTable3)
        }
    }

    // 数据库迁移：版本2到版本3
    private val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.execSQL(StringCodecTable3)
        }
    }

    // 数据库迁移：版本3到版本4
    private val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.execSQL(StringCodecTable3)
        }
    }

    // 数据库迁移：版本4到版本5
    private val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.execSQL(StringCodecTable3)
        }
    }

    // 数据库迁移：版本5到版本6
    private val migration5To6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.execSQL(StringCodecTable2)
        }
    }

    // 数据库迁移：版本6到版本7
    private val migration6To7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // 对映射表中的每一项各执行一条语句
            for ((key, value) in IdMappings.all()) {
                database.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }

            for ((key, value) in IdMappings.all()) {
                database.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }

            for ((key, value) in IdMappings.all()) {
                database.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }
        }
    }

    // 数据库迁移：版本7到版本8
    private val migration7To8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val StringCodecTable1 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable2 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val StringCodecTable3 =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

            database.execSQL(StringCodecTable1)
            database.execSQL(StringCodecTable2)
            database.execSQL(StringCodecTable3)
        }
    }

}
