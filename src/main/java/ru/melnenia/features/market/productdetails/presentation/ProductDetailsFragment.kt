/*
 * Shows a product's details screen as a Compose view and opens the product's link in another app.
 * Dependencies come from a Dagger component built from the app component, the dependencies
 * supplied by the parent fragment and the product id taken from the arguments. The view model is
 * built by the injected factory. While the view is resumed, the fragment listens to the view
 * model's side effects and handles only the request to open product details, with an ACTION_VIEW
 * intent. It then reports success or failure back to the view model as an intention.
 */
package ru.melnenia.features.market.productdetails.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.longArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.market.common.utils.depencency.DependenciesProvider
import ru.melnenia.features.market.productdetails.ProductDetailsCoordinator
import ru.melnenia.features.market.productdetails.di.DaggerProductDetailsComponent
import ru.melnenia.features.market.productdetails.di.ProductDetailsDependencies
import ru.melnenia.features.market.productdetails.presentation.model.Intention
import ru.melnenia.features.market.productdetails.presentation.model.SideEffect
import ru.melnenia.features.market.productdetails.presentation.ui.ProductDetailsUI

class ProductDetailsFragment : MvvmBaseFragment<ProductDetailsCoordinator>() {

    @Inject
    override lateinit var viewModelFactory: ProductDetailsViewModelFactory
    override val viewModel: ProductDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Read from the arguments under KEY_PRODUCT_ID, which newInstance fills in.
     */
    private val productId: Long by longArgument(KEY_PRODUCT_ID)

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: ProductDetailsCoordinator
        get() {
            // The host, whether parent fragment or activity, must implement ICoordinatorProvider
            // and return a ProductDetailsCoordinator, or these unchecked casts throw
            // ClassCastException.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(ProductDetailsCoordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(ProductDetailsCoordinator::class.java)
            }
            return coordinator as ProductDetailsCoordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Unlike the coordinator lookup, this step needs a parent fragment that is a
        // DependenciesProvider. Otherwise the safe cast gives null and requireNotNull throws
        // IllegalArgumentException.
        DaggerProductDetailsComponent
            .builder()
            .coreAppComponent(appComponent)
            .dependencies(
                requireNotNull(parentFragment as? DependenciesProvider)
                    .provideDependencies(ProductDetailsDependencies::class.java)
            )
            .productId(productId)
            .build()
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return UIKitView {
            ProductDetailsUI(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so no activity is
            // launched while the screen is not in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.sideEffect
                    .filterIsInstance<SideEffect.Navigation.OpenProductDetails>()
                    .collect(::openDetails)
            }
        }
    }

    private fun openDetails(openProductDetails: SideEffect.Navigation.OpenProductDetails) {
        // startActivity throws ActivityNotFoundException when no app can handle the URL.
        // runCatching turns that, or any other exception in the block, into the failure intention.
        runCatching {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(openProductDetails.url))
            )
            // Sent only after startActivity returns without throwing.
            viewModel.accept(Intention.OpenProductDetailsSuccess)
        }
            .onFailure {
                viewModel.accept(Intention.OpenProductDetailsFailed)
            }
    }

    companion object {

        private const val KEY_PRODUCT_ID = "product_id"

        /**
         * Storing the id in the arguments lets it survive the fragment being recreated.
         */
        fun newInstance(productId: Long): Fragment {
            return ProductDetailsFragment().withArguments(KEY_PRODUCT_ID to productId)
        }
    }
}
