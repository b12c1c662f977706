/*
 * Hosts the catalog flow for one sale. The sale guid arrives in the fragment arguments and is
 * passed to every catalog, subcategory and search screen the flow opens. onCreate fetches the
 * outer coordinator from the parent fragment or activity. The feature coordinators from
 * getCoordinator forward a chosen good, and requests to leave, to that outer coordinator. Drilling
 * into subcategories and opening search stay on the flow router. Any call that reaches
 * _coordinator needs onCreate to have run first.
 */
package ru.melnenia.flows.catalog

import android.os.Bundle

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.catalog.CatalogFeature
import ru.melnenia.features.catalogsearch.CatalogSearchFeature
import ru.melnenia.features.catalogsubcategories.CatalogSubcategoriesFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal class CatalogFlowFragment : FlowFragment(), ICoordinatorProvider {

    companion object {

        private const val SALE_GUID_KEY = "sale_guid_key"

        /**
         * Puts the sale guid into the arguments bundle, so it survives fragment recreation and
         * saleGuid can read it back.
         */
        fun createFragment(
            saleGuid: String
        ): CatalogFlowFragment {
            return CatalogFlowFragment().also {
                it.arguments = Bundle().apply {
                    putString(SALE_GUID_KEY, saleGuid)
                }
            }
        }
    }

    /**
     * Read from the arguments on every access. A fragment made without createFragment has no
     * stored guid and throws IllegalStateException here.
     */
    private val saleGuid: String
        get() = arguments?.getString(SALE_GUID_KEY, null)
            ?: throw IllegalStateException()

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _coordinator: CatalogFlow.Coordinator

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCatalogFlowComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coordinator comes from the parent fragment, or from the activity when there is none
        _coordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(CatalogFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(CatalogFlow.Coordinator::class.java)
        }
    }

    /**
     * The flow opens on the root catalog of this sale.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen {
        return Screens.Catalog(saleGuid)
    }

    /**
     * Returns a new anonymous coordinator on each call. The unchecked cast holds because each
     * branch builds exactly the interface it matched, and any other type throws.
     */
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (ofType) {
            // From the root catalog, back leaves the whole flow, and a chosen good goes straight
            // to the outer coordinator.
            CatalogFeature.Coordinator::class.java -> {
                object : CatalogFeature.Coordinator {

                    override fun goBack() {
                        _coordinator.goBack()
                    }

                    override fun completeSuccessfully(goodGuid: String) {
                        _coordinator.completeSuccessfully(goodGuid)
                    }

                    /**
                     * Pushes a subcategory screen onto the flow's own stack, carrying the same
                     * sale guid. For example, category X in sale S opens CatalogSubCategories(X,
                     * S).
                     */
                    override fun selectSubCategory(categoryGuid: String) {
                        flowRouter.navigateTo(
                            Screens.CatalogSubCategories(categoryGuid, saleGuid)
                        )
                    }

                    override fun openSearch() {
                        flowRouter.navigateTo(
                            Screens.CatalogSearch(saleGuid)
                        )
                    }
                }
            }
            CatalogSubcategoriesFeature.Coordinator::class.java -> {
                object : CatalogSubcategoriesFeature.Coordinator {
                    /**
                     * Subcategory screens have two ways out: exit leaves the whole flow, while
                     * goBack pops only one level.
                     */
                    override fun exit() {
                        _coordinator.goBack()
                    }

                    override fun completeSuccessfully(goodGuid: String) {
                        _coordinator.completeSuccessfully(goodGuid)
                    }

                    override fun selectSubCategory(categoryGuid: String) {
                        flowRouter.navigateTo(
                            Screens.CatalogSubCategories(categoryGuid, saleGuid)
                        )
                    }

                    override fun goBack() {
                        flowRouter.exit()
                    }
                }
            }
            // Search pops itself on back, but a good chosen there ends the selection directly, as
            // on the other screens.
            CatalogSearchFeature.Coordinator::class.java -> {
                object : CatalogSearchFeature.Coordinator {
                    override fun goBack() {
                        flowRouter.exit()
                    }

                    override fun completeSuccessfully(goodGuid: String) {
                        _coordinator.completeSuccessfully(goodGuid)
                    }

                    override fun selectSubCategory(categoryGuid: String) {
                        flowRouter.navigateTo(
                            Screens.CatalogSubCategories(categoryGuid, saleGuid)
                        )
                    }
                }
            }
            else -> {
                throw IllegalStateException("Coordinator is not found")
            }
        } as T
    }
}
