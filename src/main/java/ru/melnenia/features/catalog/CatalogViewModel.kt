/*
 * Drives a paged catalog screen. A Pager pulls mixed goods and categories through the read
 * interactor in pages of 20. Commands from the view report load states, which become the empty and
 * loading flags, and forward selections to the coordinator. Picking a good also logs a telemetry
 * event tagged with the sale guid.
 */
package ru.melnenia.features.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.catalog.GoodOrCategory
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.catalogcore.CatalogEvents

class CatalogViewModel(
    private val _saleGuid: String,
    private val _readGoodsAndCategoriesByCategoryGuidInteractor: ReadGoodsAndCategoriesByCategoryGuidInteractor,
    private val _logEventInteractor: LogEventInteractor,
) : BaseViewModel<CatalogFeature.Coordinator>() {

    /**
     * Pairs the Paging load states with the adapter's item count, because load states alone can't
     * tell whether a finished refresh produced any rows.
     */
    data class LoadStateWithAdapterItemsCount(
        val combinedLoadStates: CombinedLoadStates,
        val adapterItemCount: Int,
    )

    companion object {
        /**
         * Used as page size, prefetch distance and initial load size alike, so the first load
         * fetches one page rather than Paging's default of three pages.
         */
        private const val LOAD_PAGE_LIMIT = 20
    }

    val loadStateChangedCommand = ParameterizedCommand<LoadStateWithAdapterItemsCount>(::onLoadStateChangedCommand)

    private val _isListEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val isListEmpty: LiveData<Boolean> = _isListEmpty

    private val _isLoadingData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingData: LiveData<Boolean> = _isLoadingData

    val categoriesAndGoods: Flow<PagingData<GoodOrCategory>>

    val selectSubCategoryCommand = ParameterizedCommand<String>(::onSelectSubCategoryCommand)
    val goodSelectedCommand = ParameterizedCommand<String>(::onGoodSelectedCommand)
    val openSearchCommand = Command(::onOpenSearchCommand)

    init {
        // The pager's factory hands out a new data source instance on each invalidation
        val categoriesAndGoodsDataSource = { PagingDataSource(::onLoadMoreCategoriesAndGoodsCommand) }
        // cachedIn keeps loaded pages in viewModelScope, so a view that collects the flow again,
        // for example after a configuration change, gets them without a reload.
        categoriesAndGoods = Pager(
            config = PagingConfig(
                pageSize = LOAD_PAGE_LIMIT,
                prefetchDistance = LOAD_PAGE_LIMIT,
                enablePlaceholders = false,
                initialLoadSize = LOAD_PAGE_LIMIT
            ),
            initialKey = 0,
            pagingSourceFactory = categoriesAndGoodsDataSource,
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Turns a zero-based page number into an offset: page 2 with pageSize 20 gives skip 40, so
     * items 40 to 59 are requested.
     */
    internal suspend fun onLoadMoreCategoriesAndGoodsCommand(page: Int, pageSize: Int): List<GoodOrCategory> {
        val skip = page * pageSize
        return _readGoodsAndCategoriesByCategoryGuidInteractor.execute(
            null,
            skip,
            pageSize,
        )
    }

    internal fun onGoodSelectedCommand(goodGuid: String) {
        _logEventInteractor.execute(CatalogEvents.DealPositionPickedFromCatalog(_saleGuid, goodGuid))
        // The logging call runs before the coroutine is launched, so it happens even if completion
        // is later cancelled.
        viewModelScope.launch { coordinator.completeSuccessfully(goodGuid) }
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread.
     */
    internal fun onLoadStateChangedCommand(loadStateWithAdapterItemsCount: LoadStateWithAdapterItemsCount) {
        val combinedLoadState = loadStateWithAdapterItemsCount.combinedLoadStates
        // True only once a refresh has finished with no rows, so while loading or after a refresh
        // error the empty state stays hidden.
        _isListEmpty.value = combinedLoadState.refresh is LoadState.NotLoading
                && loadStateWithAdapterItemsCount.adapterItemCount == 0

        // Reads the source's refresh state rather than the combined one, so only loads from the
        // paging source raise the loading flag.
        _isLoadingData.value = combinedLoadState.source.refresh is LoadState.Loading
    }

    internal fun onSelectSubCategoryCommand(categoryGuid: String) {
        coordinator.selectSubCategory(categoryGuid)
    }

    internal fun onOpenSearchCommand() {
        coordinator.openSearch()
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
