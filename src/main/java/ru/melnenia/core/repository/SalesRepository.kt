/*
 * Reads sales from the local database through the sale DAO and maps each row to a Sale with
 * dbToEntityMapper. The constructor hands the base class the database, the DAO, a descriptors diff
 * calculator and four mappers between Sale and SaleDB. Filtered listing picks one of two DAO
 * overloads depending on whether a user or workplace filter is given. Text search and counting
 * turn the search text into the same LIKE patterns.
 */
package ru.melnenia.core.repository

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.sales.SaleDB
import ru.melnenia.core.tools.IExtensionsDescriptorsDiffCalculator

@Suppress("unused")
class SalesRepository @Inject constructor(
    _database: AppDatabase,
    extensionsDescriptorsDiffCalculator: IExtensionsDescriptorsDiffCalculator
) : BaseSyncableUpRepository<SaleDB, Sale>(
    _database,
    _database.saleDao(),
    extensionsDescriptorsDiffCalculator,
    entityToDbMapper = Sale::toSaleDb,
    dbToEntityMapper = SaleDB::toSale,
    dbToSourceEntityMapper = SaleDB::toSource,
    dbToTargetEntityMapper = SaleDB::toTarget,
) {
    suspend fun listFilteredAliveOrderedByOpenedAtDesc(
        outletGuid:  String?,
        openedByGuid: String? = null,
        workplaceGuid: String? = null,
        fromSum: Double? = null,
        beforeSum: Double? = null,
        fromDate: OffsetDateTime? = null,
        beforeDate: OffsetDateTime? = null,
        saleStates: Set<DealState>?,
        salePaymentStatuses: Set<DealPaymentStatus>?,
        shippingStatuses: Set<DealShippingStatus>?,
        offset: Int,
        limit: Int,
    ): List<Sale> {
        // This is true only when openedByGuid and workplaceGuid are both null or empty. In that
        // case the overload without those filters is used.
        val unfilteredFetchNeeded =
            openedByGuid.isNullOrEmpty() && workplaceGuid.isNullOrEmpty()

        val list = if (unfilteredFetchNeeded) {
            _database.saleDao().listFilteredAliveOrderedByOpenedAtDesc(
                outletGuid = outletGuid?.trim(),
                fromSum = fromSum,
                beforeSum =beforeSum,
                fromDate = fromDate,
                beforeDate = beforeDate,
                saleStates = saleStates,
                salePaymentStatuses = salePaymentStatuses,
                shippingStatuses = shippingStatuses,
                offset = offset,
                limit = limit
            )
        } else {
            // Both GUIDs are passed trimmed here. So when only one filter is set, the other is
            // still forwarded, null or empty as it stands.
            _database.saleDao().listFilteredAliveOrderedByOpenedAtDesc(
                outletGuid = outletGuid?.trim(),
                openedByGuid = openedByGuid?.trim(),
                workplaceGuid = workplaceGuid?.trim(),
                fromSum = fromSum,
                beforeSum =beforeSum,
                fromDate = fromDate,
                beforeDate = beforeDate,
                saleStates = saleStates,
                salePaymentStatuses = salePaymentStatuses,
                shippingStatuses = shippingStatuses,
                offset = offset,
                limit = limit
            )
        }

        return list.map { dbToEntityMapper(it) }
    }

    // The trimmed text with ',' as '.', when it parses as a number; otherwise null.
    private fun String.totalSumArgFromText(): String? {
        return trim().replace(',', '.').takeIf { it.toDoubleOrNull() != null }
    }

    suspend fun searchSalesWith(
        outletGuid: String?,
        text: String,
        offset: Int,
        limit: Int,
    ): List<Sale> {
        // Blank text returns no results without querying the database.
        if (text.trim().isEmpty())
            return emptyList()

        // For example, " 12,5 " gives "12.5" and becomes the pattern "%12.5%", while "tea" gives
        // null.
        val totalSumArg = text.totalSumArgFromText()

        // Both the trimmed and the raw text are passed as patterns, so " tea" yields "%tea%" and
        // "% tea%".
        val list = _database.saleDao().searchSalesWith(
            outletGuid = outletGuid,
            totalSum = totalSumArg?.let { "%${totalSumArg}%" },
            trimmed = "%${text.trim()}%",
            notTrimmed = "%${text}%",
            offset = offset,
            limit = limit,
        )

        return list.map(dbToEntityMapper)
    }

    suspend fun countSalesWith(
        outletGuid: String?,
        text: String,
    ): Int {
        // This uses the same blank check and the same totalSum, trimmed and notTrimmed patterns as
        // searchSalesWith, without offset and limit.
        if (text.trim().isEmpty())
            return 0

        val totalSumArg = text.totalSumArgFromText()

        return _database.saleDao().countSalesWith(
            outletGuid = outletGuid,
            totalSum = totalSumArg?.let { "%${totalSumArg}%" },
            trimmed = "%${text.trim()}%",
            notTrimmed = "%${text}%",
        )
    }

    /**
     * The DAO's result is returned unchanged.
     */
    suspend fun deleteAll() =
        _database.saleDao().deleteAll()
}
