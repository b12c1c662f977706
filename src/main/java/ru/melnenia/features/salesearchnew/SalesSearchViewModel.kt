/*
 * Drives a sales search screen. The query text feeds a paged list that reads local storage by
 * default, or an online archive after the user asks for online results. Each distinct query drops
 * back to local search and invalidates the current paging source, so the Pager builds a new one.
 * The same query stream is debounced separately to log telemetry with a match count. Paging
 * load-state callbacks set the list status, loading flag, error and footer. Choosing a sale first
 * copies an online sale to local storage if it is absent, then picks a destination from its
 * sessions.
 */
package ru.melnenia.features.salesearchnew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.CountSalesInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.SaveSaleWithSessionsInteractor
import ru.melnenia.core.interactors.sale.SearchSalesLocallyInteractor
import ru.melnenia.core.interactors.sale.SearchSalesOnlineInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.repository.SaleWithSessions
import ru.melnenia.core.tools.extentions.hasNonPurposeMoneyAction
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isFinished
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.salesearchnew.view.SaleViewModel
import ru.melnenia.features.salesearchnew.view.SaleViewModelMapper
import ru.melnenia.features.salesearchnew.view.SalesFooter

class SalesSearchViewModel(
    private val searchSalesLocallyInteractor: SearchSalesLocallyInteractor,
    private val searchSalesOnlineInteractor: SearchSalesOnlineInteractor,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val countSalesInteractor: CountSalesInteractor,
    private val saveSaleWithSessionsInteractor: SaveSaleWithSessionsInteractor,
    private val readSaleInteractor: ReadSaleInteractor
) : BaseViewModel<SalesSearchFeature.Coordinator>() {

    companion object {
        /**
         * Converted to milliseconds for debounce, so 3 s gives a 3000 ms quiet period before a
         * query is logged.
         */
        private const val DEBOUNCE_TIMEOUT_IN_SECOND = 3L
        /**
         * Used as page size, initial load size and prefetch distance, so the first load reads 20
         * items and the next page is requested within 20 items of the end.
         */
        private const val LOAD_PAGE_LIMIT = 20
    }

    /**
     * Bundles load states with the adapter count because emptiness and footer choice depend on
     * both.
     */
    data class LoadStateWithAdapterItemsCount(
        val combinedLoadStates: CombinedLoadStates,
        val adapterItemCount: Int
    )

    sealed class Notification {
        object UnsupportedSaleSession : Notification()
    }

    enum class ListStatus {
        INITIAL, HAS_ITEMS, HAS_NO_LOCAL_ITEMS, HAS_NO_ITEMS
    }

    /**
     * Read by createCurrentDataSource to pick the source type. It is set true only by the
     * check-online command and reset to false on each distinct query.
     */
    private var isOnlineSearch = false
    /**
     * Kept so query changes and the online switch can invalidate it, which makes the Pager call
     * the factory again.
     */
    private var lastDataSource: PagingSource<Any, SaleViewModel>? = null
    /**
     * Stays null until the outlet coroutine finishes. Mapping uses `isFullMode != false`, so null
     * is treated like full mode.
     */
    private var isFullMode: Boolean? = null

    private val searchLogger = MutableSharedFlow<String>()
    /**
     * Forwards every textToSearch value into searchLogger, which feeds both the telemetry and the
     * reload collectors.
     */
    private val textToSearchObserver = Observer<String> {
        viewModelScope.launch {
            searchLogger.emit(it)
        }
    }

    val textToSearch = MutableLiveData<String>()
    val checkOnlineResultsCommand = Command(::onCheckOnlineResultsCommand)
    val clearTextToSearchCommand = Command(::onClearTextToSearchCommand)
    val loadStateChangedCommand = ParameterizedCommand(::onLoadStateChangedCommand)
    val searchQueryChangedCommand = ParameterizedCommand(::onSearchQueryChanged)
    val retryCommand = Command(::onRetryCommand)

    val goToSaleCommand: AsyncParameterizedCommand<SaleViewModel> by asyncParameterizedCommand(
        this::onGoToSaleCommand
    )

    private val _retry = MutableSharedFlow<Any>()
    val retry: Flow<Any> = _retry

    private val _listStatus = MutableLiveData(ListStatus.INITIAL)
    val listStatus: LiveData<ListStatus> = _listStatus
    private val _isLoadingInitialData = MutableLiveData(false)
    val isLoadingInitialData: LiveData<Boolean> = _isLoadingInitialData
    private val _initialError = MutableLiveData<Throwable>()
    val initialError: LiveData<Throwable> = _initialError
    private val _notification = MutableLiveData<Notification>()
    val notification: LiveData<Notification> = _notification
    private val _footer = MutableLiveData<SalesFooter>()
    val footer: LiveData<SalesFooter> = _footer
    /**
     * The factory runs again after each invalidate, so the current isOnlineSearch value decides
     * which source the next generation uses. cachedIn keeps loaded pages within viewModelScope.
     */
    val sales: Flow<PagingData<SaleViewModel>> = Pager(
        PagingConfig(
            pageSize = LOAD_PAGE_LIMIT,
            initialLoadSize = LOAD_PAGE_LIMIT,
            enablePlaceholders = false,
            prefetchDistance = LOAD_PAGE_LIMIT
        ),
        initialKey = 0,
        pagingSourceFactory = this@SalesSearchViewModel::createCurrentDataSource
    ).flow.cachedIn(viewModelScope)

    init {
        textToSearch.observeForever(textToSearchObserver)

        viewModelScope.launch {
            searchLogger
                .debounce(TimeUnit.SECONDS.toMillis(DEBOUNCE_TIMEOUT_IN_SECOND))
                .collect {
                    if (it == null) return@collect

                    // Only the last query of a quiet period reaches here. For example, typing "ab"
                    // and then "abc" within 3 s logs only "abc" with its count.
                    val qtyFound = countSalesInteractor.execute(it)

                    logEventInteractor.execute(
                        SalesSearchEvents.SalesSearchRequested(it, qtyFound)
                    )
                }
        }

        viewModelScope.launch {
            // distinctUntilChanged stops a repeated identical text from resetting to local search
            // or reloading.
            searchLogger
                .distinctUntilChanged()
                .collect {
                    isOnlineSearch = false
                    lastDataSource?.invalidate()
                }
        }

        viewModelScope.launch {
            // requireNotNull throws IllegalArgumentException inside this coroutine if there is no
            // current outlet.
            isFullMode = requireNotNull(getCurrentOutletInteractor.execute()).getLifeposRetailMode() == RetailAppModes.FULL
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer must be removed here or it keeps
        // this ViewModel referenced.
        textToSearch.removeObserver(textToSearchObserver)
        super.onCleared()
    }

    /**
     * The two sources have different key types, hence the unchecked cast to a common type. Each
     * new source is also stored for later invalidation.
     */
    private fun createCurrentDataSource(): PagingSource<Any, SaleViewModel> {
        return when {
            isOnlineSearch -> OnlineSalesDataSource(::onLoadMoreSalesOnlineCommand)
            else -> LocalPagingDataSource(::onLoadMoreSalesLocallyCommand)
        }.let { @Suppress("UNCHECKED_CAST") (it as PagingSource<Any, SaleViewModel>) }.also { lastDataSource = it }
    }

    /**
     * Maps each online result with isOnline = true and its own session list, so selection later
     * takes the online path.
     */
    private suspend fun onLoadMoreSalesOnlineCommand(currentPageToken: String?): Page<SaleViewModel> {
        val query = textToSearch.value.orEmpty()
        val result = searchSalesOnlineInteractor.execute(query, currentPageToken)

        return Page(
            items = result.items.map {
                SaleViewModelMapper.run { it.sale.mapToViewModel(
                    isFullMode = isFullMode != false,
                    sessions = it.sessionList,
                    isOnline = true
                ) }
            },
            nextPageToken = result.nextPageToken,
            clazz = SaleViewModel::class.java
        )
    }

    private suspend fun onLoadMoreSalesLocallyCommand(
        page: Int,
        pageSize: Int
    ): List<SaleViewModel> {
        val query = textToSearch.value.orEmpty()
        // Offset is page * pageSize. For example, page 2 with size 20 reads from offset 40.
        val sales = searchSalesLocallyInteractor.execute(query, page * pageSize, pageSize)
        // Sessions for the whole page come from one call and are matched by guid. A sale with no
        // entry gets an empty list.
        val salesSessions = listSaleSessionsInteractor.getForSaleList(sales)

        return sales.map { sale ->

            SaleViewModelMapper.run { sale.mapToViewModel(
                isFullMode != false,
                salesSessions[sale.guid].orEmpty(),
                isOnline = false
            ) }
        }.toMutableList()
    }

    /**
     * Keeps the current query but switches the source type. Invalidation makes the Pager build an
     * OnlineSalesDataSource.
     */
    private fun onCheckOnlineResultsCommand() {
        isOnlineSearch = true
        _listStatus.value = ListStatus.INITIAL
        lastDataSource?.invalidate()
    }

    private suspend fun onGoToSaleCommand(sale: SaleViewModel) {
        if (sale.isFromOnline) {
            onOnlineSaleSelectedCommand(sale)
        } else {
            onLocalSaleSelectedCommand(sale.sale)
        }
    }

    /**
     * An online sale may not exist locally yet. If it is absent, the sale and its sessions are
     * saved before routing. If present, the stored copy is routed instead of the online one.
     */
    private suspend fun onOnlineSaleSelectedCommand(
        sale: SaleViewModel
    ) {
        val existsSale = readSaleInteractor.execute(sale.sale.guid)

        when (val it = existsSale) {
            null -> {
                saveSaleWithSessionsInteractor.execute(sale.sale, sale.sessions)
                onLocalSaleSelectedCommand(sale.sale)
            }
            else -> {
                onLocalSaleSelectedCommand(it)
            }
        }
    }

    /**
     * A sale with a non-purpose money action blocks navigation and only raises a notification.
     * Otherwise the checks run in order and the first match wins. For example, a finished sale
     * opens as accepted even if it has an active direct session.
     */
    private suspend fun onLocalSaleSelectedCommand(
        sale: Sale
    ) {
        val sessions = listSaleSessionsInteractor(sale.guid)

        if (sessions.any { it.hasNonPurposeMoneyAction() }) {
            _notification.value = Notification.UnsupportedSaleSession
            return
        }

        when {
            sale.isFinished -> coordinator.goToAcceptedSale(sale.guid)
            sessions.any { it.isDirect() && it.isActiveSession() } -> {
                coordinator.goToOpenSaleInProcess(sale.guid)
            }
            sessions.any { it.isReversal() && it.isActiveSession() } -> {
                coordinator.goToAcceptedSaleInProcess(sale.guid)
            }
            // Exactly one direct draft opens the sale. Two direct drafts fall through to the next
            // branch and open as accepted.
            sessions.count { it.isDirect() && it.isDraftSession() } == 1 -> {
                coordinator.goToOpenSale(sale.guid)
            }
            sessions.any { it.isDirect() } -> {
                coordinator.goToAcceptedSale(sale.guid)
            }
            else -> coordinator.goToOpenSale(sale.guid)
        }
    }

    /**
     * Unlike the SaleViewModel overload, this one saves nothing when the sale is absent locally.
     * It routes with the given sale.
     */
    private suspend fun onOnlineSaleSelectedCommand(
        sale: SaleWithSessions
    ) {
        val existsSale = readSaleInteractor.execute(sale.sale.guid)

        when (val it = existsSale) {
            null -> {
                onLocalSaleSelectedCommand(sale.sale)
            }
            else -> {
                onLocalSaleSelectedCommand(it)
            }
        }
    }

    private fun onClearTextToSearchCommand() {
        // Status is reset before the text changes. The text change then reaches the observer,
        // which reloads the list through invalidation.
        _listStatus.value = ListStatus.INITIAL
        textToSearch.value = ""
    }

    private fun onSearchQueryChanged(newSearchQuery: String) {
        _listStatus.value = ListStatus.INITIAL
        textToSearch.value = newSearchQuery
    }

    private fun onLoadStateChangedCommand(loadState: LoadStateWithAdapterItemsCount) {

        val loadStates = loadState.combinedLoadStates
        val adapterItemCount = loadState.adapterItemCount

        // Empty means refresh finished with zero items and a non-blank query. A blank query never
        // yields an empty status.
        val hasNoItems =
            loadStates.refresh is LoadState.NotLoading &&
                adapterItemCount == 0 &&
                textToSearch.value.isNullOrBlank().not()

        // Zero items during online search gives HAS_NO_ITEMS, zero items locally gives
        // HAS_NO_LOCAL_ITEMS, and any non-empty result for a non-blank query gives HAS_ITEMS.
        _listStatus.value = if (hasNoItems && isOnlineSearch) {
            ListStatus.HAS_NO_ITEMS
        } else if (hasNoItems) {
            ListStatus.HAS_NO_LOCAL_ITEMS
        } else if (textToSearch.value.isNullOrBlank().not()) {
            ListStatus.HAS_ITEMS
        } else {
            ListStatus.INITIAL
        }

        // Only online initial loads for a non-blank query count here. Local loads never set this
        // flag.
        val isLoadingInitialData =
            loadStates.source.refresh is LoadState.Loading
                && textToSearch.value.isNullOrBlank().not()
                && isOnlineSearch

        // The full loading state shows only while the list is empty. With items present, the
        // progress footer is used instead.
        _isLoadingInitialData.value = isLoadingInitialData && adapterItemCount == 0

        // An error is exposed only when nothing is shown. Otherwise it is cleared, and the retry
        // footer handles errors with items present.
        if (loadStates.source.refresh is LoadState.Error && adapterItemCount == 0) {
            _initialError.value = (loadStates.source.refresh as LoadState.Error).error
        } else {
            _initialError.value = null
        }

        // Precedence is progress, then check-online, then retry, and null hides the footer. For
        // example, a local search showing 5 items and not loading gets CheckOnlineArchiveFooter.
        _footer.value = when {
            isLoadingInitialData && adapterItemCount > 0 -> SalesFooter.ProgressFooter
            _listStatus.value == ListStatus.HAS_ITEMS && isLoadingInitialData.not()
                && !isOnlineSearch && adapterItemCount > 0 -> {
                SalesFooter.CheckOnlineArchiveFooter(this)
            }
            loadStates.source.refresh is LoadState.Error && adapterItemCount > 0 -> {
                SalesFooter.RetryFooter(this)
            }
            else -> null
        }
    }

    private fun onRetryCommand() {
        viewModelScope.launch {
            // Each retry emits a new object. The flow has no replay, so only collectors active at
            // that moment receive it.
            _retry.emit(Any())
        }
    }
}
