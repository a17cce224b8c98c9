package app.data

import android.content.Context

import androidx.room.Room

import com.nornezo.aifox.database.AppDatabase

import dao.ChatMessageDao2
import dao.FavoriteDao
import dao.HistoryDao
import dao.ImageDao
import dao.KeyValueDao
import dao.MessageDao
import dao.ModelDao
import dao.NovelMessageDao
import dao.PageStore

import androidx.room.migration.Migration

import app.util.StringDecoder

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 全局服务定位器，统一管理应用中使用的各种DAO
 */
object DatabaseHolder {

    val chatMessageDao: ChatMessageDao2 by lazy { database.momentsDao }

    val messageDao: MessageDao by lazy { database.historyDao }

    val configDao: NovelMessageDao by lazy { database.configDao }

    val imageDao: ModelDao by lazy { database.imageDao }

    val robotDao: PageStore by lazy { database.robotDao }

    val chatDao: ImageDao by lazy { database.chatDao }

    val logDao: KeyValueDao by lazy { database.logDao }

    val historyDao: HistoryDao by lazy { database.userDao }

    val syncDao: FavoriteDao by lazy { database.syncDao }

    @Synchronized
    /**
     * 初始化全局数据库与各类DAO
     * - 创建并构建AppDatabase实例
     * - 注入所有DAO到对应的持有者以便统一访问
     */
    fun initialize(context: Context) {
        if (initialized) return

        applicationContext = context.applicationContext

        initialized = true
    }

    private lateinit var applicationContext: Context

    private val database: AppDatabase by lazy {
        Room.databaseBuilder<AppDatabase>(
                applicationContext,
                AppDatabase::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        .fallbackToDestructiveMigration()
            .addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7, migration7To8)
        .build()
    }

    @Volatile
    private var initialized = false

    val instance: DatabaseHolder get() = this
    val rDao: ChatMessageDao2 get() = chatMessageDao
    val fDao: PageStore get() = robotDao
    val novelMessageDao: NovelMessageDao get() = configDao
    val novelChapterDao: MessageDao get() = messageDao
    val intimacyDao: HistoryDao get() = historyDao
    val taskStateDao: FavoriteDao get() = syncDao
    fun getStateDao(): FavoriteDao = syncDao
    fun chatDao(): KeyValueDao = logDao
    fun getUnlockImageDao(): KeyValueDao = logDao
    fun getPhotoUnlockDao(): KeyValueDao = logDao
    private val dbHelper: HistoryDbHelper by lazy { HistoryDbHelper(applicationContext) }
    fun getHistoryDbHelper(): HistoryDbHelper = dbHelper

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
            for ((key, value) in CodeTable.getAllCodes()) {
                database.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }

            for ((key, value) in CodeTable.getAllCodes()) {
                database.execSQL(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + "'"
                )
            }

            for ((key, value) in CodeTable.getAllCodes()) {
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
