/*
 * Shows the short finalization screen for one sale and session, with only the operation type,
 * number and total sum. The guids travel in the fragment arguments and feed the Dagger component
 * that injects the factory. The factory then builds the short view model. Once the view exists,
 * the fragment collects the view model's ui model flow and writes each emission into the bound
 * views. The binding exists only between view creation and onDestroyView.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.feature.moneyoperationfinalizationnew.databinding.FragmentMoneyOperationShortFinalizationNewBinding
import ru.melnenia.feature.moneyoperationfinalizationnew.di.DaggerMoneyOperationFinalizationComponent
import ru.melnenia.feature.moneyoperationfinalizationnew.di.MoneyOperationFinalizationModule
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationFinalizationUiModel

class MoneyOperationShortFinalizationFragment :
    MvvmBaseFragment<MoneyOperationFinalizationFeature.Coordinator>() {

    companion object {
        /**
         * Puts both guids in the arguments bundle under private keys, so they survive when the
         * system recreates the fragment.
         */
        fun newInstance(saleGuid: String, sessionGuid: String): Fragment {
            return MoneyOperationShortFinalizationFragment().withArguments(
                KEY_SALE_GUID to saleGuid,
                KEY_SESSION_GUID to sessionGuid
            )
        }

        private const val KEY_SALE_GUID = "sale_guid"
        private const val KEY_SESSION_GUID = "session_guid"
    }

    private val saleGuid by stringArgument(KEY_SALE_GUID)
    private val sessionGuid by stringArgument(KEY_SESSION_GUID)

    private var _binding: FragmentMoneyOperationShortFinalizationNewBinding? = null

    /**
     * Non-null access to the binding; reading it before onCreateViewInternal or after
     * onDestroyView throws.
     */
    private val binding
        get() = _binding!!

    @Inject
    override lateinit var viewModelFactory: MoneyOperationFinalizationViewModelFactory

    /**
     * A nested fragment asks its parent, and any other fragment asks its activity. Whichever host
     * it reaches must implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: MoneyOperationFinalizationFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(MoneyOperationFinalizationFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(MoneyOperationFinalizationFeature.Coordinator::class.java)
        }

    /**
     * Built lazily on first access, so injectDependencies must already have set the factory;
     * otherwise the lateinit read throws.
     */
    override val viewModel by viewModels<MoneyOperationShortFinalizationViewModel> { viewModelFactory }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMoneyOperationFinalizationComponent.factory().create(
            core = appComponent,
            module = MoneyOperationFinalizationModule(saleGuid, sessionGuid)
        ).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentMoneyOperationShortFinalizationNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view lifecycle drops below STARTED and
            // resumes when it returns.
            viewModel.uiModel
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { uiModel ->
                    onUiModelChanged(uiModel)
                }
        }
    }

    private fun onUiModelChanged(uiModel: MoneyOperationFinalizationUiModel) {
        with(binding) {
            // The type carries a string resource id, which is resolved here against the fragment's
            // resources.
            operationTypeTextView.text = resources.getString(uiModel.moneyOperationType.titleResId)
            operationNumberTextView.text = uiModel.operationNumber
            sumTextView.text = uiModel.totalSum
        }
    }
}
