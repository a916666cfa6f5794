/*
 * Declares the tag DAO type, plus the insert adapter and the statement that are built from a DAO,
 * a database and a kind.
 */
package workdb

import db.Database

interface TagDao

/** The tag table's insert adapter and shared statement; queryTags does not use them. */
class EntityAdapter(dao: TagDao, db: Database?, kind: Int)

class SharedStatement(dao: TagDao, db: Database?, kind: Int)
