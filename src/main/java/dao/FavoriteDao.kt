package dao

import app.chat.model.TaskState

interface FavoriteDao {

    fun insertAndReturnId(entity: TaskState): Long

    fun get(id: Int): TaskState?

    fun deleteAll()

    fun getOrDefault(id: Int): TaskState = get(id) ?: TaskState(id)

    fun save(entity: TaskState) {
        insertAndReturnId(entity)
    }

    fun delete(id: Int) {
        save(TaskState(id))
    }

    fun getTaskState(id: Int): TaskState = getOrDefault(id)
}
