/*
 * Fragment hosting the products list screen as Compose content. On injection it builds the Dagger
 * component from the core component and the dependencies its parent fragment supplies. The
 * injected factory then creates the view model lazily, and the UI renders from it. The coordinator
 * is looked up from the parent fragment or, with no parent, from the activity.
 */
package ru.melnenia.features.market.productslist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.market.common.utils.depencency.DependenciesProvider
import ru.melnenia.features.market.productslist.ProductsListCoordinator
import ru.melnenia.features.market.productslist.di.DaggerProductsListComponent
import ru.melnenia.features.market.productslist.di.ProductsListDependencies
import ru.melnenia.features.market.productslist.presentation.ui.ProductsListUI

internal class ProductsListFragment : MvvmBaseFragment<ProductsListCoordinator>() {

    @Inject
    override lateinit var viewModelFactory: ProductsListViewModelFactory

    /**
     * The factory lambda runs on first access, so reading viewModel before injectDependencies sets
     * viewModelFactory makes the lateinit read throw.
     */
    override val viewModel: ProductsListViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: ProductsListCoordinator
        get() =
            if (parentFragment != null) {
                // Whichever host is used must implement ICoordinatorProvider, or the cast throws
                // ClassCastException.
                parentFragment as ICoordinatorProvider
            } else {
                activity as ICoordinatorProvider
            }.getCoordinator(ProductsListCoordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerProductsListComponent.builder()
            .coreAppComponent(appComponent)
            .dependencies(
                requireNotNull(parentFragment as? DependenciesProvider)
                    .provideDependencies(ProductsListDependencies::class.java)
            )
            .build()
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = UIKitView {
        ProductsListUI(viewModel = viewModel)
    }

    companion object {
        fun newInstance(): Fragment = ProductsListFragment()
    }
}
