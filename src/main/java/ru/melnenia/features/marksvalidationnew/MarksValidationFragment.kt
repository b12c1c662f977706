/*
 * Hosts a screen that lists goods positions from a sale for mark validation, built on the shared
 * MVVM base fragment. Session and sale identifiers arrive through the fragment arguments and go
 * into a Dagger component, together with an operations library component. Injection supplies the
 * adapter, the item decorator and the view-model factory. Once the view is inflated, the view
 * model's init command runs. Position lists from two kinds of UI state are then streamed into the
 * RecyclerView adapter while the view lifecycle is at least started.
 */
package ru.melnenia.features.marksvalidationnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.marksvalidationnew.adapter.GoodNameItemDecorator
import ru.melnenia.features.marksvalidationnew.adapter.GoodNamesAdapter
import ru.melnenia.features.marksvalidationnew.databinding.FragmentMarksValidationNewBinding
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

class MarksValidationFragment : MvvmBaseFragment<MarksValidationFeature.Coordinator>() {

    companion object {
        private const val KEY_SESSION_GUID = "key_session_guid"
        private const val KEY_SALE_GUID = "key_sale_guid"

        /**
         * The arguments bundle is the only way the guids reach injectDependencies, where
         * requireNotNull throws if either one is missing.
         */
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment {
            return MarksValidationFragment().apply {
                arguments = bundleOf(
                    KEY_SESSION_GUID to sessionGuid,
                    KEY_SALE_GUID to saleGuid
                )
            }
        }
    }

    /**
     * Non-null only between onCreateViewInternal and onDestroyView, so the fragment holds no
     * binding after its view is gone.
     */
    private var _binding: FragmentMarksValidationNewBinding? = null

    @Inject
    internal lateinit var adapter: GoodNamesAdapter

    @Inject
    internal lateinit var decorator: GoodNameItemDecorator

    @Inject
    override lateinit var viewModelFactory: MarksValidationViewModelFactory

    override val viewModel: MarksValidationViewModel by viewModels(factoryProducer = ::viewModelFactory)

    /**
     * A parent fragment, when present, takes precedence over the activity. Whichever host is used
     * must implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: MarksValidationFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(MarksValidationFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(MarksValidationFeature.Coordinator::class.java)
        }

    /**
     * The library component is built from the application context, not the fragment's. It is then
     * passed, with the app component and the guid-carrying module, into the feature component that
     * injects this fragment.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        val binaryLibComponent = DaggerLifePosApiOperationsComponent.builder()
            .context(requireContext().applicationContext)
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()

        DaggerMarksValidationComponent
            .factory()
            .create(
                lifePosApiOperationsComponent = binaryLibComponent,
                coreAppComponent = appComponent,
                module = MarksValidationModule(
                    sessionGuid = requireNotNull(arguments?.getString(KEY_SESSION_GUID)),
                    saleGuid = requireNotNull(arguments?.getString(KEY_SALE_GUID))
                )
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMarksValidationNewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding observers follow the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        // Runs on every view creation, for example again when the fragment returns from the back
        // stack.
        viewModel.initCommand.execute()
        return binding.root
    }

    override fun onDestroyView() {
        // The injected adapter outlives each view, so detaching it lets the adapter drop its link
        // to the destroyed RecyclerView.
        _binding?.dealPositionsRecyclerView?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let {
            it.dealPositionsRecyclerView.adapter = adapter
            it.dealPositionsRecyclerView.addItemDecoration(decorator)
        }

        // Collection is gated by the view lifecycle through flowWithLifecycle, even though the
        // coroutine runs in the fragment's scope.
        lifecycleScope.launch {
            viewModel.uiState
                .filter {
                    // Other states are dropped, so they leave the adapter's current list
                    // unchanged.
                    it is MarksValidationUiState.FiscalCheckMarkPositionsList ||
                            it is MarksValidationUiState.ChestniyZnakErrorPositionsList
                }
                .map {
                    // The else branch cannot be reached, because the filter above lets only these
                    // two states through.
                    when(it) {
                        is MarksValidationUiState.FiscalCheckMarkPositionsList -> it.positions
                        is MarksValidationUiState.ChestniyZnakErrorPositionsList -> it.positions
                        else -> error("not possible")
                    }
                }
                .flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)
                .collect(adapter::submitList)
        }
    }
}
