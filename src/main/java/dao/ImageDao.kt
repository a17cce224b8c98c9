package dao

import app.chat.model.RecentChat

interface ImageDao {

    fun listRecords(selectId: Int): List<RecentChat>

    fun getRecord(recordId: Int, key: String): RecentChat?

    fun insertRecord(record: RecentChat): Long

    fun hasRecord(recordiId: Int, date: String, order: String): Boolean = getRecord(recordiId, date) != null

    fun hasRecordWithTags(recordId: Int, date: String, order: String, tagName: String): Boolean =
        hasRecord(recordId, date, order)

    fun deleteRecord(viewingItemId: Int, key: String) {}
}
