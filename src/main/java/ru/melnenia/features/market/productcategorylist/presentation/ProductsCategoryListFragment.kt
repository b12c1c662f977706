/*
 * Shows the product category list as a Compose screen built on the MVVM base fragment. newInstance
 * stores the screen params in the arguments, and the params delegate reads them back.
 * injectDependencies builds the Dagger component from the core component, the parent fragment's
 * dependencies and those params, and it injects the view-model factory. The viewModel property
 * then uses that factory, and onCreateViewInternal binds ProductsCategoryUI to it. Injection has
 * to run before viewModel is first read, because the factory is a lateinit field.
 */
package ru.melnenia.features.market.productcategorylist.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.BundleExtractorDelegate
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.market.common.utils.depencency.DependenciesProvider
import ru.melnenia.features.market.productcategorylist.ProductsCategoryListCoordinator
import ru.melnenia.features.market.productcategorylist.di.DaggerProductsCategoryListComponent
import ru.melnenia.features.market.productcategorylist.di.ProductsCategoryListComponent
import ru.melnenia.features.market.productcategorylist.di.ProductsCategoryListDependencies
import ru.melnenia.features.market.productcategorylist.presentation.ui.ProductsCategoryUI

class ProductsCategoryListFragment : MvvmBaseFragment<ProductsCategoryListCoordinator>() {

    companion object {
        private const val PARAMS = "params"

        /**
         * This is the only shown path that puts params under PARAMS, so a fragment built any other
         * way fails the requireNotNull check when params is read.
         */
        fun newInstance(params: ProductCategoryScreenParams): Fragment =
            ProductsCategoryListFragment().withArguments(PARAMS to params)
    }

    @Inject
    override lateinit var viewModelFactory: ProductsCategoryListViewModelFactory

    // Reads the screen params from the fragment arguments, using the typed lookup on API 33+
    private val params: ProductCategoryScreenParams by BundleExtractorDelegate { thisRef: Fragment ->
        val arguments = requireNotNull(thisRef.arguments) { "Bundle must not be null" }
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(PARAMS, ProductCategoryScreenParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(PARAMS)
        }
        // The cast throws if the key is missing or holds a value of another type.
        value as ProductCategoryScreenParams
    }

    /**
     * The factoryProducer reads the lateinit factory, so reading viewModel before
     * injectDependencies throws UninitializedPropertyAccessException.
     */
    override val viewModel by viewModels<ProductsCategoryListViewModel>(factoryProducer = ::viewModelFactory)

    /**
     * This throws IllegalArgumentException if there is no parent fragment or the parent is not a
     * DependenciesProvider. It also reads params, so the arguments must already be set.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) = DaggerProductsCategoryListComponent
        .builder()
        .coreAppComponent(appComponent)
        .dependencies(requireNotNull(parentFragment as? DependenciesProvider)
            .provideDependencies(ProductsCategoryListDependencies::class.java))
        .screenParams(params)
        .build()
        .inject(this)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = UIKitView {
        ProductsCategoryUI(viewModel)
    }

    /**
     * The activity is used only when there is no parent fragment. A parent that is not an
     * ICoordinatorProvider makes the unchecked cast throw ClassCastException.
     */
    override val provideCoordinator: ProductsCategoryListCoordinator
        get() = parentFragment?.let {
            (it as ICoordinatorProvider).getCoordinator(ProductsCategoryListCoordinator::class.java)
        } ?: (activity as ICoordinatorProvider).getCoordinator(ProductsCategoryListCoordinator::class.java)
}
