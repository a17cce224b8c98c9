package app.worktag

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WorkTagDao {

    @Insert(onConflict = 5) // 如果 worktag 和 workspecId 相同则忽略(防止重复插入)
    fun insertTag(workTag: WorkTag)

    @Query("DELETE FROM worktag WHERE work_spec_id=:id")
    fun deleteByWorkSpecId(id: String)

    @Query("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=:id")
    fun getTagsByWorkSpecId(id: String): List<String>

    @Query("SELECT work_spec_id FROM worktag WHERE tag=:tag")
    fun getWorkSpecIdsByTag(tag: String): List<String>

    fun addTags(workSpecId: String, tags: Set<String>) {
        for (tag in tags) {
            insertTag(WorkTag(tag, workSpecId))
        }
    }
}
