package sqlite

import android.content.ContentValues
import android.database.Cursor as SqliteCursor

/**
 * 数据库接口
 */
interface SqliteDatabase {

    /**
     * 删除数据
     *
     * @param tableName 表名
     * @param whereClause 查询条件
     * @param whereArgs 参数组
     */
    fun delete(tableName: String, whereClause: String?, whereArgs: Array<String>?)

    /**
     * 更新数据
     *
     * @param tableName 表名
     * @param contentValues 数据
     * @param whereClause 查询条件
     * @param whereArgs 参数组
     **/
    fun update(tableName: String, contentValues: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int

    /**
     * 插入数据
     *
     * @param tableName 数据表
     * @param nullColumnHack 指定空值字段
     * @param values 插入的数据
     */
    fun insert(tableName: String, nullColumnHack: String?, values: ContentValues?)

    /**
     * 插入数据
     *
     * @param tableName 数据表
     * @param nullColumnHack 指定空值字段
     * @param values 插入的数据
     */
    fun insertOrThrow(tableName: String, nullColumnHack: String?, values: ContentValues?)

    /**
     * 查询数据库
     *
     * @param table the table name to compile the query against
     * @param columns A list of which columns to return.
     * @param selection A filter declaring which rows to return, formatted as an SQL WHERE clause (excluding the WHERE itself).
     * @param selectionArgs Values for the ?s in selection, in the order they appear in the selection.
     * @param groupBy A filter declaring how to group rows, formatted as an SQL GROUP BY clause (excluding the GROUP BY itself).
     * @param having A filter declaring which row groups to include, formatted as an SQL HAVING clause (excluding the HAVING itself).
     * @param orderBy How to order the rows, formatted as an SQL ORDER BY clause (excluding the ORDER BY itself).
     * @param limit Limits the number of rows returned by the query, formatted as LIMIT clause.
     * @param block receives the cursor with the query result
     */
    fun query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        block: (SqliteCursor) -> Unit
    )

}
