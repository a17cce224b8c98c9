package com.nornezo.aifox.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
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
        return SchemaCallback(this)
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
        typeConvertersMap[ChatMessageDao2::class] = ChatMessageDaoImpl.getRequiredConverters()
        typeConvertersMap[MessageDao::class] = ChatMessageDao.getRequiredConverters()
        typeConvertersMap[NovelMessageDao::class] = NovelMessageDaoImpl.getRequiredConverters()
        typeConvertersMap[ModelDao::class] = DiamondDao.getRequiredConverters()
        typeConvertersMap[PageStore::class] = PageDao.getRequiredConverters()
        typeConvertersMap[KeyValueDao::class] = KeyValueDaoImpl.getRequiredConverters()
        typeConvertersMap[HistoryDao::class] = ChapterProgressDao.getRequiredConverters()
        typeConvertersMap[ImageDao::class] = RecordDaoImpl.getRequiredConverters()
        typeConvertersMap[FavoriteDao::class] = RoomStateStore.getRequiredConverters()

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
