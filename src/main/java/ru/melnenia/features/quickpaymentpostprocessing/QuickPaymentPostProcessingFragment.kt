/*
 * Hosts the post-processing screen. The params travel as JSON in the fragment arguments and are
 * decoded again during Dagger setup. They then reach the view model through the module and the
 * factory. viewModels creates the view model lazily with the injected factory, so
 * injectDependencies must run before viewModel is first read, or the lateinit factory throws.
 */
package ru.melnenia.features.quickpaymentpostprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.mvvm.commands.ICommand
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.quickpaymentpostprocessing.databinding.FragmentQuickPaymentPostprocessingBinding

internal class QuickPaymentPostProcessingFragment :
    MvvmBaseFragment<QuickPaymentPostProcessingFeature.Coordinator>() {

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every call, before inflation; the view model runs its init only once.
        viewModel.initCommand.execute()

        val binding = FragmentQuickPaymentPostprocessingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerQuickPaymentPostProcessingComponent.factory()
            .create(
                appComponent = appComponent,
                module = QuickPaymentPostProcessingModule(params = params),
            )
            .inject(this)
    }

    @Inject
    override lateinit var viewModelFactory: QuickPaymentPostProcessingViewModelFactory

    override val viewModel: QuickPaymentPostProcessingViewModel by viewModels { viewModelFactory }

    /**
     * This is resolved on every read. The parent fragment or activity must implement
     * ICoordinatorProvider, or the cast throws.
     */
    override val provideCoordinator: QuickPaymentPostProcessingFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(QuickPaymentPostProcessingFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(QuickPaymentPostProcessingFeature.Coordinator::class.java)
        }

    /**
     * Decodes the JSON again on each read. It throws if the arguments are missing or lack
     * PARAMS_KEY, which happens when the fragment was not built through newInstance.
     */
    private val params: QuickPaymentPostProcessingViewModel.Params
        get() = requireNotNull(requireArguments().getString(PARAMS_KEY, null)).let { json ->
            GSONConverter.fromJSON(json, QuickPaymentPostProcessingViewModel.Params::class.java)
        }

    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"

        /**
         * Stores params as a JSON string under PARAMS_KEY. The params getter above reads that key
         * back.
         */
        fun newInstance(
            params: QuickPaymentPostProcessingViewModel.Params
        ) = QuickPaymentPostProcessingFragment().apply {
            arguments = bundleOf(
                PARAMS_KEY to params.toJSON(),
            )
        }
    }
}
