/*
 * Fills a new sale's employee, outlet and workplace by reading each guid saved in Prefs from its
 * repository. It then saves the sale through SalesRepository and returns the same object.
 */
package ru.melnenia.core.interactors.sale

import javax.inject.Inject

import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.repository.EmployeesRepository
import ru.melnenia.core.repository.OutletsRepository
import ru.melnenia.core.repository.SalesRepository
import ru.melnenia.core.repository.WorkplacesRepository
import ru.melnenia.core.storage.Prefs
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CreateSaleInteractor @Inject constructor(
    private val _salesRepository: SalesRepository,
    private val _employeesRepository: EmployeesRepository,
    private val _outletsRepository: OutletsRepository,
    private val _workplacesRepository: WorkplacesRepository,
    private val _prefs: Prefs
) {
    suspend fun execute(sale: Sale): Sale {
        // A guid missing from Prefs leaves that field null and skips the repository call, but the
        // sale is still created.
        val employee = _prefs.currentEmployeeGuid?.let { _employeesRepository.read(it) }
        val outlet = _prefs.currentOutletGuid?.let { _outletsRepository.read(it) }
        val workplace = _prefs.currentWorkplaceGuid?.let { _workplacesRepository.read(it) }

        sale.openedBy = employee
        sale.outlet = outlet
        sale.workplace = workplace

        _salesRepository.create(sale)
        return sale
    }
}
