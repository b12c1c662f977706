/*
 * Supplies BaseRepository with the workplaces DAO and the two mapping functions between Workplace
 * and WorkplaceDB, and adds no operations of its own.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.workplace.WorkplaceDB

class WorkplacesRepository @Inject constructor(
    database: AppDatabase
) : BaseRepository<WorkplaceDB, Workplace>(
    database.workplacesDao(),
    Workplace::toWorkplaceDB,
    WorkplaceDB::toWorkplace
)
