package com.nornezo.aifox.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration
import dao.ChapterProgressDao
import dao.ChatMessageDao
import dao.ChatMessageDao2
import dao.ChatMessageDaoImpl
import dao.DiamondDao
import dao.FavoriteDao
import dao.HistoryDao
import dao.ImageDao
import dao.KeyValueDao
import dao.KeyValueDaoImpl
import dao.MessageDao
import dao.ModelDao
import dao.NovelMessageDao
import dao.NovelMessageDaoImpl
import dao.PageDao
import dao.PageStore
import dao.RecordDaoImpl
import dao.RoomStateStore
import kotlin.reflect.KClass
import app.util.StringDecoder

class AppDatabase_Impl : AppDatabase() {

    private val sessionDao: Lazy<ChatMessageDao2> = lazy { AppDatabase_Impl.createSessionDao(this) }
    private val messageDao: Lazy<MessageDao> = lazy { AppDatabase_Impl.createMessageDao(this) }
    private val promptDao: Lazy<NovelMessageDao> = lazy { AppDatabase_Impl.createPromptDao(this) }
    private val modelDao: Lazy<ModelDao> = lazy { AppDatabase_Impl.createModelDao(this) }
    private val settingDao: Lazy<PageStore> = lazy { AppDatabase_Impl.createSettingDao(this) }
    private val tagDao: Lazy<KeyValueDao> = lazy { AppDatabase_Impl.createTagDao(this) }
    private val historyDao: Lazy<HistoryDao> = lazy { AppDatabase_Impl.createHistoryDao(this) }
    private val imageDao: Lazy<ImageDao> = lazy { AppDatabase_Impl.createImageDao(this) }
    private val favoriteDao: Lazy<FavoriteDao> = lazy { AppDatabase_Impl.createFavoriteDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = object : RoomOpenDelegate(8, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                connection.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columns1: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys1: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices1: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info1: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns1, _foreignKeys1, _indices1)
                val _existing1: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info1.equals(_existing1)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info1 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing1)
                }
                val _columns2: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices2: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info2: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns2, _foreignKeys2, _indices2)
                val _existing2: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info2.equals(_existing2)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info2 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing2)
                }
                val _columns3: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys3: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices3: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info3: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns3, _foreignKeys3, _indices3)
                val _existing3: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info3.equals(_existing3)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info3 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing3)
                }
                val _columns4: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys4: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices4: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info4: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns4, _foreignKeys4, _indices4)
                val _existing4: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info4.equals(_existing4)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info4 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing4)
                }
                val _columns5: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys5: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices5: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info5: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns5, _foreignKeys5, _indices5)
                val _existing5: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info5.equals(_existing5)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info5 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing5)
                }
                val _columns6: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys6: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices6: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info6: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns6, _foreignKeys6, _indices6)
                val _existing6: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info6.equals(_existing6)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info6 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing6)
                }
                val _columns7: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys7: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices7: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info7: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns7, _foreignKeys7, _indices7)
                val _existing7: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info7.equals(_existing7)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info7 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing7)
                }
                val _columns8: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys8: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices8: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info8: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns8, _foreignKeys8, _indices8)
                val _existing8: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info8.equals(_existing8)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info8 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing8)
                }
                val _columns9: MutableMap<String, TableInfo.Column> = mutableMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 1, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY), StringDecoder.decode(byteArrayOf(), byteArrayOf()) to TableInfo.Column(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeys9: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indices9: MutableSet<TableInfo.Index> = mutableSetOf()
                val _info9: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columns9, _foreignKeys9, _indices9)
                val _existing9: TableInfo = TableInfo.read(connection, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (!_info9.equals(_existing9)) {
                    return RoomOpenDelegate.ValidationResult(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _info9 + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _existing9)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun clearAllTables() {
        super.performClear(
            false,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        typeConvertersMap[ChatMessageDao2::class] = ChatMessageDaoImpl.getRequiredMigrationSpecs()
        typeConvertersMap[MessageDao::class] = ChatMessageDao.getMigrations()
        typeConvertersMap[NovelMessageDao::class] = NovelMessageDaoImpl.getRequiredConverters()
        typeConvertersMap[ModelDao::class] = DiamondDao.getRequiredConverters()
        typeConvertersMap[PageStore::class] = PageDao.getRequiredConverters()
        typeConvertersMap[KeyValueDao::class] = KeyValueDaoImpl.getRequiredConverters()
        typeConvertersMap[HistoryDao::class] = ChapterProgressDao.getMigrations()
        typeConvertersMap[ImageDao::class] = RecordDaoImpl.getRequiredConverters()
        typeConvertersMap[FavoriteDao::class] = RoomStateStore.getTypeConverters()

        return typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()

        return autoMigrations
    }

    override fun getChatDao(): ImageDao {
        return imageDao.value
    }

    override fun getRobotDao(): PageStore {
        return settingDao.value
    }

    override fun getImageDao(): ModelDao {
        return modelDao.value
    }

    override fun getMomentsDao(): ChatMessageDao2 {
        return sessionDao.value
    }

    override fun getHistoryDao(): MessageDao {
        return messageDao.value
    }

    override fun getUserDao(): HistoryDao {
        return historyDao.value
    }

    override fun getConfigDao(): NovelMessageDao {
        return promptDao.value
    }

    override fun getSyncDao(): FavoriteDao {
        return favoriteDao.value
    }

    override fun getLogDao(): KeyValueDao {
        return tagDao.value
    }

    companion object {
        private fun createSessionDao(impl: AppDatabase_Impl): ChatMessageDaoImpl {
            return ChatMessageDaoImpl(impl)
        }

        private fun createMessageDao(impl: AppDatabase_Impl): ChatMessageDao {
            return ChatMessageDao(impl)
        }

        private fun createPromptDao(impl: AppDatabase_Impl): NovelMessageDaoImpl {
            return NovelMessageDaoImpl(impl)
        }

        private fun createModelDao(impl: AppDatabase_Impl): DiamondDao {
            return DiamondDao(impl)
        }

        private fun createSettingDao(impl: AppDatabase_Impl): PageDao {
            return PageDao(impl)
        }

        private fun createTagDao(impl: AppDatabase_Impl): KeyValueDaoImpl {
            return KeyValueDaoImpl(impl)
        }

        private fun createHistoryDao(impl: AppDatabase_Impl): ChapterProgressDao {
            return ChapterProgressDao(impl)
        }

        private fun createImageDao(impl: AppDatabase_Impl): RecordDaoImpl {
            return RecordDaoImpl(impl)
        }

        private fun createFavoriteDao(impl: AppDatabase_Impl): RoomStateStore {
            return RoomStateStore(impl)
        }

        fun initInvalidationTracker(impl: AppDatabase_Impl, connection: SQLiteConnection) {
            impl.internalInitInvalidationTracker(connection)
        }
    }
}
