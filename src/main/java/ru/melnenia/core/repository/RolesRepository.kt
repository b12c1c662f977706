/*
 * Reads and writes roles through BaseRepository and adds an existence check by guid.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.roles.Role
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.roles.RoleDB

class RolesRepository @Inject constructor(
    private val _database: AppDatabase
) : BaseRepository<RoleDB, Role>(
    _database.roleDao(),
    Role::toRoleDb,
    RoleDB::toRole
) {
    /**
     * Asks the role DAO directly, bypassing the base class mappers, and returns its answer
     * unchanged.
     */
    suspend fun isRoleExist(guid: String): Boolean {
        return _database.roleDao().isRoleExist(guid)
    }
}
