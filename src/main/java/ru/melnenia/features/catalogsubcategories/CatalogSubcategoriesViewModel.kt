/*
 * Backs a screen that lists the goods and subcategories of one parent category as a single paged
 * list. It also loads the parent category itself and sends the user's choices on to the
 * coordinator. The view reports paging load states and its adapter's item count through
 * loadStateChangedCommand, which turns them into the empty-list and loading flags. Picking a good
 * first logs a telemetry event tagged with the sale guid, then completes the coordinator with that
 * good's guid.
 */
package ru.melnenia.features.catalogsubcategories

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
import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.core.interactors.catalog.GoodOrCategory
import ru.melnenia.core.interactors.catalog.ReadGoodsAndCategoriesByCategoryGuidInteractor
import ru.melnenia.core.interactors.catalog.ReadGoodsCategoryInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.catalogcore.CatalogEvents

class CatalogSubcategoriesViewModel(
    private val _parentCategoryGuid: String,
    private val _saleGuid: String,
    private val _readGoodsAndCategoriesByCategoryGuidInteractor: ReadGoodsAndCategoriesByCategoryGuidInteractor,
    private val _readGoodsCategoryInteractor: ReadGoodsCategoryInteractor,
    private val _logEventInteractor: LogEventInteractor
) :
    BaseViewModel<CatalogSubcategoriesFeature.Coordinator>() {

    /**
     * Pairs the load states with the adapter's item count, because load states alone cannot tell a
     * finished but empty list from a filled one.
     */
    data class LoadStateWithAdapterItemsCount(
        val combinedLoadStates: CombinedLoadStates,
        val adapterItemCount: Int
    )

    companion object {
        private const val LOAD_PAGE_LIMIT = 20
    }

    val loadStateChangedCommand =
        ParameterizedCommand(this::onLoadStateChangedCommand)

    private val _isListEmpty = MutableLiveData(false)
    val isListEmpty: LiveData<Boolean> = _isListEmpty

    private val _isLoadingData = MutableLiveData(false)
    val isLoadingData: LiveData<Boolean> = _isLoadingData

    /**
     * Assigned once in the init block below, so the property must stay declared before that block.
     */
    val categoriesAndGoods: Flow<PagingData<GoodOrCategory>>

    init {
        val categoriesAndGoodsDataSource = PagingDataSource(this::onLoadMoreCategoriesAngGoodsCommand)
        // Page size, prefetch distance and initial load size are all the same value, so the first
        // request and every later one ask for the same number of items. cachedIn keeps loaded
        // pages in viewModelScope, so collecting the flow again reuses them instead of reloading.
        categoriesAndGoods = Pager(
            config = PagingConfig(
                pageSize = LOAD_PAGE_LIMIT,
                prefetchDistance = LOAD_PAGE_LIMIT,
                enablePlaceholders = false,
                initialLoadSize = LOAD_PAGE_LIMIT
            ),
            initialKey = 0
        ) { categoriesAndGoodsDataSource }.flow.cachedIn(viewModelScope)
    }



    val category = MutableLiveData<GoodsCategory>()

    init {
        viewModelScope.launch {
            // The category arrives only after the interactor returns, so observers of category see
            // no value until then.
            category.postValue(_readGoodsCategoryInteractor.execute(_parentCategoryGuid))
        }
    }

    val selectSubCategoryCommand = ParameterizedCommand(this::onSelectSubCategoryCommand)

    val goodSelectedCommand = ParameterizedCommand(this::onGoodSelectedCommand)

    val exitCommand = Command(this::onExitCommand)

    private suspend fun onLoadMoreCategoriesAngGoodsCommand(
        page: Int,
        pageSize: Int
    ): List<GoodOrCategory> {
        // The offset is page times pageSize, so page 0 starts at item 0 and page 2 with size 20
        // starts at item 40.
        return _readGoodsAndCategoriesByCategoryGuidInteractor.execute(
            _parentCategoryGuid,
            pageSize * page,
            pageSize
        )
    }

    private fun onGoodSelectedCommand(goodGuid: String) {
        _logEventInteractor.execute(
            CatalogEvents.DealPositionPickedFromCatalog(
                saleGuid = _saleGuid,
                goodGuid = goodGuid
            )
        )
        // The event is logged synchronously before the coordinator is completed inside a
        // coroutine.
        viewModelScope.launch {
            coordinator.completeSuccessfully(goodGuid)
        }
    }

    private fun onLoadStateChangedCommand(loadStateWithAdapterItemsCount: LoadStateWithAdapterItemsCount) {
        val combinedLoadStates = loadStateWithAdapterItemsCount.combinedLoadStates
        // The list counts as empty only when refresh has finished without error and the adapter
        // holds no items. A failed or running refresh never shows the empty state.
        val currIsListEmpty = combinedLoadStates.refresh is LoadState.NotLoading &&
                loadStateWithAdapterItemsCount.adapterItemCount == 0
        _isListEmpty.value = currIsListEmpty

        // This reads the source refresh state, not the combined one, so the flag follows loading
        // from the data source.
        val currIsLoadingData = combinedLoadStates.source.refresh is LoadState.Loading
        _isLoadingData.value = currIsLoadingData
    }

    private fun onSelectSubCategoryCommand(categoryGuid: String) {
        coordinator.selectSubCategory(categoryGuid)
    }

    private fun onExitCommand() {
        coordinator.exit()
    }

    /**
     * Back navigation goes to the coordinator's goBack, which is separate from exitCommand's exit.
     */
    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
