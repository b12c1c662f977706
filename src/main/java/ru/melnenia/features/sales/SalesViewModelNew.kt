/*
 * Backs the sales list screen with two paged flows: open sales (NEW, IN_PROGRESS) and completed
 * sales (COMPLETED, CANCELLED). Each flow has its own PagingSource, built lazily and rebuilt after
 * invalidation. Every page load reads the saved sales filter, turns it into query parameters for
 * listSalesInteractor, fetches sessions for the returned sales and maps each sale to a
 * SaleViewModel. Load progress goes through _isRefreshingDebounced, which is debounced into
 * isRefreshing, while load errors and unsupported sales are pushed as one-shot notifications.
 * Tapping a sale inspects its sessions to pick the target screen; the other commands forward
 * straight to the coordinator.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.OffsetDateTime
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
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.extentions.isFinished
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.core.tools.extentions.hasNonPurposeMoneyAction
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isLinkPaymentPart
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.sales.SaleItemBase.SaleViewModel
import ru.melnenia.features.sales.filter.DateUtils
import ru.melnenia.features.sales.filter.toBinary

/**
 * Navigation goes through the SalesFeature.Coordinator provided by BaseViewModel; the two pagers
 * are built during construction, before the init block runs.
 */
class SalesViewModelNew @Inject constructor(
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
         * Serves as page size, prefetch distance and initial load size for both pagers, so the
         * first request is exactly one page and page n starts at offset 20 * n.
         */
        const val LOAD_PAGE_LIMIT = 20
        /**
         * A progress value that is replaced within 500 ms never reaches isRefreshing, so short
         * true/false flips leave the spinner as it was.
         */
        const val PROGRESS_STATE_CHANGE_DEBOUNCE_TIME = 500L
    }

    /**
     * Raw progress flag: each page load sets it to true at the start and back to false on success
     * or failure; init copies only its debounced value into _isRefreshing.
     */
    internal val _isRefreshingDebounced = MutableStateFlow(false)

    /**
     * LiveData, работает ли торговая точка в полном режиме
     */
    private val _isFullMode = MutableLiveData(true)
    /**
     * Stays true until the outlet is read; while it is false, filters are read in lite mode and
     * sales are mapped with isFullMode = false.
     */
    val isFullMode: LiveData<Boolean> = _isFullMode

    private val _saleFilterEnabled = MutableLiveData<Boolean>()
    /**
     * Has no initial value and is never set when there is no current outlet.
     */
    val saleFilterEnabled: LiveData<Boolean> = _saleFilterEnabled

    /**
     * LiveData идет ли синхронизация
     */
    internal val _isRefreshing = MutableLiveData(false)
    /**
     * Set to true directly at init and when a sync starts; otherwise written only by the debounced
     * collector.
     */
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * LiveData , отображающий количество отбора
     */
    private val _filterCount = MutableLiveData(0)
    /**
     * Starts at 0, is filled from the stored filter in init, and is later overwritten by
     * onFilterCountChanged.
     */
    val filterCount: LiveData<Int> = _filterCount

    /**
     * SharedFlow для отправки уведомлений
     */
    internal val _notificationFlow = MutableSharedFlow<Notification>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Флоу чтобы проверить, может ли пользователь открывать новую продажу
     */
    private val _canCreateSalesStateFlow = MutableStateFlow(false)

    /**
     * Допустимые статусы для списка открытых продаж
     */
    internal val acceptableStatesForOpenSales: Set<DealState> =
        setOf(DealState.NEW, DealState.IN_PROGRESS)

    /**
     * Допустимые статусы для списка завершенных продаж
     */
    internal val acceptableStatesForCompletedSales: Set<DealState> =
        setOf(DealState.COMPLETED, DealState.CANCELLED)

    /**
     * SharedFlow для отправки уведомлений
     */
    val notificationFlow: SharedFlow<Notification> = _notificationFlow.asSharedFlow()

    /**
     * Может ли пользователь открывать новую продажу
     */
    val canCreateSalesStateFlow: StateFlow<Boolean> = _canCreateSalesStateFlow.asStateFlow()

    /**
     * Команда при нажатии на продажу
     */
    val goToSaleCommand: AsyncParameterizedCommand<Sale> by asyncParameterizedCommand(::onGoToSaleCommand)

    /**
     * Команда синхронизации
     */
    val synchronizeCommand: AsyncCommand by asyncCommand(::onSynchronizeCommand)

    /**
     * Команда обновления
     */
    val invalidateCommand = Command(::onInvalidateCommand)

    /**
     * Команда когда загрузка добавлениея и подобное
     */
    val loadStateChangedCommand =
        ParameterizedCommand(::onLoadStateChangedCommand)

    /**
     * Команда перехода на новую продажу
     */
    val goToNewSaleCommand = Command(::onGoToNewSaleCommand)

    /**
     * Команда открывание поиска
     */
    val openSearchCommand = Command(::onOpenSearchCommand)

    /**
     * Команда перехода на фильтр
     */
    val goToFilterCommand = Command(::onGoToFilterCommand)

    /**
     * Команда изменения количества отборов
     */
    val onFilterCountChangedCommand =
        ParameterizedCommand(::onFilterCountChanged)

    /**
     * Посдтановщик данных для вкладки "завершенные продажи"
     */
    private var _itemsDataSourceComplete: PagingSource<Int, SaleViewModel>? = null

    /**
     * Флоу для вкладки "завершенные продажи"
     */
    val itemsCompleted: Flow<PagingData<SaleItemBase>> = getItemsFlow(
        config = PagingConfig(
            pageSize = LOAD_PAGE_LIMIT,
            prefetchDistance = LOAD_PAGE_LIMIT,
            enablePlaceholders = false,
            initialLoadSize = LOAD_PAGE_LIMIT
        ),
        pagingSourceFactory = {
            if (_itemsDataSourceComplete == null || _itemsDataSourceComplete!!.invalid) {
                // A new source is created only when none exists or the last one is invalid; the
                // Pager calls this factory again after each invalidation, so onInvalidateCommand
                // ends up here. This source queries completed and cancelled states only.
                _itemsDataSourceComplete =
                    PagingDataSource { page, pageSize ->
                        onLoadMoreSalesCommand(page, pageSize, acceptableStatesForCompletedSales)
                    }
            }
            _itemsDataSourceComplete!!
        }
    )

    /**
     * Посдтановщик данных для вкладки "открытые продажи"
     */
    private var _itemsDataSourceOpen: PagingSource<Int, SaleViewModel>? = null

    /**
     * Флоу для вкладки "открытые продажи"
     */
    val itemsOpen: Flow<PagingData<SaleItemBase>> = getItemsFlow(
        config = PagingConfig(
            pageSize = LOAD_PAGE_LIMIT,
            prefetchDistance = LOAD_PAGE_LIMIT,
            enablePlaceholders = false,
            initialLoadSize = LOAD_PAGE_LIMIT
        ),
        pagingSourceFactory = {
            if (_itemsDataSourceOpen == null || _itemsDataSourceOpen!!.invalid) {
                // Same lazy rebuild as the completed tab, but this source queries only NEW and
                // IN_PROGRESS.
                _itemsDataSourceOpen =
                    PagingDataSource { page, pageSize ->
                        onLoadMoreSalesCommand(page, pageSize, acceptableStatesForOpenSales)
                    }
            }
            _itemsDataSourceOpen!!
        }
    )

    /**
     * Starts three independent jobs, so their results arrive in no fixed order relative to each
     * other or to the first page load.
     */
    init {
        viewModelScope.launch {
            // Without a current outlet this coroutine ends before saleFilterEnabled is set. Only
            // RetailAppModes.FULL counts as full mode.
            val outlet = getCurrentOutletInteractor.execute() ?: return@launch
            _isFullMode.value = outlet.getLifeposRetailMode().let {
                it == RetailAppModes.FULL
            }
            // Runs after the mode is set, so the filter is read with the correct lite/full flag;
            // only the state criterion makes the filter count as enabled.
            _saleFilterEnabled.value = isFilterEnabled()
            _filterCount.postValue(getSalesFilterCount())
        }
        viewModelScope.launch {
            // Reads false until the permission check completes.
            _canCreateSalesStateFlow.value = canAddNewSale()
        }
        // Shows the spinner at once; if no load sets the raw flag to true within 500 ms, the
        // debounced initial false reaches isRefreshing and hides it.
        _isRefreshing.value = true
        // StateFlow skips equal consecutive values, and debounce then passes on only a value that
        // stays unchanged for 500 ms.
        _isRefreshingDebounced.debounce(PROGRESS_STATE_CHANGE_DEBOUNCE_TIME)
            .onEach { _isRefreshing.value = it }
            .launchIn(viewModelScope)
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Класс для данных, необходимых для отображения списка продаж
     */
    data class LoadStateWithAdapterItemsCount(
        val combinedLoadStates: CombinedLoadStates,
        val adapterItemCount: Int
    )

    /**
     * Уведомления
     */
    sealed class Notification {
        /**
         * Emitted by onLoadStateChangedCommand with the refresh error's message, which may be
         * null.
         */
        class UnsuccessfulLoad(val message: String?) : Notification()
        class UnsuccessfulSynchronization(val message: String?) : Notification()
        /**
         * Emitted by onGoToSaleCommand when a sale has a session it cannot open.
         */
        object UnsupportedSaleSession : Notification()
    }

    /**
     * Количество отборов
     */
    private suspend fun getSalesFilterCount(): Int {
        // Counts each selected state, payment status and shipping status separately, adds
        // toBinary() of each of the three flags, and adds one for any date bound and one for any
        // sum bound. Example: states {NEW, COMPLETED}, payment {PAID}, only fromDate set, both sum
        // bounds set, flags off gives 2 + 1 + 1 + 1 = 5.
        var count = 0
        // A null mode value counts as full mode here.
        val salesFilter: SalesFilter = salesFilterDataSource.getSalesFilter(_isFullMode.value == false)
        count += if (salesFilter.currentSalesFilterForState.isNotEmpty()) {
            salesFilter.currentSalesFilterForState.size
        } else {
            0
        }
        count += if (salesFilter.currentSalesFilterForPaymentStatus.isNotEmpty()) {
            salesFilter.currentSalesFilterForPaymentStatus.size

        } else {
            0
        }
        count += if (salesFilter.currentSalesFilterForShippingStatus.isNotEmpty()) {
            salesFilter.currentSalesFilterForShippingStatus.size

        } else {
            0
        }
        count += salesFilter.currentSalesFilterForOpenedBy.toBinary()
        count += salesFilter.currentSalesFilterForCurrentWorkplace.toBinary()
        count += salesFilter.currentSalesFilterWithoutReceipt.toBinary()
        // One or both date bounds together count as a single criterion.
        count += if ((salesFilter.fromDateFilter.isNotEmpty() || salesFilter.beforeDateFilter.isNotEmpty())) {
            1
        } else {
            0
        }
        count += if (salesFilter.fromSumFilter.isNotEmpty() || salesFilter.beforeSumFilter.isNotEmpty()) {
            1
        } else {
            0
        }
        return count
    }

    /**
     * Изменеие количества отборов
     */
    internal fun onFilterCountChanged(count: Int) {
        // Takes the count given by the caller without rereading the stored filter.
        _filterCount.value = count
    }

    /**
     * Команда перехода на новую продажу
     */
    internal fun onGoToNewSaleCommand() {
        coordinator.goToNewSale()
    }

    /**
     * Команда поиска
     */
    internal fun onOpenSearchCommand() {
        coordinator.goToSearch()
    }

    /**
     * Команда перехода на фильтр
     */
    internal fun onGoToFilterCommand() {
        coordinator.goToSalesFilter()
    }

    /**
     * Получить флоу для продаж
     */
    private fun getItemsFlow(
        config: PagingConfig,
        pagingSourceFactory: () -> PagingSource<Int, SaleViewModel>
    ): Flow<PagingData<SaleItemBase>> {
        // Keys are page indexes starting at 0; onLoadMoreSalesCommand turns them into offsets.
        val pager =
            Pager(config = config, initialKey = 0, pagingSourceFactory = pagingSourceFactory)
        // Raw SaleViewModel pages pass through two mapping wrappers before they are exposed as
        // SaleItemBase pages.
        val sourceFlow = SalesPagingMapFlow(dataFlow = pager.flow).toMappedFlow()
        // cachedIn keeps loaded pages in viewModelScope, so a new collector gets the cached pages
        // instead of starting a new load.
        return SalesPagingCachedMapFlow(dataFlow = sourceFlow).toMappedFlow()
            .cachedIn(viewModelScope)
    }

    /**
     * Получить фильтр продаж
     */
    private suspend fun getSalesFilter(): SalesFilter {
        // Same lite-mode rule as getSalesFilterCount: only an explicit false selects the lite
        // filter.
        return salesFilterDataSource.getSalesFilter(isLiteMode = isFullMode.value == false)
    }

    /**
     * Включен ли фильтр
     */
    private suspend fun isFilterEnabled(): Boolean {
        // Only a state selection marks the filter as enabled; payment, date, sum and flag criteria
        // do not.
        return getSalesFilter().currentSalesFilterForState.isNotEmpty()
    }

    /**
     * Команда перехода на продажу
     */
    internal suspend fun onGoToSaleCommand(sale: Sale) {
        val saleGuid = sale.guid
        // Sessions are fetched again on every tap, so the decision uses current data rather than
        // the list item.
        val sessions = listSaleSessionsInteractor.invoke(saleGuid)
        // Сессии с нецелевыми денежными операциями или оплатой по ссылке не поддерживаются
        val containsPayments = sessions.any { session ->
            return@any session.hasNonPurposeMoneyAction() || session.getPaymentParts()
                .any { paymentPart -> paymentPart.isLinkPaymentPart }
        }
        // An unsupported sale only produces a notification; no navigation happens.
        if (containsPayments) {
            // tryEmit never suspends; since replay is 0, a notification sent while nothing
            // collects is lost.
            _notificationFlow.tryEmit(Notification.UnsupportedSaleSession)
        } else {
            val saleIsFinished = sale.isFinished
            val hasDirectSessions = sessions.any { it.isDirect() }
            val hasOpenDirectSession = sessions.any { it.isDirect() && it.isActiveSession() }
            val hasActiveReverse = sessions.any { it.isReversal() && it.isActiveSession() }
            val directEditableSessionsCount =
                sessions.filter { it.isDirect() && it.isDraftSession() }.size
            // Branch order decides the result: an active direct session wins, then an active
            // reversal, then a finished sale, then exactly one direct draft. Example: two direct
            // drafts, nothing active, sale not finished gives a count of 2, so hasDirectSessions
            // opens the accepted view.
            when {
                hasOpenDirectSession -> {
                    coordinator.goToOpenSaleInProcess(saleGuid = saleGuid)
                }

                hasActiveReverse -> {
                    coordinator.goToAcceptedSaleInProcess(saleGuid = saleGuid)
                }

                saleIsFinished -> {
                    coordinator.goToAcceptedSale(saleGuid = saleGuid)
                }

                directEditableSessionsCount == 1 -> {
                    coordinator.goToOpenSale(saleGuid = saleGuid)
                }

                hasDirectSessions -> {
                    coordinator.goToAcceptedSale(saleGuid = saleGuid)
                }

                else -> {
                    // Reached only when no session is direct, including an empty session list.
                    coordinator.goToOpenSale(saleGuid = saleGuid)
                }
            }
        }
    }

    /**
     * Команда загрузки продаж
     */
    internal suspend fun onLoadMoreSalesCommand(
        loadPage: Int,
        loadLimit: Int,
        acceptableDealStates: Set<DealState>
    ): MutableList<SaleViewModel> {
        // Raises the raw progress flag; it reaches the spinner only if it is not replaced within
        // the debounce window.
        _isRefreshingDebounced.emit(true)
        val salesFilter = getSalesFilter()
        // Небольшая задержка перед загрузкой первой страницы
        if (loadPage == 0)
            // 600 ms is longer than the 500 ms debounce, so on the first page the true value
            // always passes through and the spinner shows.
            delay(600)
        // When the flag is set but no guid is available, an empty string is passed, not null; null
        // means the criterion is not set. The workplace filter below follows the same rule.
        val salesFilterByCurrentEmployee: String? =
            if (salesFilter.currentSalesFilterForOpenedBy) getCurrentEmployeeGuidInteractor.execute()
                ?: "" else null
        val salesFilterByCurrentWorkplace =
            if (salesFilter.currentSalesFilterForCurrentWorkplace) getCurrentWorkplaceGuidInteractor.execute()
                ?: "" else null
        // An empty selection expands to all four states, and the result is then cut down to this
        // tab's states. Example: filter {NEW, CANCELLED} gives {NEW} on the open tab and
        // {CANCELLED} on the completed tab; {COMPLETED} on the open tab gives an empty set.
        val salesFilterForDealState: Set<DealState> =
            salesFilter.currentSalesFilterForState.ifEmpty {
                setOf(
                    DealState.NEW,
                    DealState.COMPLETED,
                    DealState.CANCELLED,
                    DealState.IN_PROGRESS
                )
            }.filter { acceptableDealStates.contains(it) }.toSet()
        // An empty shipping selection expands to all five shipping statuses.
        val salesFilterForShipping: Set<DealShippingStatus> =
            salesFilter.currentSalesFilterForShippingStatus.ifEmpty {
                setOf(
                    DealShippingStatus.SHIPPED,
                    DealShippingStatus.NOT_SHIPPED,
                    DealShippingStatus.PARTIALLY_SHIPPED,
                    DealShippingStatus.RETURNED,
                    DealShippingStatus.PARTIALLY_RETURNED
                )
            }
        // An empty payment selection expands to all five payment statuses.
        val salesFilterForPayment: Set<DealPaymentStatus> =
            salesFilter.currentSalesFilterForPaymentStatus.ifEmpty {
                setOf(
                    DealPaymentStatus.NOT_PAID,
                    DealPaymentStatus.PAID,
                    DealPaymentStatus.PARTIALLY_PAID,
                    DealPaymentStatus.PARTIALLY_REFUNDED,
                    DealPaymentStatus.REFUNDED
                )
            }

        // An empty string means no lower date bound; otherwise the string is parsed with
        // DateUtils. The upper bound below works the same way.
        val fromDateStringFilter: OffsetDateTime? =
            if (salesFilter.fromDateFilter.isNotEmpty()) {
                DateUtils.parseStringToOffsetDateTime(salesFilter.fromDateFilter)
            } else {
                null
            }
        val beforeDateStringFilter: OffsetDateTime? =
            if (salesFilter.beforeDateFilter.isNotEmpty()) {
                DateUtils.parseStringToOffsetDateTime(salesFilter.beforeDateFilter)
            } else {
                null
            }
        // On any failure, the progress flag is lowered and the exception is rethrown, so the
        // caller still sees the failure.
        val (saleList, sessionsMap) = try {
            // With no current outlet, an empty outlet guid is sent. The offset is limit times
            // page, so page 2 with a limit of 20 asks for rows from 40.
            val saleList = listSalesInteractor.execute(
                outletGuid = getCurrentOutletInteractor.execute()?.guid ?: "",
                openedByGuid = salesFilterByCurrentEmployee,
                workplaceGuid = salesFilterByCurrentWorkplace,
                fromSum = salesFilter.fromSumFilter.toDoubleOrNull(),
                beforeSum = salesFilter.beforeSumFilter.toDoubleOrNull(),
                fromDate = fromDateStringFilter,
                beforeDate = beforeDateStringFilter,
                saleStates = salesFilterForDealState,
                salePaymentStatuses = salesFilterForPayment,
                shippingStatuses = salesFilterForShipping,
                offset = loadLimit * loadPage,
                limit = loadLimit
            )
            // Sessions for the whole page are fetched in one call and keyed by sale guid.
            saleList to listSaleSessionsInteractor.getForSaleList(saleList)
        } catch (e: Throwable) {
            _isRefreshingDebounced.emit(false)
            throw e
        }
        val list: MutableList<SaleViewModel> = mutableListOf()
        // A sale with no entry in the sessions map is mapped with an empty session list.
        saleList.forEach { sale ->
            list.add(
                SaleViewModelMapper.run { sale.mapToViewModel(
                    isFullMode = _isFullMode.value == true,
                    sessions = sessionsMap[sale.guid] ?: listOf()
                ) }
            )
        }
        // The no-receipt filter is applied after paging, so a page can hold fewer than loadLimit
        // items, even none, although the query returned a full page.
        val filteredList = if (salesFilter.currentSalesFilterWithoutReceipt) {
            list.filter { sale -> sale.needNoReceiptIndicator }.toMutableList()
        } else {
            list
        }
        // Reached only on success; failures lower the flag in the catch above.
        _isRefreshingDebounced.emit(false)
        return filteredList
    }

    /**
     * Проверка, может ли пользователь открывать новую продажу
     */
    private suspend fun canAddNewSale(): Boolean {
        // Null permissions allow new sales, a not-logged-in employee gets false, and any other
        // exception leaves the launched coroutine.
        return try {
            val permissions =
                getCurrentOutletPermissionsInteractor.execute()
            permissions?.canOpenNewSale ?: true
        } catch (_: GetCurrentRoleInteractor.EmployeeIsNotLoggedInException) {
            false
        }
    }

    /**
     * Команда синхронизация
     */
    internal fun onSynchronizeCommand() {
        // Sets the spinner directly, bypassing the debounce; the collector receives this view
        // model and the launching scope.
        _isRefreshing.value = true
        viewModelScope.launch {
            // Suspends until the synchronization flow completes.
            synchronizationInteractor.execute().collect(
                SynchronizeEventCollector(
                    viewModel = this@SalesViewModelNew,
                    scope = this
                )
            )
        }
    }

    /**
     * Команда обновления(invalidate)
     */
    internal fun onInvalidateCommand() {
        // Each source that exists gets a one-shot callback that logs the refresh and then
        // unregisters itself; a tab that has never loaded is skipped. With both tabs loaded, the
        // refresh is logged twice.
        if (_itemsDataSourceComplete != null) {
            // Declared as a nullable var first so the lambda can refer to itself when
            // unregistering.
            var invalidationCallback: (() -> Unit)? = null
            invalidationCallback = {
                logSalesListRefresh()
                _itemsDataSourceComplete!!.unregisterInvalidatedCallback(invalidationCallback!!)
            }

            // Registered before invalidate(), so the callback fires for this invalidation.
            _itemsDataSourceComplete!!.registerInvalidatedCallback(invalidationCallback)
            _itemsDataSourceComplete!!.invalidate()
        }
        if (_itemsDataSourceOpen != null) {
            var invalidationCallback: (() -> Unit)? = null
            invalidationCallback = {
                logSalesListRefresh()
                _itemsDataSourceOpen!!.unregisterInvalidatedCallback(invalidationCallback!!)
            }

            _itemsDataSourceOpen!!.registerInvalidatedCallback(invalidationCallback)
            _itemsDataSourceOpen!!.invalidate()
        }
    }

    /**
     * Логирование
     */
    private fun logSalesListRefresh() {
        logEventInteractor.execute(
            event = SalesEvents.SalesListRefreshed
        )
    }

    /**
     * Команда когда загрузка добавлениея и подобное
     */
    internal fun onLoadStateChangedCommand(loadState: CombinedLoadStates) {
        // Only the source refresh state is checked, so append and prepend errors produce no
        // notification.
        val state = loadState.source.refresh
        when (state) {
            is LoadState.Error -> {
                _notificationFlow.tryEmit(
                    value = Notification.UnsuccessfulLoad(message = state.error.message)
                )
            }

            else -> Unit
            //Do nothing
        }
    }
}
