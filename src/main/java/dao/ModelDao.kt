package dao

import app.chat.model.DiamondRecord

interface ModelDao {

    fun insert(record: DiamondRecord): Long

    fun delete(vararg records: DiamondRecord)

    fun getAll(): List<DiamondRecord>
}
