/*
 * Runs fiscal shift closing inside one flow fragment and, when the default payment terminal
 * supports bank shift management, bank shift closing after it. The inner steps get their
 * coordinators through getCoordinator. Each adapter forwards results to the host's
 * ComboShiftClosingFlow.Coordinator or replaces the fiscal screen with the bank one. The terminal
 * check reads the injected interactor, so injectDependencies must have run first.
 */
package ru.melnenia.flows.comboshiftclosing

import android.os.Bundle

import javax.inject.Inject

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.interactors.global.GetDefaultPaymentTerminalInteractor
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.bankshiftclosing.BankShiftClosingFeature
import ru.melnenia.features.fiscalshiftclosing.FiscalShiftClosingFeature
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBankShiftManagement
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ComboShiftClosingFlowFragment : FlowFragment(), ICoordinatorProvider {

    companion object {

        private const val AUTO_START_MODE_ON = "auto_start_mode_on"

        private const val AUTO_FINISH_MODE_ON = "auto_finish_mode_on"

        fun create(autoStartModeOn: Boolean, autoFinishModeOn: Boolean): ComboShiftClosingFlowFragment =
            ComboShiftClosingFlowFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(AUTO_START_MODE_ON, autoStartModeOn)
                    putBoolean(AUTO_FINISH_MODE_ON, autoFinishModeOn)
                }
            }

    }

    @Inject
    lateinit var getDefaultPaymentTerminalInteractor: GetDefaultPaymentTerminalInteractor

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerComboShiftClosingFlowComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Looked up again on every access, not cached. The parent fragment, or the activity when there
     * is none, must implement ICoordinatorProvider, otherwise the cast throws ClassCastException.
     */
    private val coordinator: ComboShiftClosingFlow.Coordinator
        get() {
            val coordinator = if (parentFragment != null) {
                parentFragment as ICoordinatorProvider
            } else {
                activity as ICoordinatorProvider
            }
            return coordinator.getCoordinator(ComboShiftClosingFlow.Coordinator::class.java)
        }

    /**
     * Throws IllegalStateException only when the fragment has no arguments, as happens when it was
     * not built through create. A missing key in existing arguments yields false.
     */
    private val autoStartModeOn: Boolean
        get() = arguments?.getBoolean(AUTO_START_MODE_ON) ?: throw IllegalStateException()

    private val autoFinishModeOn: Boolean
        get() = arguments?.getBoolean(AUTO_FINISH_MODE_ON) ?: throw IllegalStateException()

    /**
     * The fiscal step gets auto-finish true whenever a bank step will follow, whatever the
     * argument says. For example, autoFinishModeOn = false with a supporting terminal still passes
     * true, and the caller's flag reaches only the bank step.
     */
    override suspend fun getLaunchScreen(): SupportAppScreen = Screens.CloseFiscalShift(
        _autoStartModeOn = autoStartModeOn,
        _autoFinishModeOn = if (terminalSupportsBankShiftManagement()) {
            // Далее следует закрытие банковской смены
            true
        } else autoFinishModeOn
    )

    @Suppress(names = ["UNCHECKED_CAST"])
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T = when {
        ofType == FiscalShiftClosingFeature.Coordinator::class.java -> {
            object : FiscalShiftClosingFeature.Coordinator {

                override fun goBack() {
                    coordinator.goBack()
                }

                override fun completeSuccessfully() {
                    // The terminal is checked again when the fiscal step ends. replaceScreen swaps
                    // the fiscal screen out, so back navigation cannot return to it, and the bank
                    // step always starts with auto-start on.
                    if (terminalSupportsBankShiftManagement()) {
                        // Переходим к закрытию банковской смены
                        flowRouter.replaceScreen(
                            Screens.CloseBankShift(true, autoFinishModeOn)
                        )
                    } else {
                        coordinator.completeSuccessfully()
                    }
                }

                override fun completeByPassing() {
                    coordinator.completeByPassing()
                }

            }
        }
        ofType == BankShiftClosingFeature.Coordinator::class.java -> {
            object : BankShiftClosingFeature.Coordinator {

                override fun completeSuccessfully() {
                    coordinator.completeSuccessfully()
                }

                override fun completeSuccessfullyButPrintSlipError(printSlipErrorResult: BankShiftClosingFeature.PrintSlipErrorResult) {
                    coordinator.completeSuccessfullyButPrintSlipError(printSlipErrorResult.toSlipPrintResult())
                }

                override fun goBack() {
                    coordinator.goBack()
                }

            }
        }
        else -> throw IllegalArgumentException("Coordinator is not found")
    } as T

    /**
     * Exhaustive mapping to the flow's public type: the object case maps to its twin, and the
     * error case keeps its exception.
     */
    private fun BankShiftClosingFeature.PrintSlipErrorResult.toSlipPrintResult(): ComboShiftClosingFlow.PrintSlipErrorResult =
        when (this) {
            BankShiftClosingFeature.PrintSlipErrorResult.ReceiptPrintingNotSupportsSimpleTextPrinting -> {
                ComboShiftClosingFlow.PrintSlipErrorResult.ReceiptPrintingNotSupportsSimpleTextPrinting
            }
            is BankShiftClosingFeature.PrintSlipErrorResult.PrintSlipErrorError -> {
                ComboShiftClosingFlow.PrintSlipErrorResult.PrintSlipError(exception)
            }
        }

    /**
     * Decided by the type of the returned terminal; a null or non-implementing terminal gives
     * false.
     */
    private fun terminalSupportsBankShiftManagement(): Boolean =
        getDefaultPaymentTerminalInteractor.execute() is ISupportsBankShiftManagement
}
