/*
 * Hosts the market flow: it builds its Dagger component on injection, starts on the products list,
 * and serves child fragments both dependencies and coordinators. Coordinators created in
 * getCoordinator move between the list, category and details screens through the flow router. They
 * end the flow through the feature coordinator taken from the parent fragment, or from the
 * activity when there is none. Because provideDependencies reads the component, injectDependencies
 * must run before any child asks for dependencies.
 */
package ru.melnenia.features.market.main

import androidx.fragment.app.Fragment
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.market.MarketFeature
import ru.melnenia.features.market.common.utils.depencency.Dependencies
import ru.melnenia.features.market.common.utils.depencency.DependenciesProvider
import ru.melnenia.features.market.main.di.DaggerMarketComponent
import ru.melnenia.features.market.main.di.MarketComponent
import ru.melnenia.features.market.productcategorylist.ProductsCategoryListCoordinator
import ru.melnenia.features.market.productcategorylist.presentation.ProductCategoryScreenParams
import ru.melnenia.features.market.productdetails.ProductDetailsCoordinator
import ru.melnenia.features.market.productslist.ProductsListCoordinator
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

/**
 * Фрагмент рынка
 */
class MarketFragment : FlowFragment(), ICoordinatorProvider, DependenciesProvider {

    companion object {
        fun newInstance(): Fragment = MarketFragment()
    }

    // Координатор фичи берётся у родительского фрагмента, а без него — у активити
    private val featureCoordinator: MarketFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(MarketFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(MarketFeature.Coordinator::class.java)
        }
    /**
     * Assigned only in injectDependencies; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: MarketComponent

    override suspend fun getLaunchScreen(): Screens.ProductsList = Screens.ProductsList

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The API operations component is built first because the market component receives it
        // alongside the app component.
        val lifePosApiOperationsComponent = DaggerLifePosApiOperationsComponent.builder()
            .context(appComponent.context())
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()
        component = DaggerMarketComponent.builder()
            .coreAppComponent(appComponent)
            .lifePosApiOperationsComponent(lifePosApiOperationsComponent)
            .build()
    }

    /**
     * Returns the instance registered for the requested class in the component's dependencies map,
     * so every Dependencies subtype a child looks up has to be bound there.
     */
    override fun <D : Dependencies> provideDependencies(clazz: Class<D>): D =
        component.dependencies[clazz] as D

    /**
     * Matches the exact requested class and builds a new coordinator on each call; any other type
     * throws IllegalStateException naming it.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T =
        when (ofType) {
            ProductsListCoordinator::class.java -> object : ProductsListCoordinator {
                // Back from the root list ends the whole market feature rather than popping a
                // screen.
                override fun goBack() {
                    featureCoordinator.complete()
                }

                // Categories and subcategories open the same screen and differ only in the
                // parameter subtype passed to it.
                override fun displayCategoryProducts(categoryId: Long) {
                    flowRouter.navigateTo(
                        Screens.CategoryProducts(
                            params = ProductCategoryScreenParams.CategoryParam(categoryId)
                        )
                    )
                }

                override fun displaySubcategoryProducts(subcategoryId: Long) {
                    flowRouter.navigateTo(
                        Screens.CategoryProducts(
                            params = ProductCategoryScreenParams.SubCategoryParam(subcategoryId)
                        )
                    )
                }

                override fun displayProductDetails(productId: Long) {
                    flowRouter.navigateTo(Screens.ProductDetails(productId))
                }
            }
            // Product details only needs a back action, supplied as the router's exit.
            ProductDetailsCoordinator::class.java -> ProductDetailsCoordinator(flowRouter::exit)
            ProductsCategoryListCoordinator::class.java -> object : ProductsCategoryListCoordinator {
                // Back here pops one screen, whereas complete finishes the entire feature.
                override fun goBack() {
                    flowRouter.exit()
                }

                override fun complete() {
                    featureCoordinator.complete()
                }

                override fun displayProductsByCategoryId(categoryId: Long) {
                    flowRouter.navigateTo(Screens.CategoryProducts(ProductCategoryScreenParams.CategoryParam(categoryId)))
                }

                override fun displayProductsBySubCategoryId(subcategoryId: Long) {
                    flowRouter.navigateTo(Screens.CategoryProducts(ProductCategoryScreenParams.SubCategoryParam(subcategoryId)))
                }

                override fun displayProductDetails(productId: Long) {
                    flowRouter.navigateTo(Screens.ProductDetails(productId))
                }
            }
            else -> throw IllegalStateException("Coordinator ${ofType.simpleName} not found")
        } as T
}
