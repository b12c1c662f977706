/*
 * Creates, reads and deletes Chestniy Znak check records in the app database, keyed by position
 * guid and holding a request id and request timestamp.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.chesniyznackcheck.ChestniyZnakCheckDB

class ChestniyZnakRepository @Inject constructor(
    private val _database: AppDatabase
) {
    /**
     * Each argument is asserted with !!, so any null throws NullPointerException before the
     * insert.
     */
    suspend fun create(positionGuid: String?, reqTimestamp: String?, reqId: String?) {
        _database.chestniyZnackCheckDao().create(
            ChestniyZnakCheckDB(
                positionGuid!!,
                reqTimestamp!!,
                reqId!!
            )
        )
    }

    suspend fun getReqIdWithReqTimestampForPosition(positionGuid: String?): ReqIdWithRegTimestamp? {
        // A missing row gives null; otherwise only reqId and reqTimestamp are copied out.
        return _database.chestniyZnackCheckDao().getChestniyZnakDBByPosition(positionGuid).run {
            this?.run {
                ReqIdWithRegTimestamp(
                    reqId, reqTimestamp
                )
            }
        }

    }

    suspend fun delete(positionGuid: String?) {
        _database.chestniyZnackCheckDao().deleteZnakByPosition(positionGuid)
    }
}
