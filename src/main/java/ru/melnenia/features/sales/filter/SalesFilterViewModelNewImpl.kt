/*
 * Keeps an editable sales filter in a state flow and turns each version of it into screen state.
 * The filter is loaded once from SalesFilterDataSource for the current retail mode, and every user
 * action replaces it with a modified copy. On each emission the filter is compared with the last
 * saved one to decide whether the apply button is enabled, and the result is mapped into
 * SaleFilterState. Saving writes the filter back, makes it the new baseline and navigates back.
 * Retail mode and the saved filter are cached in mutable fields after their first suspend lookup.
 */
package ru.melnenia.features.sales.filter

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.sales.SalesFeature
import ru.melnenia.features.sales.SalesFilter
import ru.melnenia.features.sales.SalesFilterDataSource
import ru.melnenia.features.sales.filter.ui.model.DateFilterEnum
import ru.melnenia.features.sales.filter.ui.model.SaleFilterState
import ru.melnenia.features.sales.filter.ui.model.SaleFilterToUiStateMapper

class SalesFilterViewModelNewImpl @Inject constructor(
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val salesFilterDataSource: SalesFilterDataSource,
    internal val mapper: SaleFilterToUiStateMapper,
) : BaseViewModel<SalesFeature.Coordinator>(), SalesFilterViewModelNew {

    /**
     * Filled by the first getCurrentRetailAppMode call and never cleared, so later calls do not
     * query the outlet again.
     */
    private var retailAppMode: RetailAppModes? = null

    /**
     * Baseline for the apply-button check. It is set by the init load, by getSavedFilters if it is
     * still null, and by saveFilters.
     */
    private var savedFilter: SalesFilter? = null
    /**
     * Null until the init load finishes. Every update uses it?.copy, so edits made before loading
     * keep null and are dropped.
     */
    private val salesFilter: MutableStateFlow<SalesFilter?> = MutableStateFlow(null)

    /**
     * Written in onEach just before map reads it, so each mapped state carries the flag computed
     * for that same emission.
     */
    internal var canSaveFilters = false

    /**
     * Eager sharing starts collecting at construction, so the default SaleFilterState() is shown
     * until the first non-null filter arrives.
     */
    val uiState: StateFlow<SaleFilterState> = salesFilter.filterNotNull()
        .onEach {
            checkIfCanSaveFilters()
        }
        .map {
            mapper.map(
                salesFilter = it,
                isApplyButtonEnabled = canSaveFilters
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SaleFilterState())

    init {
        viewModelScope.launch {
            // LITE mode decides which stored filter the data source returns. The same value
            // becomes both the saved baseline and the first editable state.
            savedFilter = salesFilterDataSource.getSalesFilter(isLiteMode = getCurrentRetailAppMode() == RetailAppModes.LITE)
            salesFilter.emit(savedFilter)
        }
    }

    override fun onGoBackCommand() {
        // Passes the filter count from the latest mapped state, which may still be the default
        // before loading.
        coordinator.goBackToSales(uiState.value.filtersCount)
    }

    override fun onDateTagClicked(tag: DateFilterEnum) {
        // The range runs from now minus the tag's offset up to now. For example, WEEK gives seven
        // days ago through the current moment.
        val start = DateUtils.parseDate(getFromDate(tag))
        val end = DateUtils.parseDate(OffsetDateTime.now())
        salesFilter.update {
            it?.copy(
                fromDateFilter = start,
                beforeDateFilter = end
            )
        }
    }

    override fun changeFromSumFilter(value: String) {
        // Keeps digits only, so "1 2a3" becomes "123". An empty result passes both checks and
        // clears the field.
        val result = value.filter { it.isDigit() }
        if (result == "0") {
            return
        }
        // The limit is exclusive, so at most 11 digits are stored. Longer input leaves the
        // previous value in place.
        if (result.length < SUM_STRING_MAX_LENGTH) {
            salesFilter.update { it?.copy(fromSumFilter = result) }
        }
    }

    override fun changeBeforeSumFilter(value: String) {
        val result = value.filter { it.isDigit() }
        if (result == "0") {
            return
        }
        if (result.length < SUM_STRING_MAX_LENGTH) {
            salesFilter.update { it?.copy(beforeSumFilter = result) }
        }
    }

    override fun changeFromDateFilter(value: String) {
        // Input of 9 or more characters is ignored, so the stored value never exceeds 8
        // characters.
        if (value.length < DATE_STRING_MAX_LENGTH) {
            salesFilter.update { it?.copy(fromDateFilter = value) }
        }
    }

    override fun changeBeforeDateFilter(value: String) {
        if (value.length < DATE_STRING_MAX_LENGTH) {
            salesFilter.update { it?.copy(beforeDateFilter = value) }
        }
    }

    /**
     * Only the editable filter is replaced; savedFilter stays as it was. The apply button turns on
     * whenever the empty filter differs from the saved one.
     */
    override fun resetFilters() {
        viewModelScope.launch {
            val mode = getCurrentRetailAppMode()
            salesFilter.emit(
                salesFilterDataSource.getEmptySalesFilter(
                    mode == RetailAppModes.LITE
                )
            )
        }
    }

    override fun changeOnlyWorkplaceFilter(newValue: Boolean) {
        salesFilter.update { it?.copy(currentSalesFilterForCurrentWorkplace = newValue) }
    }

    override fun changeOnlyMySalesFilter(newValue: Boolean) {
        salesFilter.update { it?.copy(currentSalesFilterForOpenedBy = newValue) }
    }

    override fun changeWithoutReceiptFilter(newValue: Boolean) {
        salesFilter.update { it?.copy(currentSalesFilterWithoutReceipt = newValue) }
    }

    override fun changeSaleFilter(newValue: Boolean, dealState: DealState) =
        updateSaleState { oldSet ->
            oldSet.addOrRemove(newValue, dealState)
        }

    override fun changePaymentFilter(newValue: Boolean, paymentStatus: DealPaymentStatus) =
        updatePaymentState { oldSet ->
            oldSet.addOrRemove(newValue, paymentStatus)
        }

    override fun changeShippingFilter(newValue: Boolean, shippingStatus: DealShippingStatus) =
        updateShipmentState { oldSet ->
            oldSet.addOrRemove(newValue, shippingStatus)
        }

    private fun updateShipmentState(block: (Set<DealShippingStatus>) -> Set<DealShippingStatus>) {
        salesFilter.update {
            it?.copy(
                currentSalesFilterForShippingStatus = block(
                    it.currentSalesFilterForShippingStatus
                )
            )
        }
    }

    private fun updateSaleState(block: (Set<DealState>) -> Set<DealState>) {
        salesFilter.update { salesFilterSnapshot ->
            salesFilterSnapshot?.copy(
                currentSalesFilterForState = block(
                    salesFilterSnapshot.currentSalesFilterForState
                )
            )
        }
    }

    private fun updatePaymentState(block: (Set<DealPaymentStatus>) -> Set<DealPaymentStatus>) {
        salesFilter.update {
            it?.copy(
                currentSalesFilterForPaymentStatus = block(it.currentSalesFilterForPaymentStatus)
            )
        }
    }

    /**
     * Works on a fresh copy, so the set inside the previous filter is never mutated. Adding a
     * present item or removing an absent one gives an equal set.
     */
    private fun <T> Set<T>.addOrRemove(
        newValue: Boolean,
        data: T
    ): Set<T> {
        return toMutableSet().apply {
            if (newValue) {
                add(data)
            } else {
                remove(data)
            }
        }
    }

    /**
     * TODAY keeps the current time of day rather than the start of the day.
     */
    private fun getFromDate(dateFilter: DateFilterEnum): OffsetDateTime {
        var date = OffsetDateTime.now()
        when (dateFilter) {
            DateFilterEnum.TODAY -> Unit
            DateFilterEnum.YESTERDAY -> date = date.minusDays(1)
            DateFilterEnum.WEEK -> date = date.minusWeeks(1)
            DateFilterEnum.MONTH -> date = date.minusMonths(1)
        }
        return date
    }

    /**
     * Compares the current flow value with the baseline, suspending to load the baseline if it is
     * still missing.
     */
    private suspend fun checkIfCanSaveFilters() {
        canSaveFilters = salesFilter.value != getSavedFilters()
    }

    private suspend fun getSavedFilters(): SalesFilter {
        if (savedFilter == null) {
            savedFilter = salesFilterDataSource.getSalesFilter(
                isLiteMode = getCurrentRetailAppMode() == RetailAppModes.LITE
            )
        }
        // Throws if the data source produced no filter.
        return requireNotNull(savedFilter)
    }

    /**
     * If the filter never loaded, nothing is saved, but the screen still navigates back.
     */
    override fun saveFilters() {
        salesFilter.value?.let { filters ->
            savedFilter = filters
            salesFilterDataSource.saveSalesFilter(filters)
        }
        onGoBackCommand()
    }

    private suspend fun getCurrentRetailAppMode(): RetailAppModes {
        if (retailAppMode == null) {
            // Throws IllegalArgumentException when there is no current outlet.
            retailAppMode =
                requireNotNull(getCurrentOutletInteractor.execute()).getLifeposRetailMode()
        }
        return requireNotNull(retailAppMode)
    }

    companion object {
        private const val DATE_STRING_MAX_LENGTH = 9
        private const val SUM_STRING_MAX_LENGTH = 12
    }
}
