/*
 * Shows the post-processing step as a fragment whose only job here is to pass the view model's
 * completion signal on to a coordinator. Params travel as JSON in the arguments bundle and are
 * parsed again when Dagger is set up. From there they reach the view model through the module and
 * the factory. The coordinator is looked up on each success, from the parent fragment if there is
 * one, otherwise from the activity.
 */
package ru.melnenia.features.salepostprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.salepostprocessing.databinding.FragmentSalePostProcessingBinding

class SalePostProcessingFragment : MvvmBaseFragment<SalePostProcessingFeature.Coordinator>() {
    @Inject override lateinit var viewModelFactory: SalePostProcessingViewModelFactory
    override val viewModel: SalePostProcessingViewModel by viewModels { viewModelFactory }
    /**
     * Evaluated on every access; whichever host is chosen must implement ICoordinatorProvider, or
     * the cast throws ClassCastException.
     */
    override val provideCoordinator: SalePostProcessingFeature.Coordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(SalePostProcessingFeature.Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(SalePostProcessingFeature.Coordinator::class.java)
    /**
     * Parsed anew on each read, and throws if the fragment was not made through newInstance,
     * because the arguments or the key would be missing.
     */
    private val params: SalePostProcessingViewModel.Params
        get() = GSONConverter.fromJSON(requireNotNull(requireArguments().getString(PARAMS_KEY, null)), SalePostProcessingViewModel.Params::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerSalePostProcessingComponent.factory().create(appComponent, SalePostProcessingModule(params)).inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initObservers()
        return FragmentSalePostProcessingBinding.inflate(inflater, container, false).root
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and is cancelled on pause, so
            // completeSuccessfully is never called from a backgrounded screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.completeWithSuccess.collect {
                    provideCoordinator.completeSuccessfully()
                }
            }
        }
    }


    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"
        fun newInstance(params: SalePostProcessingViewModel.Params) = SalePostProcessingFragment().apply {
            arguments = bundleOf(PARAMS_KEY to params.toJSON())
        }
    }
}
