package app.robot

import app.chat.model.DiamondRecord
import app.data.DatabaseHolder
import com.nornezo.aifox.database.entity.DiamondTitle
import java.sql.Date

/**
 * Diamond balance (kept in AppPrefs' store) and its records (diamond_record table).
 */
object DiamondManager {

    private const val BALANCE_KEY = "diamond_balance"

    private var records: List<DiamondRecord>? = null

    @get:JvmName("instance")
    val instance: DiamondManager get() = this

    @JvmStatic
    fun getInstance(): DiamondManager = this

    fun getDiamond(): Int = AppPrefs.kv?.decodeInt(BALANCE_KEY, 0) ?: 0

    fun getDiamondCap(): Int = getDiamond()

    @Synchronized
    fun addBalance(amount: Int) {
        AppPrefs.kv?.encode(BALANCE_KEY, getDiamond() + amount)
    }

    fun addDiamondRecord(title: DiamondTitle, count: Int) {
        DatabaseHolder.imageDao.insert(DiamondRecord(0, title, Date(System.currentTimeMillis()), count))
        queryAllRecord()
    }

    /** Spends [amount] diamonds; refused (false) when the balance is short. */
    @Synchronized
    fun spendDiamonds(amount: Int, title: DiamondTitle): Boolean {
        if (amount > getDiamond()) return false
        addBalance(-amount)
        addDiamondRecord(title, -amount)
        return true
    }

    fun queryAllRecord() {
        records = DatabaseHolder.imageDao.getAll()
    }

    fun getRecords(): List<DiamondRecord>? = records
}
