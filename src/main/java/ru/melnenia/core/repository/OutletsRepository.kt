/*
 * Keeps outlets in the database through BaseSyncableUpRepository, which also gets the database
 * itself and a diff calculator for extension descriptors.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.outlets.OutletDB
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator

/**
 * The same OutletDB-to-Outlet mapper fills all three read-side conversion slots of the base class,
 * so each yields an identical Outlet.
 */
class OutletsRepository @Inject constructor(
    database: AppDatabase,
    extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator
) : BaseSyncableUpRepository<OutletDB, Outlet>(
    database,
    database.outletDao(),
    extensionsDescriptorsDiffCalculator,
    Outlet::toOutletDb,
    OutletDB::toOutlet,
    OutletDB::toOutlet,
    OutletDB::toOutlet
)
