package dao

import app.chat.model.CollectedGirl

interface PageStore {

    fun getAll(): List<CollectedGirl>

    fun getById(id: Int): CollectedGirl?

    fun insert(collectedGirl: CollectedGirl): Long

    fun delete(vararg entities: CollectedGirl)

    fun deleteById(recordId: Int)

    fun exists(id: Int): Boolean = getById(id) != null
}
