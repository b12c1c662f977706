/*
 * Shows the payment-method decision screen and wires its dependencies through Dagger. newInstance
 * puts the sale GUID and expected settlement mode into the fragment arguments, and
 * injectDependencies hands them to PaymentDecisionModule. The view model is created lazily by
 * viewModels, so viewModelFactory must be injected before viewModel is first read. Creating the
 * view triggers the view model's init command, and onViewCreated then turns session warnings into
 * alert dialogs while the screen is resumed.
 */
package ru.melnenia.features.paymentdecision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.features.paymentdecision.databinding.FragmentPaymentDecisionBinding
import ru.melnenia.features.paymentdecision.di.DaggerPaymentDecisionComponent
import ru.melnenia.features.paymentdecision.di.PaymentDecisionModule

/**
 * Экран решения о способе оплаты, на старой DI-инфраструктуре (Dagger, ViewModelFactory).
 */
class PaymentDecisionFragmentLegacy : PaymentDecisionFragmentBase() {
    override val viewModel: PaymentDecisionViewModel by viewModels { viewModelFactory }

    /**
     * The parent fragment is asked first and the activity is used only when there is no parent;
     * whichever host is chosen must implement ICoordinatorProvider, or the cast throws.
     */
    override val provideCoordinator
        get() = (if (parentFragment != null) {
            parentFragment as ICoordinatorProvider
        } else {
            activity as ICoordinatorProvider
        }).getCoordinator(PaymentDecisionFeature.Coordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The sale GUID and expected settlement mode go into the module so the injected graph is
        // scoped to this sale.
        DaggerPaymentDecisionComponent.factory()
            .create(
                coreAppComponent = appComponent,
                module = PaymentDecisionModule(
                    saleGuid = saleGuid,
                    settlementMode = expectedSettlementMode
                )
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPaymentDecisionBinding.inflate(inflater, container, false)
        // This runs on every view creation, so the init command also executes again when the view
        // is rebuilt.
        viewModel.initCommand.execute()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and restarts on return, so warning
            // dialogs appear only while the screen is in front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.sessionWarnings.collect { warning ->
                    if (warning != null) {
                        // A null warning is skipped and shows no dialog.
                        val dialogModel =
                            sessionWarningToDialogModel(warning, viewModel = viewModel)
                        // With no second button text, a single-button alert is shown, and closing
                        // it runs the first button's action.
                        if (dialogModel.secondButtonTextRes == null) {
                            showAlertDialog(
                                message = resources.getString(dialogModel.messageTextRes),
                                btnText = resources.getString(dialogModel.firstButtonTextRes),
                                onClose = { dialogModel.firstButtonAction() }
                            )
                        } else {
                            showConfirmAlertDialog(
                                message = resources.getString(dialogModel.messageTextRes),
                                okBtnText = resources.getString(dialogModel.firstButtonTextRes),
                                isWarningButton = dialogModel.isWarningButton,
                                cancelBtnText = resources.getString(dialogModel.secondButtonTextRes),
                                onConfirm = { btn1Response ->
                                    if (btn1Response) {
                                        dialogModel.firstButtonAction()
                                    } else {
                                        dialogModel.secondButtonAction?.invoke()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The returned fragment gets its arguments from attachBundleToFragment, and a null
         * settlement mode is accepted.
         */
        fun newInstance(saleGuid: String, expectedSettlementMode: SettlementMode?): Fragment =
            PaymentDecisionFragmentLegacy().also {
                attachBundleToFragment(
                    it,
                    saleGuid = saleGuid,
                    expectedSettlementMode = expectedSettlementMode
                )
            }
    }

}
