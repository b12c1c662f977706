/*
 * Loads a filtered, paged list of live sales, newest first, on the IO dispatcher. Each sale is
 * then enriched in place: its opener, outlet and position units of measure are replaced with full
 * records read from their own repositories. The returned list holds the same sale objects the
 * repository produced, mutated.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ListSalesInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _employeesRepository: EmployeesRepository,
    private val _outletsRepository: OutletsRepository,
    private val _uomsRepository: UomsRepository
) {
    /**
     * All filter arguments go to the repository unchanged and in the same order. The IO context
     * also covers every per-sale lookup below.
     */
    suspend fun execute(
        outletGuid: String?,
        openedByGuid: String? = null,
        workplaceGuid: String? = null,
        fromSum: Double? = null,
        beforeSum: Double? = null,
        fromDate: OffsetDateTime? = null,
        beforeDate: OffsetDateTime? = null,
        saleStates: Set<DealState>?,
        salePaymentStatuses: Set<DealPaymentStatus>?,
        shippingStatuses: Set<DealShippingStatus>?,
        offset: Int = 0,
        limit: Int = 0
    ) = withContext(Dispatchers.IO) {
        _salesRepository.listFilteredAliveOrderedByOpenedAtDesc(
            outletGuid,
            openedByGuid,
            workplaceGuid,
            fromSum,
            beforeSum,
            fromDate,
            beforeDate,
            saleStates,
            salePaymentStatuses,
            shippingStatuses,
            offset,
            limit
        ).map { sale ->
            sale.openedBy?.let {
                // The read result replaces the reference only when it is non-null, so a missing
                // employee keeps the original reference; the outlet uses the same rule.
                _employeesRepository.read(it.guid)
            }?.let { sale.openedBy = it }
            sale.outlet?.let {
                _outletsRepository.read(it.guid)
            }?.let { sale.outlet = it }
            // A position's unit is overwritten with whatever the read returns, and positions
            // without a unit guid are left untouched.
            sale.positions.onEach { position ->
                position.uom?.guid?.let { uomGuid ->
                    position.uom = _uomsRepository.read(uomGuid)
                }
            }
            sale
        }
    }
}
