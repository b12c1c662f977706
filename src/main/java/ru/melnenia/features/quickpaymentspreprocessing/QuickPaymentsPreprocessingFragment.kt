/*
 * Screen that shows a loading or error message during preprocessing. newInstance stores Params as
 * JSON in the arguments. injectDependencies parses them back and passes them to the Dagger
 * component through QuickPaymentsPreprocessingModule, which fills viewModelFactory. The view model
 * is built lazily from that factory and bound into the layout. Its state LiveData toggles the
 * progress and error groups.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.quickpaymentspreprocessing.databinding.FragmentQuickPaymentsPreprocessingBinding
import javax.inject.Inject

class QuickPaymentsPreprocessingFragment :
    MvvmBaseFragment<QuickPaymentsPreprocessingFeature.Coordinator>() {

    private var _binding: FragmentQuickPaymentsPreprocessingBinding? = null
    /**
     * Throws while _binding is null, which includes any time before onCreateViewInternal has
     * inflated the layout.
     */
    private val binding: FragmentQuickPaymentsPreprocessingBinding
        get() = _binding!!

    @Inject
    override lateinit var viewModelFactory: QuickPaymentsPreprocessingViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected. Reading it
     * earlier throws for an uninitialized lateinit.
     */
    override val viewModel: QuickPaymentsPreprocessingViewModel by viewModels { viewModelFactory }

    /**
     * The parent fragment takes precedence over the activity. Whichever host is chosen must
     * implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: QuickPaymentsPreprocessingFeature.Coordinator
        get() = if (this.parentFragment != null) {
            (this.parentFragment as ICoordinatorProvider).getCoordinator(QuickPaymentsPreprocessingFeature.Coordinator::class.java)
        } else {
            (this.activity as ICoordinatorProvider).getCoordinator(QuickPaymentsPreprocessingFeature.Coordinator::class.java)
        }

    /**
     * Parsed anew from the arguments on every read. Throws if the arguments are missing or have no
     * PARAMS_KEY entry.
     */
    private val params: QuickPaymentsPreprocessingFeature.Params
        get() = GSONConverter.fromJSON(
            requireNotNull(requireArguments().getString(PARAMS_KEY, null)),
            QuickPaymentsPreprocessingFeature.Params::class.java
        )

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Params are read here, so the fragment must have been created with arguments, as
        // newInstance does.
        DaggerQuickPaymentsPreprocessingComponent.factory()
            .create(appComponent, QuickPaymentsPreprocessingModule(params))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQuickPaymentsPreprocessingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Observed with the view lifecycle owner so updates stop once the view is destroyed. Null
        // and any state other than ERROR and PROGRESS leave the views unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state: QuickPaymentsPreprocessingViewModel.State? ->
            when (state) {
                // The error and progress groups are switched in opposite directions, so only one
                // of them is visible at a time.
                QuickPaymentsPreprocessingViewModel.State.ERROR -> {
                    binding.cardProcessingErrorTextView.text = getString(R.string.card_processing_preparation_error_loading_data)
                    binding.errorGroup.visible(visible = true)
                    binding.progressGroup.visible(visible = false)
                }

                QuickPaymentsPreprocessingViewModel.State.PROGRESS -> {
                    binding.cardProcessingProgressTextView.text = getString(R.string.card_processing_preparation_loading_data)
                    binding.errorGroup.visible(visible = false)
                    binding.progressGroup.visible(visible = true)
                }

                else -> Unit
            }
        }
    }

    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"

        fun newInstance(params: QuickPaymentsPreprocessingFeature.Params): QuickPaymentsPreprocessingFragment {
            return QuickPaymentsPreprocessingFragment().apply {
                // Stores Params as a JSON string, which the params getter later reads back.
                arguments = bundleOf(PARAMS_KEY to params.toJSON())
            }
        }
    }
}
