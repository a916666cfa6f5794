/*
 * Runs a SqlQuery on the readable database. Its cursor factory binds array slot i as SQLite
 * parameter i + 1, as null or as a string, before building the cursor.
 */
package dbutil

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import db.Database
import db.SqlQuery

object QueryRunner {
    fun query(db: Database, query: SqlQuery): Cursor =
        db.readableDatabase.rawQueryWithFactory({ _, driver, table, program ->
            query.args.forEachIndexed { i, v -> if (v == null) program.bindNull(i + 1) else program.bindString(i + 1, v) }
            SQLiteCursor(driver, table, program)
        }, query.sql, null, "")
}
