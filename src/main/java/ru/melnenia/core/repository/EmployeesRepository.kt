/*
 * Employee lookups on the app database's employee DAO, with each key trimmed before the query; the
 * GUID lookup returns the raw database row, while the PIN-hash lookup and the list convert rows to
 * the API model.
 */
package ru.melnenia.core.repository

import javax.inject.Inject
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.employees.EmployeeDB

class EmployeesRepository @Inject constructor(private val _database: AppDatabase): BaseRepository<EmployeeDB, Employee>(_database.employeeDao(), Employee::toEmployeeDb, EmployeeDB::toEmployee)
{
    suspend fun readByGuid(employeeGuid: String): EmployeeDB?
    {
        return _database.employeeDao().read(employeeGuid.trim())
    }

    suspend fun readByPinCodeHash(pinCodeHash:String): Employee?
    {
        return _database.employeeDao().readByPinHash(pinCodeHash.trim())?.toEmployee()
    }

    /**
     * Lists only the rows the DAO's alive query returns, oldest creation first; no rows gives an
     * empty list.
     */
    suspend fun listOrderedByCreatedAtAsc(): List<Employee>
    {
        val query = _database.employeeDao().listAliveOrderedByCreatedAtAsc()

        return query.map { it.toEmployee() }
     }
}
