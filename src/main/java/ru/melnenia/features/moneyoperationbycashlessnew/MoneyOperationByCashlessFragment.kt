/*
 * Shows the cashless money operation screen and connects it to its view model and coordinator. The
 * caller puts Params into the arguments as JSON. Dagger injection decodes them, passes them
 * through the module into the injected view-model factory, and that factory builds the view model.
 * The view data-binds to the view model and listens for its confirm request. It answers that
 * request with an alert and sends the choice back as a command. The listener is added in
 * onCreateViewInternal and removed in onDestroyView.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.moneyoperationbycashlessnew.databinding.FragmentMoneyOperationByCashlessNewBinding

class MoneyOperationByCashlessFragment: MvvmBaseFragment<MoneyOperationByCashlessFeature.Coordinator>() {

    /**
     * The viewModels factory lambda reads the lateinit viewModelFactory on first access, so
     * injectDependencies must have run before viewModel is touched, or the access throws.
     */
    override val viewModel: MoneyOperationByCashlessViewModel by viewModels { viewModelFactory }
    @Inject override lateinit var viewModelFactory: MoneyOperationByCashlessViewModelFactory

    /**
     * Decodes the arguments again on every read; requireArguments or requireNotNull throws if the
     * fragment was not created through newInstance.
     */
    private val params: MoneyOperationByCashlessViewModel.Params
        get() = GSONConverter.fromJSON(
            requireNotNull(requireArguments().getString(PARAMS_KEY, null)),
            MoneyOperationByCashlessViewModel.Params::class.java
        )

    override fun injectDependencies(appComponent: CoreAppComponent) =
        DaggerMoneyOperationByCashlessComponent
            .factory()
            .create(appComponent, MoneyOperationByCashlessModule(params))
            .inject(this)

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMoneyOperationByCashlessNewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the binding at once, so the returned root already shows view-model values.
        binding.executePendingBindings()
        // Registered on each view creation; the view model can outlive the view, so onDestroyView
        // removes it.
        viewModel.confirmDialogInteractionRequest.setOnRequestListener { showConfirmDialog() }
        return binding.root
    }

    private fun showConfirmDialog() {
        val title = getString(R.string.money_operation_by_cashless_confirm_dialog_title)
        val positiveButton = getString(R.string.money_operation_by_cashless_continue)
        val negativeButton = getString(R.string.money_operation_by_cashless_return)
        // A true result maps to CONTINUE and false to RETURN.
        showConfirmAlertDialog(
            title = title,
            message = null,
            okBtnText = positiveButton,
            cancelBtnText = negativeButton,
        ) { result ->
            viewModel.proceedWithErrorDialogResultCommand.execute(
                if(result) {
                    MoneyOperationByCashlessViewModel.ProceedWithErrorDialogResult.CONTINUE
                } else {
                    MoneyOperationByCashlessViewModel.ProceedWithErrorDialogResult.RETURN
                }
            )
        }
    }

    override val provideCoordinator: MoneyOperationByCashlessFeature.Coordinator
        get() {
            // A nested fragment asks its parent, otherwise the host activity; either cast throws
            // if that host does not implement ICoordinatorProvider.
            val coordinator = if(parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(MoneyOperationByCashlessFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(MoneyOperationByCashlessFeature.Coordinator::class.java)
            }
            return coordinator
        }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.confirmDialogInteractionRequest.removeOnRequestListener()
    }

    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"

        /**
         * Stores Params as a JSON string under PARAMS_KEY, which the params getter reads back with
         * GSONConverter.
         */
        fun newInstance(params: MoneyOperationByCashlessViewModel.Params) =
            MoneyOperationByCashlessFragment().apply {
                arguments = bundleOf(
                    PARAMS_KEY to params.toJSON()
                )
            }
    }
}
