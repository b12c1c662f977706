/*
 * Drives the screens for printing a shift summary report on a peripheral terminal. The view model
 * publishes a State value, and this fragment turns each value into a ready-made screen from
 * PeripheryCommandScreenFactory. It swaps that screen into one scene root with a transition.
 * Button taps on those screens call back into the view model's print, cancel and continue
 * commands, which close the loop by emitting the next state. The Dagger injection that fills
 * viewModelFactory has to happen before viewModel is first read, because the delegate reads the
 * factory lazily.
 */
package ru.melnenia.features.printshiftsummaryreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.features.printshiftsummaryreport.databinding.FragmentPrintShiftSummaryReportBinding

/**
 * Hosts the report-printing flow and resolves its coordinator from whichever ancestor provides
 * one.
 */
class PrintShiftSummaryReportFragment : MvvmBaseFragment<PrintShiftSummaryReportFeature.Coordinator>() {

    companion object {
        /**
         * Builds a fresh instance with no arguments, so the fragment carries no Bundle state of
         * its own into the flow.
         */
        fun create() = PrintShiftSummaryReportFragment()
    }

    /**
     * Filled by the component in injectDependencies, and read for the first time when viewModel is
     * first accessed. Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var viewModelFactory: PrintShiftSummaryReportViewModelFactory
    /**
     * Created lazily on first access and scoped to this fragment, so a new view after a
     * configuration change observes the same instance and its current state.
     */
    override val viewModel: PrintShiftSummaryReportViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only in onCreateViewInternal, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentPrintShiftSummaryReportBinding

    /**
     * Recomputed on every read. A parent fragment is preferred and the activity is the fallback
     * when parentFragment is null. Whichever one is chosen must implement ICoordinatorProvider, or
     * the cast throws ClassCastException.
     */
    override val provideCoordinator: PrintShiftSummaryReportFeature.Coordinator
        get() = parentFragment?.let {
            (it as ICoordinatorProvider).getCoordinator(PrintShiftSummaryReportFeature.Coordinator::class.java)
        } ?: (activity as ICoordinatorProvider).getCoordinator(PrintShiftSummaryReportFeature.Coordinator::class.java)

    /**
     * Builds the feature component on top of the app-wide component and injects this fragment,
     * which sets viewModelFactory.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerPrintShiftSummaryReportComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        _binding = FragmentPrintShiftSummaryReportBinding.inflate(inflater, container, false)
        // Ties binding updates to the view lifecycle, so bound expressions stop updating once the
        // view is destroyed, even if the fragment lives on in the back stack.
        _binding.lifecycleOwner = viewLifecycleOwner

        // Each state change swaps the scene content for the matching screen
        viewModel.state.observe(viewLifecycleOwner) {
            // LiveData replays its latest value to a new observer, so a recreated view immediately
            // rebuilds the screen for the current state into this root.
            val sceneRoot: ViewGroup = _binding.sceneConstraintLayout

            // Used as an expression, so every State value needs a branch, and adding a state
            // without one will not compile.
            val control: View = when (it) {
                // Startup screen shown while the terminal is being looked for. Neither button
                // model is given a click action here.
                PrintShiftSummaryReportViewModel.State.INITIAL ->
                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_print_shift_summary_report),
                        R.drawable.ic_periphery_command_fact_check,
                        getString(R.string.print_shift_summary_report_search_terminal),
                        ButtonInputModel(R.id.printShiftSummaryReportStartButton, getString(R.string.print_shift_summary_report_print_button)),
                        ButtonInputModel(R.id.printShiftSummaryReportCancelButton, getString(R.string.print_shift_summary_report_cancel_button))
                    )
                // The error screen expects a LiveData of Throwable, so a fixed message is wrapped
                // in a new MutableLiveData. The only way out is the cancel command.
                PrintShiftSummaryReportViewModel.State.INITIAL_DEVICE_NOT_FOUND_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_terminal_not_found),
                        MutableLiveData(Throwable(getString(R.string.print_shift_summary_report_terminal_not_found_details))),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() }
                    )
                // Same one-button error layout as the terminal-not-found case, with a message
                // saying the found device cannot produce the report.
                PrintShiftSummaryReportViewModel.State.INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_is_not_supported),
                        MutableLiveData(Throwable(getString(R.string.print_shift_summary_report_printing_is_not_supported_details))),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() }
                    )
                // The only screen that starts printing from the first attempt, with print wired to
                // printCommand and cancel to cancelCommand.
                PrintShiftSummaryReportViewModel.State.SUMMARY_REPORT_IS_READY_TO_BE_PRINTED ->
                    PeripheryCommandScreenFactory.createViewWithDescriptionWithTwoVBtns(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_print_shift_summary_report),
                        R.drawable.ic_periphery_command_fact_check,
                        getString(R.string.print_shift_summary_report_info),
                        ButtonInputModel(R.id.printShiftSummaryReportStartButton, getString(R.string.print_shift_summary_report_print_button)) { viewModel.printCommand.execute() },
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() }
                    )
                // Reuses the startup progress layout with a printing message. Its buttons, as in
                // INITIAL, get no click action.
                PrintShiftSummaryReportViewModel.State.SUMMARY_REPORT_PRINTING_REQUEST ->
                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_print_shift_summary_report),
                        R.drawable.ic_periphery_command_fact_check,
                        getString(R.string.print_shift_summary_report_printing),
                        ButtonInputModel(R.id.printShiftSummaryReportStartButton, getString(R.string.print_shift_summary_report_print_button)),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        )
                    )
                // Unlike the other error screens, this one passes the view model's own error
                // LiveData rather than a fixed message. Its second button runs printCommand again,
                // so a retry goes back through the same print path as the first attempt.
                PrintShiftSummaryReportViewModel.State.SUMMARY_REPORT_PRINT_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        viewModel.error,
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() },
                        ButtonInputModel(
                            R.id.printShiftSummaryReportTryAgainButton,
                            getString(R.string.print_shift_summary_report_try_again_button)
                        ) { viewModel.printCommand.execute() }
                    )
                // Fixed-message error for a missing report, recoverable only by cancelling.
                PrintShiftSummaryReportViewModel.State.SUMMARY_REPORT_IS_NULL_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        MutableLiveData(Throwable(getString(R.string.print_shift_summary_report_summary_shift_report_is_null_error))),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() }
                    )
                // Fixed-message error for a report whose print view came out empty, recoverable
                // only by cancelling.
                PrintShiftSummaryReportViewModel.State.SUMMARY_REPORT_PRINT_VIEW_IS_EMPTY_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        MutableLiveData(Throwable(getString(R.string.print_shift_summary_report_summary_shift_report_print_view_is_empty_error))),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() }
                    )
                // Fixed-message error for a printer type that this flow does not drive,
                // recoverable only by cancelling.
                PrintShiftSummaryReportViewModel.State.PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR ->
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        MutableLiveData(Throwable(getString(R.string.print_shift_summary_report_printer_is_not_implemented_i_supports_simple_text_printing_error))),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportCancelButton,
                            getString(R.string.print_shift_summary_report_cancel_button)
                        ) { viewModel.cancelCommand.execute() }
                    )
                // Final success screen. Its single button hands control to continueCommand instead
                // of cancelling.
                PrintShiftSummaryReportViewModel.State.SUMMARY_REPORT_PRINTED ->
                    PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                        inflater,
                        sceneRoot,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printed_successfully),
                        getString(R.string.print_shift_summary_report_printed_successfully_details),
                        ButtonInputModel(
                            R.id.printShiftSummaryReportContinueButton,
                            getString(R.string.print_shift_summary_report_continue_button)
                        ) { viewModel.continueCommand.execute() }
                    )
            }

            // Entering this scene removes whatever sceneRoot currently holds and adds control, so
            // only one screen is ever shown at a time.
            val scene = Scene(sceneRoot, control)
            val transitionSet = TransitionSet()
            // Any transitions in the set start at the same moment rather than one after another.
            transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
            TransitionManager.go(scene, transitionSet)
        }

        // Returns the inflated root, and the state observer above keeps replacing the content
        // inside its scene layout.
        return _binding.root
    }
}
