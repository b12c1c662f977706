/*
 * Runs a paged search over goods and categories using the typed text. Each text change invalidates
 * the current paging source, and the pager factory then builds a fresh one whose loader reads the
 * latest text. Adapter load states come back through a command and drive the empty flag and a
 * loading flag whose hiding is delayed. Category and good picks go to the coordinator, and a good
 * pick is also logged.
 */
package ru.melnenia.features.catalogsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.catalog.GoodOrCategory
import ru.melnenia.core.interactors.catalog.SearchGoodsAndCategoriesByNameInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.catalogcore.CatalogEvents

class CatalogSearchViewModel(
	private val _saleGuid: String,
	private val _searchGoodsAndCategoriesByNameInteractor: SearchGoodsAndCategoriesByNameInteractor,
	private val _logEventInteractor: LogEventInteractor,
) : BaseViewModel<CatalogSearchFeature.Coordinator>() {
	/**
	 * Bundles the adapter's load states with its item count, since the empty check needs both.
	 */
	data class LoadStateWithAdapterItemsCount(
		val combinedLoadStates: CombinedLoadStates,
		val adapterItemCount: Int,
	)

	val text = MutableLiveData("")

	private val _isListEmpty = MutableLiveData(false)

	val isListEmpty: LiveData<Boolean> = _isListEmpty

	private val _isLoadingData = MutableLiveData(false)

	val isLoadingData: LiveData<Boolean> = _isLoadingData

	val loadStateChangedCommand = ParameterizedCommand(this::onLoadStateChangedCommand)

	private var _showLoadingJob: Job? = null

	/**
	 * Also fires once when registered, with the initial empty value; invalidation makes the pager
	 * ask its factory for a new source and reload from key 0.
	 */
	private val _textObserver = Observer<String> {
		_categoriesAndGoodsDataSource.invalidate()
	}

	/**
	 * The observer always invalidates whichever instance is current here, and the pager factory
	 * swaps it out once invalid.
	 */
	private var _categoriesAndGoodsDataSource: PagingDataSource<GoodOrCategory> =
		createCategoriesAndGoodsDataSource()

	/**
	 * Page size, prefetch distance and initial load are all 20 with no placeholders; cachedIn
	 * keeps loaded pages for the view model's lifetime across collectors.
	 */
	val categoriesAndGoods: Flow<PagingData<GoodOrCategory>> = Pager(
		PagingConfig(
			pageSize = LOAD_PAGE_LIMIT,
			prefetchDistance = LOAD_PAGE_LIMIT,
			enablePlaceholders = false,
			initialLoadSize = LOAD_PAGE_LIMIT
		),
		initialKey = 0,
		pagingSourceFactory = {
			// An invalidated source cannot be reused, so a fresh one is created for the new search
			if (_categoriesAndGoodsDataSource.invalid) {
				_categoriesAndGoodsDataSource = createCategoriesAndGoodsDataSource()
			}
			_categoriesAndGoodsDataSource
		}
	).flow.cachedIn(viewModelScope)

	val selectSubCategoryCommand = ParameterizedCommand(this::onSelectSubCategoryCommand)

	val goodSelectedCommand = ParameterizedCommand(this::onGoodSelectedCommand)

	val clearTextCommand = Command(this::onClearTextCommand)

	init {
		text.observeForever(_textObserver)
	}

	override fun onGoBackCommand() {
		coordinator.goBack()
	}

	/**
	 * Needed because observeForever is not bound to any lifecycle and would otherwise outlive the
	 * view model.
	 */
	override fun onCleared() {
		text.removeObserver(_textObserver)
		super.onCleared()
	}

	private fun onLoadStateChangedCommand(state: LoadStateWithAdapterItemsCount) {
		// Empty only after a finished refresh with zero items and a non-blank query, so a blank
		// field never shows the empty state.
		_isListEmpty.value =
			(state.combinedLoadStates.refresh is LoadState.NotLoading)
					&& (state.adapterItemCount == 0)
					&& !text.value.isNullOrBlank()

		val isLoading = state.combinedLoadStates.source.refresh is LoadState.Loading
		// Cancelling the pending job makes showing immediate while hiding waits 250 ms; NotLoading
		// followed by Loading within 100 ms keeps the indicator on without flicker.
		_showLoadingJob?.cancel()
		_showLoadingJob = viewModelScope.launch {
			if (isLoading.not()) {
				delay(HIDE_LOADING_DELAY)
			}
			_isLoadingData.value = isLoading
		}
	}

	private suspend fun onLoadMoreCategoriesAndGoodsCommand(
		page: Int,
		pageSize: Int,
	): List<GoodOrCategory> {
		// Offset is page times page size, so page 2 with size 20 requests offset 40, limit 20; a
		// null text is sent as empty.
		return _searchGoodsAndCategoriesByNameInteractor.execute(
			text = text.value.orEmpty(),
			offset = page * pageSize,
			limit = pageSize
		)
	}

	private fun onSelectSubCategoryCommand(categoryGuid: String) {
		coordinator.selectSubCategory(categoryGuid)
	}

	private fun onGoodSelectedCommand(goodGuid: String) {
		_logEventInteractor.execute(
			CatalogEvents.DealPositionPickedFromCatalog(
				saleGuid = _saleGuid,
				goodGuid = goodGuid
			)
		)
		viewModelScope.launch {
			coordinator.completeSuccessfully(goodGuid)
		}
	}

	private fun onClearTextCommand() {
		// postValue applies the change later on the main thread, so the observer and the reload
		// run after this returns.
		text.postValue("")
	}

	private fun createCategoriesAndGoodsDataSource(): PagingDataSource<GoodOrCategory> {
		return PagingDataSource(this::onLoadMoreCategoriesAndGoodsCommand)
	}

	companion object {
		private const val LOAD_PAGE_LIMIT = 20
		/**
		 * Milliseconds the loading indicator stays visible after loading ends.
		 */
		private const val HIDE_LOADING_DELAY = 250L
	}
}
