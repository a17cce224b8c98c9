package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.chat.model.DiamondRecord
import app.data.Converters
import app.util.StringDecoder
import com.nornezo.aifox.database.entity.DiamondTitle
import kotlin.reflect.KClass

class DiamondDao(
    private val database: RoomDatabase
) : ModelDao {

    private val insertAdapter = object : EntityInsertAdapter<DiamondRecord>() {
        override fun createQuery(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }

        override fun bind(
            statement: SQLiteStatement,
            entity: DiamondRecord
        ) {
            statement.bindLong(1, entity.recordKey.toLong())
            statement.bindText(2, titleToString(entity.diamondTitle))
            val date = dateConverter.dateToTimestamp(entity.createdAt)
            if (date == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, date)
            }
            statement.bindLong(4, entity.recordCount.toLong())
        }
    }

    private val deleteAdapter = DeleteByIdAdapter()
    private val dateConverter = Converters()

    override fun insert(record: DiamondRecord): Long {
        val result = performBlocking(database, false, true) { connection ->
            insertAdapter.insertAndReturnId(connection, record)
        }
        return result
    }

    override fun delete(vararg records: DiamondRecord) {
        performBlocking(database, false, true) { connection ->
            deleteAdapter.handleMultiple(connection, records)
        }
    }

    override fun getAll(): List<DiamondRecord> {
        val sql = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        return performBlocking(database, true, false) { connection ->
            queryRecords(sql, connection)
        }
    }

    private fun queryRecords(sql: String, connection: SQLiteConnection): List<DiamondRecord> {
        val statement = connection.prepare(sql)
        val records = ArrayList<DiamondRecord>()
        try {
            val idColumn = getColumnIndexOrThrow(statement, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            val titleColumn = getColumnIndexOrThrow(statement, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            val dateColumn = getColumnIndexOrThrow(statement, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))
            val countColumn = getColumnIndexOrThrow(statement, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ))

            while (statement.step()) {
                val id = statement.getLong(idColumn).toInt()
                val title = parseTitle(statement.getText(titleColumn))
                val dateTimestamp = if (statement.isNull(dateColumn)) null else statement.getLong(dateColumn)
                val date = dateConverter.timestampToDate(dateTimestamp) ?: throw IllegalStateException(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ).toString())
                val count = statement.getLong(countColumn).toInt()
                records.add(DiamondRecord(id, title, date, count))
            }
            return records
        } finally {
            statement.close()
        }
    }

    private fun titleToString(title: DiamondTitle): String {
        return when (title) {
            DiamondTitle.AdReward -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.Sign -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.BuyChats -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.BuyInspiration -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.BuyContinueTalk -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.BuyRegenerate -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.BuyDiamond -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.UnlockImage -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.Gift -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.SendAction -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.BuyEnergy -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.UnlockRobot -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            DiamondTitle.RedeemCode -> StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }
    }

    private fun parseTitle(value: String): DiamondTitle {
        return when (value) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.AdReward
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.Sign
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.BuyChats
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.BuyInspiration
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.BuyContinueTalk
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.BuyRegenerate
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.BuyDiamond
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.UnlockImage
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.Gift
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.UnlockRobot
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.RedeemCode
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.BuyEnergy
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) -> DiamondTitle.SendAction
            else -> throw IllegalArgumentException(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + value)
        }
    }

    private class DeleteByIdAdapter : EntityDeleteOrUpdateAdapter<DiamondRecord>() {
        override fun createQuery(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }

        override fun bind(
            statement: SQLiteStatement,
            entity: DiamondRecord
        ) {
            statement.bindLong(1, entity.recordKey.toLong())
        }
    }

    companion object {
        // No type converters are required by this DAO.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
