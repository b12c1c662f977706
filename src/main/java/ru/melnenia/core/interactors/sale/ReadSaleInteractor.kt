/*
 * Reads one sale by guid and returns it with positions, opener and outlet replaced by full records
 * and totals recalculated. It returns null when the guid is null or no sale is read.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.repository.UomsRepository
import ru.melnenia.core.tools.extentions.calculateTotalSum
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ReadSaleInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _employeesRepository: EmployeesRepository,
    private val _outletsRepository: OutletsRepository,
    private val _uomsRepository: UomsRepository
) {
    suspend fun execute(guid: String?) =
        guid?.let { _salesRepository.read(it) }?.let { sale ->
            sale.positions = sale.positions?.map { position ->
                position.uom = _uomsRepository.read(position.uom?.guid ?: "")
                // Each position's total is computed only after its unit has been re-read.
                position.totalSum = position.calculateTotalSum()
                position
            } ?: emptyList()
            sale.openedBy?.let {
                _employeesRepository.read(it.guid)
            }?.let { sale.openedBy = it }
            sale.outlet?.let {
                _outletsRepository.read(it.guid)
            }?.let { sale.outlet = it }
            // The sale total is computed last, after positions, opener and outlet have been
            // replaced.
            sale.totalSum = sale.calculateTotalSum()
            sale
        }

}
