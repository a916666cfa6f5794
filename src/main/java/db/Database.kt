/*
 * Opens a version-1 SQLite database and creates the worktag table on first open. SqlQuery holds a
 * statement and its string-or-null arguments for QueryRunner to bind. Arguments use SQLite's
 * 1-based indexes and are stored one lower in an array sized at acquire, so index 0 or an index
 * above the count throws.
 */
package db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The work database over SQLite (a null name keeps it in memory), with its worktag table. */
class Database(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        // Each tag and work_spec_id pair can be stored once; inserting a duplicate pair fails.
        db.execSQL("CREATE TABLE worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag, work_spec_id))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Refuses queries inside a suspending transaction; this database opens none. */
    fun checkNotSuspended() {}
}

/** A statement and its arguments; QueryRunner binds them as parameters. */
class SqlQuery private constructor(val sql: String, count: Int) {
    val args = arrayOfNulls<String>(count)

    fun bindNull(index: Int) {
        args[index - 1] = null
    }

    fun bindString(value: String, index: Int) {
        args[index - 1] = value
    }

    /** Queries are not pooled, so there is nothing to hand back. */
    fun release() {}

    companion object {
        fun acquire(sql: String, count: Int) = SqlQuery(sql, count)
    }
}
