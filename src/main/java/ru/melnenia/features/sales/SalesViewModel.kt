/*
 * Backs a paged list of sales with navigation, filtering and synchronization. The Pager asks its
 * factory for a PagingDataSource whose loads call onLoadMoreSalesCommand, which reads the saved
 * SalesFilter, queries one page of sales and maps each sale together with its sessions. Each
 * emitted PagingData is then classified, given a new-sale entry, filter info and separators, and
 * cached in viewModelScope. itemsDataSource is the shared handle: invalidating it makes the Pager
 * build a fresh source, so filter changes and synchronization call the invalidate commands after
 * saving their state. isFullMode, set once in init, changes both the saved filter that is read and
 * how sales are mapped.
 */
package ru.melnenia.features.sales

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletPermissionsInteractor
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ListSalesInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.synchronization.EnableSynchronizationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.tools.extentions.hasNonPurposeMoneyAction
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isFinished
import ru.melnenia.core.tools.extentions.isLinkPaymentPart
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.sales.filter.DateUtils

/**
 * Screen logic for the sales list; navigation goes through the coordinator from BaseViewModel, and
 * results reach the view through LiveData, notificationFlow and items.
 */
class SalesViewModel @Inject constructor(
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentEmployeeGuidInteractor: GetCurrentEmployeeGuidInteractor,
    private val listSalesInteractor: ListSalesInteractor,
    private val getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    private val getCurrentOutletPermissionsInteractor: GetCurrentOutletPermissionsInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val synchronizationInteractor: EnableSynchronizationInteractor,
    private val salesFilterDataSource: SalesFilterDataSource,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor
) : BaseViewModel<SalesFeature.Coordinator>() {

    companion object {
        /**
         * Used as page size, prefetch distance and initial load size, so a page index times 20
         * gives the query offset, e.g. page 2 starts at offset 40.
         */
        const val LOAD_PAGE_LIMIT = 20
    }

    /**
     * The latest source built by the pager factory; null until items is first collected, and
     * replaced whenever the held one has been invalidated.
     */
    private var itemsDataSource: PagingSource<Int, SaleItemBase.SaleViewModel>? = null

    /**
     * Starts as true and stays true until init has read the outlet's retail mode, so loads that
     * run earlier map and filter as full mode.
     */
    private val _isFullMode: MutableLiveData<Boolean> = MutableLiveData(true)
    val isFullMode: LiveData<Boolean> = _isFullMode

    /**
     * Has no value until init has read the saved filter, then tracks whether a state filter is
     * set.
     */
    private val _saleFilterEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val saleFilterEnabled: LiveData<Boolean> = _saleFilterEnabled

    /**
     * Written both by synchronization events and by paging load states, so whichever reports last
     * decides the spinner.
     */
    internal val _isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * With replay 0, a notification emitted while nothing collects is lost; with one extra slot
     * and DROP_OLDEST, tryEmit does not fail, and a slow collector gets only the newest pending
     * notification.
     */
    internal val _notificationFlow: MutableSharedFlow<Notification> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val notificationFlow: SharedFlow<Notification> = _notificationFlow.asSharedFlow()

    /**
     * Each command forwards to the matching on... handler below; the async ones run suspending
     * handlers.
     */
    val goToSaleCommand: AsyncParameterizedCommand<Sale> by
        asyncParameterizedCommand(::onGoToSaleCommand)
    val synchronizeCommand: Command = Command({ onSynchronizeCommand() })
    val invalidateCommand: Command = Command({ onInvalidateCommand() })
    val loadStateChangedCommand: ParameterizedCommand<LoadStateWithAdapterItemsCount> =
        ParameterizedCommand<LoadStateWithAdapterItemsCount>({ onLoadStateChangedCommand(it) })
    val invalidateDataCommand: Command = Command({ onInvalidateDataCommand() })
    val goToNewSaleCommand: Command = Command({ onGoToNewSaleCommand() })
    val filterByOpenSalesCommand: AsyncCommand by
        asyncCommand(::onFilterByOpenSalesCommand)
    val openSearchCommand: Command = Command({ onOpenSearchCommand() })
    val logHelpBySymbolsRequestedCommand: Command = Command({ onLogHelpBySymbolsRequestedCommand() })
    val openSalesFilterCommand: Command = Command({ onOpenSalesFilter() })

    /**
     * Every map step runs again for each new PagingData, that is after every invalidation, so
     * permissions and the saved filter are read afresh each time; canAddNewSale is called twice
     * per emission, once for the new-sale entry and once for separators.
     */
    val items: Flow<PagingData<SaleItemBase>> = Pager(
        config = PagingConfig(
            pageSize = LOAD_PAGE_LIMIT,
            prefetchDistance = LOAD_PAGE_LIMIT,
            enablePlaceholders = false,
            initialLoadSize = LOAD_PAGE_LIMIT
        ),
        initialKey = 0,
        pagingSourceFactory = {
            // The current source is reused until it has been invalidated
            val currentSource = itemsDataSource
            if (currentSource != null && !currentSource.invalid)
                currentSource
            else
                PagingDataSource(
                    _loadMoreItems = { page, pageSize -> onLoadMoreSalesCommand(page, pageSize) }
                ).also { itemsDataSource = it }
        }
    ).flow
        .map { pagingData -> pagingData.toClassified() }
        .map { pagingData -> pagingData.withNewSaleItem(canAddNewSale()) }
        .map { pagingData -> pagingData.withSalesFilter(getSalesFilter()) }
        .map { pagingData -> pagingData.manageSeparators(canAddNewSale()) }
        .cachedIn(viewModelScope)

    /**
     * requireNotNull throws if no outlet is current, which fails this coroutine and leaves both
     * values at their initial state.
     */
    init {
        viewModelScope.launch {
            val outlet = requireNotNull(getCurrentOutletInteractor.execute())
            _isFullMode.value = outlet.getLifeposRetailMode() == RetailAppModes.FULL
            _saleFilterEnabled.value = isFilterEnabled()
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    internal fun onOpenSalesFilter() {
        coordinator.goToSalesFilter()
    }

    internal fun onGoToNewSaleCommand() {
        coordinator.goToNewSale()
    }

    internal fun onOpenSearchCommand() {
        coordinator.goToSearch()
    }

    internal fun onLogHelpBySymbolsRequestedCommand() {
        logEventInteractor.execute(SalesEvents.HelpBySymbolsRequested())
    }

    /**
     * Works as a toggle: an empty state filter becomes only NEW, while any non-empty one is
     * cleared, so {COMPLETED} also becomes {}. The filter is saved before invalidation so the
     * reload reads it, and the flag is recomputed after.
     */
    internal suspend fun onFilterByOpenSalesCommand() {
        val currentSalesFilter = getSalesFilter()
        val updatedState = if (currentSalesFilter.currentSalesFilterForState.isEmpty()) {
            currentSalesFilter.copy(currentSalesFilterForState = setOf(DealState.NEW))
        } else {
            currentSalesFilter.copy(currentSalesFilterForState = setOf())
        }
        salesFilterDataSource.saveSalesFilter(updatedState)
        invalidateDataCommand.execute()
        _saleFilterEnabled.value = isFilterEnabled()
    }

    private suspend fun getSalesFilter(): SalesFilter {
        // Passes true only when the mode is known and is not full; before init sets it the value
        // is true, so false is passed.
        val isFullMode = isFullMode.value == false
        return salesFilterDataSource.getSalesFilter(isFullMode)
    }

    private suspend fun isFilterEnabled(): Boolean {
        val salesFilter = getSalesFilter()
        return salesFilter.currentSalesFilterForState.isNotEmpty()
    }

    /**
     * Chooses a screen from the sale's sessions. Sessions with a non-purpose money action or a
     * link payment part stop navigation and raise UnsupportedSaleSession. Otherwise the first
     * matching branch wins: a finished sale with an active direct session still goes to the
     * open-sale-in-process screen. An unfinished sale with two draft direct sessions skips the
     * single-draft branch and goes to the accepted sale; a sale with no sessions goes to the open
     * sale.
     */
    internal suspend fun onGoToSaleCommand(sale: Sale) {
        val saleGuid = sale.guid

        val saleSessions = listSaleSessionsInteractor(saleGuid)
        val hasNonPurposeMoneyAction = saleSessions.any { it.hasNonPurposeMoneyAction() }
        val hasLinkMoneyAction = saleSessions.any { it.getPaymentParts().any { part -> part.isLinkPaymentPart } }

        if (hasNonPurposeMoneyAction || hasLinkMoneyAction) {
            _notificationFlow.tryEmit(Notification.UnsupportedSaleSession)
            return
        }
        val isAcceptedSale = sale.isFinished
        val hasAtLeastOneDirectSession = saleSessions.any { it.isDirect() }
        val hasActiveDirectSession = saleSessions.any { it.isDirect() && it.isActiveSession() }
        val hasActiveReversalSession = saleSessions.any { it.isReversal() && it.isActiveSession() }
        val hasSingleDraftDirectSession =
            saleSessions.count { it.isDirect() && it.isDraftSession() } == 1

        when {
            hasActiveDirectSession -> coordinator.goToOpenSaleInProcess(saleGuid)
            hasActiveReversalSession -> coordinator.goToAcceptedSaleInProcess(saleGuid)
            isAcceptedSale -> coordinator.goToAcceptedSale(saleGuid)
            hasSingleDraftDirectSession -> coordinator.goToOpenSale(saleGuid)
            hasAtLeastOneDirectSession -> coordinator.goToAcceptedSale(saleGuid)
            else -> coordinator.goToOpenSale(saleGuid)
        }
    }

    /**
     * Builds one page from the saved filter. The first page waits 600 ms before querying. A null
     * employee or workplace guid means no filter, while an empty string is sent when the filter is
     * on but the guid is unknown. Empty status sets are widened to every listed value, unparseable
     * sums become null, empty dates stay null, and the offset is page times pageSize, e.g. page 3
     * of 20 gives 60.
     */
    internal suspend fun onLoadMoreSalesCommand(page: Int, pageSize: Int): List<SaleItemBase.SaleViewModel> {
        val salesFilter = getSalesFilter()

        if (page == 0) {
            delay(600)
        }

        val employeeGuid = if (salesFilter.currentSalesFilterForOpenedBy) {
            getCurrentEmployeeGuidInteractor.execute() ?: ""
        } else {
            null
        }
        val currentWorkplaceGuid = if (salesFilter.currentSalesFilterForCurrentWorkplace) {
            getCurrentWorkplaceGuidInteractor.execute() ?: ""
        } else {
            null
        }
        val selectedStatuses = if (salesFilter.currentSalesFilterForState.isEmpty()) {
            setOf(
                DealState.NEW,
                DealState.COMPLETED,
                DealState.CANCELLED,
                DealState.IN_PROGRESS
            )
        } else {
            salesFilter.currentSalesFilterForState
        }
        val selectedShippingStatuses = if (salesFilter.currentSalesFilterForShippingStatus.isEmpty()) {
            setOf(
                DealShippingStatus.SHIPPED,
                DealShippingStatus.NOT_SHIPPED,
                DealShippingStatus.PARTIALLY_SHIPPED,
                DealShippingStatus.RETURNED,
                DealShippingStatus.PARTIALLY_RETURNED
            )
        } else {
            salesFilter.currentSalesFilterForShippingStatus
        }
        val selectedPaymentStatuses = if (salesFilter.currentSalesFilterForPaymentStatus.isEmpty()) {
            setOf(
                DealPaymentStatus.NOT_PAID,
                DealPaymentStatus.PAID,
                DealPaymentStatus.PARTIALLY_PAID,
                DealPaymentStatus.PARTIALLY_REFUNDED,
                DealPaymentStatus.REFUNDED
            )
        } else {
            salesFilter.currentSalesFilterForPaymentStatus
        }
        val fromDate = salesFilter.fromDateFilter.takeIf { it.isNotEmpty() }
            ?.let { DateUtils.parseStringToOffsetDateTime(it) }
        val beforeDate = salesFilter.beforeDateFilter.takeIf { it.isNotEmpty() }
            ?.let { DateUtils.parseStringToOffsetDateTime(it) }
        val currentOutlet = getCurrentOutletInteractor.execute()
        val currentOutletGuid = currentOutlet?.guid ?: ""
        val fromSum = salesFilter.fromSumFilter.toDoubleOrNull()
        val beforeSum = salesFilter.beforeSumFilter.toDoubleOrNull()
        val offset = page * pageSize
        val loadedItems = listSalesInteractor.execute(
            currentOutletGuid,
            employeeGuid,
            currentWorkplaceGuid,
            fromSum,
            beforeSum,
            fromDate,
            beforeDate,
            selectedStatuses,
            selectedPaymentStatuses,
            selectedShippingStatuses,
            offset,
            pageSize,
        )
        // Sessions for the whole page are fetched in one call and looked up by sale guid; a sale
        // without an entry is mapped with an empty list.
        val saleSessions = listSaleSessionsInteractor.getForSaleList(loadedItems)

        return loadedItems
            .map {
                SaleViewModelMapper.run { it.mapToViewModel(
                    isFullMode = isFullMode.value == true,
                    sessions = saleSessions[it.guid].orEmpty()
                ) }
            }
            .toMutableList()
    }

    /**
     * No permissions object allows adding a sale, while an employee who is not logged in is
     * refused instead of failing the paging transform.
     */
    internal suspend fun canAddNewSale(): Boolean {
        return try {
            getCurrentOutletPermissionsInteractor.execute()?.canOpenNewSale ?: true
        } catch (_: GetCurrentRoleInteractor.EmployeeIsNotLoggedInException) {
            false
        }
    }

    /**
     * Once the held source is invalid, the pager factory creates a new one and reloads from page
     * 0; before the first load there is no source and nothing happens.
     */
    internal fun onInvalidateDataCommand() {
        itemsDataSource?.invalidate()
    }

    /**
     * Each call launches its own collector. Progress shows the spinner; success hides it and
     * reloads the list; failure hides it and reports the exception message. cancel() ends only
     * this launched coroutine, which stops collecting.
     */
    internal fun onSynchronizeCommand() {
        viewModelScope.launch {
            // The shared flow never completes, so the scope is cancelled once synchronization is over
            synchronizationInteractor.execute().collect { event ->
                when (event) {
                    is SynchronizationEvent.ProgressUpdated -> _isRefreshing.value = true
                    is SynchronizationEvent.SuccessfullyCompleted -> {
                        _isRefreshing.value = false
                        invalidateDataCommand.execute()
                        cancel()
                    }
                    is SynchronizationEvent.ExceptionallyCompleted -> {
                        _isRefreshing.value = false
                        _notificationFlow.tryEmit(Notification.UnsuccessfulSynchronization(event.exception.message))
                        cancel()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Unlike onInvalidateDataCommand, this also logs a list refresh; without a source it does
     * nothing. The callback is registered before invalidate() so that this invalidation triggers
     * it.
     */
    internal fun onInvalidateCommand() {
        val dataSource = itemsDataSource ?: return
        // Logs the refresh once and then detaches itself
        var invalidationCallback: (() -> Unit)? = null
        // The variable is declared first, as null, so the lambda can refer to itself when
        // unregistering.
        invalidationCallback = {
            logSalesListRefresh()
            itemsDataSource!!.unregisterInvalidatedCallback(invalidationCallback!!)
        }
        dataSource.registerInvalidatedCallback(invalidationCallback)
        dataSource.invalidate()
    }

    private fun logSalesListRefresh() {
        logEventInteractor.execute(SalesEvents.SalesListRefreshed)
    }

    /**
     * Only the source's refresh state is read: a loading refresh shows the spinner and a refresh
     * error is reported, while append and prepend errors and adapterItemCount are not used here.
     */
    internal fun onLoadStateChangedCommand(loadStateWithAdapterItemsCount: LoadStateWithAdapterItemsCount) {
        val loadState = loadStateWithAdapterItemsCount.combinedLoadStates.source.refresh
        _isRefreshing.value = loadState is LoadState.Loading
        if (loadState is LoadState.Error) {
            _notificationFlow.tryEmit(Notification.UnsuccessfulLoad(loadState.error.message))
        }
    }

    data class LoadStateWithAdapterItemsCount(
        val combinedLoadStates: CombinedLoadStates,
        val adapterItemCount: Int,
    )

    /**
     * One-off events for the view: a failed synchronization or load carries the exception message,
     * which may be null.
     */
    sealed class Notification {
        class UnsuccessfulSynchronization(val message: String?) : Notification()
        class UnsuccessfulLoad(val message: String?) : Notification()
        object UnsupportedSaleSession : Notification()
    }
}
