/*
 * Loads the products of one market category or subcategory, keeps them in a State flow that is
 * mapped into a UI model, and forwards navigation intentions to the coordinator. Construction
 * turns the screen params into a load intention. accept runs each intention in its own
 * viewModelScope coroutine. Load handlers call interactors and then emit a whole new State.
 * Navigation handlers call the coordinator on the main dispatcher.
 */
package ru.melnenia.features.market.productcategorylist.presentation

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.market.common.model.SubcategoryWithProducts
import ru.melnenia.features.market.common.utils.ProductDisplayPriorityComparator
import ru.melnenia.features.market.productcategorylist.ProductsCategoryListCoordinator
import ru.melnenia.features.market.productcategorylist.di.qualifier.ScreenParams
import ru.melnenia.features.market.productcategorylist.mapper.StateToUiModelMapper
import ru.melnenia.features.market.productcategorylist.presentation.model.Intention
import ru.melnenia.features.market.productcategorylist.presentation.model.State
import ru.melnenia.features.market.productcategorylist.presentation.model.UiModel
import ru.melnenia.libraries.api.operations.interactor.GetCategoryMarketByIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListByCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProductMarketListBySubCategoryIdInteractor
import ru.melnenia.libraries.api.operations.interactor.GetSubcategoryMarketByIdInteractor

class ProductsCategoryListViewModel @Inject constructor(
    @ScreenParams screenParams: ProductCategoryScreenParams,
    private val getProductMarketListByCategoryIdInteractor: GetProductMarketListByCategoryIdInteractor,
    private val getProductMarketListBySubCategoryIdInteractor: GetProductMarketListBySubCategoryIdInteractor,
    private val getCategoryMarketByIdInteractor: GetCategoryMarketByIdInteractor,
    private val getSubcategoryMarketByIdInteractor: GetSubcategoryMarketByIdInteractor,
    private val productDisplayPriorityComparator: ProductDisplayPriorityComparator,
    private val stateToUiModelMapper: StateToUiModelMapper
) : BaseViewModel<ProductsCategoryListCoordinator>() {

    /**
     * Holds the default state until a load finishes, and is the only source for uiModel.
     */
    private val state: MutableStateFlow<State> = MutableStateFlow(State.initializeWithDefaultValues())

    /**
     * With Eagerly, collection starts at once in viewModelScope, and the seed is mapped from the
     * initial state, so a UI model exists before the first load emits.
     */
    val uiModel: StateFlow<UiModel> = state
        .map { stateToUiModelMapper.map(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, stateToUiModelMapper.map(state.value))

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    /**
     * Runs after the state and uiModel initializers above it, so they exist when accept is called.
     * If the params are neither subtype, nothing is loaded and the default state stays.
     */
    init {
        if (screenParams is ProductCategoryScreenParams.CategoryParam) {
            accept(Intention.DisplayProductListByCategoryId(screenParams.id))
        } else if (screenParams is ProductCategoryScreenParams.SubCategoryParam) {
            accept(Intention.DisplayProductListBySubCategoryId(screenParams.id))
        }
    }

    /**
     * Each call starts a separate coroutine, so two loads can overlap, and whichever emits last
     * decides the state.
     */
    fun accept(intention: Intention) {
        // The empty handler discards any exception from an interactor or the coordinator, so a
        // failed load emits nothing and leaves the previous state in place.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            when (intention) {
                is Intention.DisplayProductDetails -> displayProductDetails(intention.productId)
                is Intention.DisplayProductListBySubCategoryId ->
                    displayProductListSubCategoryId(intention.subCategoryId)
                is Intention.DisplayProductListByCategoryId ->
                    displayProductListByCategoryId(intention.categoryId)
                is Intention.GoToProductListByCategoryId -> displayCategoryProductList(intention.categoryId)
                is Intention.GoToProductListBySubCategoryId -> displaySubCategoryProductList(intention.subCategoryId)
                Intention.BackToCashbox -> coordinator.complete()
                Intention.GoBack -> goBackCommand.execute()
            }
        }
    }

    /**
     * The category is fetched first because its name becomes the title and its subcategories are
     * used to label the groups.
     */
    private suspend fun displayProductListByCategoryId(categoryId: Long) {
        val categoryMarket = getCategoryMarketByIdInteractor(categoryId)
        val title = categoryMarket.name

        // Groups keep the order in which their ids first appear: ids [5, null, 5] give a group for
        // 5 with two products, then a null group with one. An id missing from the category's
        // subcategories, or a null subcategories list, also yields a null subcategory.
        val productMarkets = getProductMarketListByCategoryIdInteractor(categoryId)

        // Products are grouped by subcategory; a null subcategory id yields a group without subcategory
        val subcategoryWithProducts = productMarkets
            .groupBy { it.subcategoryId }
            .map { (subCategoryId, products) ->
                SubcategoryWithProducts(
                    subcategory = subCategoryId
                        ?.let { categoryMarket.subcategories?.find { it.id == subCategoryId } },
                    products = products
                )
            }

        // Replaces the whole state, so nothing from an earlier load carries over.
        state.emit(
            State(
                title = title,
                subcategoryProducts = subcategoryWithProducts,
                screenType = State.Type.PRODUCTS_WITH_CATEGORIES
            )
        )
    }

    /**
     * Products come first, then the subcategory that supplies the title; both wrap into a single
     * group.
     */
    private suspend fun displayProductListSubCategoryId(subCategoryIdProducts: Long) {
        val productMarkets = getProductMarketListBySubCategoryIdInteractor(subCategoryIdProducts)

        val subCategoryMarket = getSubcategoryMarketByIdInteractor(subCategoryIdProducts)

        state.emit(
            State(
                title = subCategoryMarket.name,
                subcategoryProducts = listOf(
                    SubcategoryWithProducts(subCategoryMarket, productMarkets)
                ),
                screenType = State.Type.PRODUCTS
            )
        )
    }

    /**
     * Main.immediate runs the coordinator call on the main thread and skips a redispatch when
     * already there; the two handlers below follow the same pattern.
     */
    private suspend fun displayProductDetails(productId: Long) {
        withContext(Dispatchers.Main.immediate) {
            coordinator.displayProductDetails(productId)
        }
    }

    private suspend fun displaySubCategoryProductList(subCategoryId: Long) {
        withContext(Dispatchers.Main.immediate) {
            coordinator.displayProductsBySubCategoryId(subCategoryId)
        }
    }

    private suspend fun displayCategoryProductList(categoryId: Long) {
        withContext(Dispatchers.Main.immediate) {
            coordinator.displayProductsByCategoryId(categoryId)
        }
    }
}
