/*
 * Stores Organization objects via BaseRepository, backed by the organizations DAO and converted
 * each way by the two organization mapping functions.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.organization.Organization
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.organization.OrganizationDB

class OrganizationsRepository @Inject constructor(
    database: AppDatabase,
) : BaseRepository<OrganizationDB, Organization>(
    database.organizationsDao(),
    Organization::toOrganizationDB,
    OrganizationDB::toOrganization
)
