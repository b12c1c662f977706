/*
 * Runs the screen that prints a full shift report by swapping the whole content of one container
 * to match each state the view model emits. Dagger fills the view model factory in
 * injectDependencies, and the view model is then built lazily from it. The coordinator comes from
 * the parent fragment when there is one, otherwise from the activity. For each state a view is
 * built by PeripheryCommandScreenFactory, its buttons wired to the view model's print, cancel and
 * continue commands, and a scene transition puts it into sceneConstraintLayout.
 */
package ru.melnenia.features.printshiftfullreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.features.printshiftfullreport.databinding.FragmentPrintShiftFullReportBinding

/**
 * The view model decides which step of the printing flow is current; this fragment maps each step
 * to a view and passes button taps back as command calls.
 */
class PrintShiftFullReportFragment : MvvmBaseFragment<PrintShiftFullReportFeature.Coordinator>() {

    /**
     * Assigned in onCreateViewInternal before the state observer is registered, so every observer
     * callback can read it; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentPrintShiftFullReportBinding
    /**
     * Set by the inject call in injectDependencies; it must be filled before viewModel is first
     * read, because the viewModels delegate asks this factory for the instance on first access.
     */
    @Inject
    override lateinit var viewModelFactory: PrintShiftFullReportViewModelFactory
    /**
     * Created on first access and kept for the fragment's scope, so state and commands outlive
     * view re-creation such as a configuration change.
     */
    override val viewModel: PrintShiftFullReportViewModel by viewModels { viewModelFactory }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds a feature component on top of the app-wide component and injects the @Inject
        // fields of this fragment.
        DaggerPrintShiftFullReportComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Recomputed on every read. The chosen host is cast to ICoordinatorProvider, so a parent
     * fragment or activity that does not implement it throws ClassCastException here.
     */
    override val provideCoordinator: PrintShiftFullReportFeature.Coordinator get() {
        return if (
            parentFragment != null
        ) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(PrintShiftFullReportFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(PrintShiftFullReportFeature.Coordinator::class.java)
        }
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is handed back to the fragment
        // machinery, which adds it to the container itself.
        _binding = FragmentPrintShiftFullReportBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets LiveData used in the binding's layout expressions refresh with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed; on
        // re-creation LiveData redelivers the current state at once and the matching screen is
        // rebuilt.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // The when is used as a value over the State enum, so it must be exhaustive: adding a
            // State constant stops compilation until a branch for it is written here.
            val viewToChange = when (it) {
                PrintShiftFullReportViewModel.State.INITIAL -> {
                    // Progress screen shown while the terminal is searched for; both buttons are
                    // built without a command, unlike the ready-to-print branch.
                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_print_shift_full_report),
                        R.drawable.ic_periphery_command_fact_check,
                        getString(R.string.print_shift_full_report_search_terminal),
                        ButtonInputModel(
                            R.id.printShiftFullReportStartButton,
                            getString(R.string.print_shift_full_report_print_button)
                        ),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button)
                        )
                    )
                }
                // Print calls printCommand and Cancel calls cancelCommand; the method references
                // are bound to the command objects when this view is built.
                PrintShiftFullReportViewModel.State.FULL_REPORT_IS_READY_TO_BE_PRINTED -> {
                    PeripheryCommandScreenFactory.createViewWithDescriptionWithTwoVBtns(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_print_shift_full_report),
                        R.drawable.ic_periphery_command_fact_check,
                        getString(R.string.print_shift_full_report_info),
                        ButtonInputModel(
                            R.id.printShiftFullReportStartButton,
                            getString(R.string.print_shift_full_report_print_button),
                            viewModel.printCommand::execute
                        ),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        )
                    )
                }
                // The factory takes the error as LiveData of Throwable, so a fixed message is
                // wrapped in a new MutableLiveData holding a Throwable; the
                // FULL_REPORT_PRINT_ERROR branch passes the view model's own error LiveData in the
                // same slot.
                PrintShiftFullReportViewModel.State.FULL_SHIFT_REPORT_IS_NULL_ERROR -> {
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        MutableLiveData(
                            Throwable(getString(R.string.print_shift_full_report_full_shift_report_is_null_error))
                        ),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        )
                    )
                }
                // Same one-button error layout as the null-report case, differing only in the
                // message text.
                PrintShiftFullReportViewModel.State.FULL_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR -> {
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        MutableLiveData(
                            Throwable(getString(R.string.print_shift_full_report_full_shift_report_print_view_is_empty_error))
                        ),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        )
                    )
                }
                // Same one-button error layout again, with the message about the printer and
                // simple text printing.
                PrintShiftFullReportViewModel.State.PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR -> {
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_summary_report_printing_error),
                        MutableLiveData(
                            Throwable(getString(R.string.print_shift_full_report_printer_is_not_implemented_i_supports_simple_text_printing_error))
                        ),
                        getString(R.string.print_shift_summary_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        )
                    )
                }
                // Progress screen while the print request runs; it uses the same button ids as the
                // initial screen, and its buttons carry no command either.
                PrintShiftFullReportViewModel.State.FULL_REPORT_PRINTING_REQUEST -> {
                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_print_shift_full_report),
                        R.drawable.ic_periphery_command_fact_check,
                        getString(R.string.print_shift_full_report_printing),
                        ButtonInputModel(
                            R.id.printShiftFullReportStartButton,
                            getString(R.string.print_shift_full_report_print_button)
                        ),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button)
                        )
                    )
                }
                // Success screen with a single Continue button that calls continueCommand.
                PrintShiftFullReportViewModel.State.FULL_REPORT_PRINTED -> {
                    PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_printed_successfully),
                        getString(R.string.print_shift_full_report_printed_successfully_details),
                        ButtonInputModel(
                            R.id.printShiftFullReportContinueButton,
                            getString(R.string.print_shift_full_report_continue_button),
                            viewModel.continueCommand::execute
                        )
                    )
                }
                // Shows whatever Throwable viewModel.error holds. Try again calls printCommand, so
                // a retry goes through the same path as the first print request from the ready
                // screen.
                PrintShiftFullReportViewModel.State.FULL_REPORT_PRINT_ERROR -> {
                    PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_printing_error),
                        viewModel.error,
                        getString(R.string.print_shift_full_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        ),
                        ButtonInputModel(
                            R.id.printShiftFullReportTryAgainButton,
                            getString(R.string.print_shift_full_report_try_again_button),
                            viewModel.printCommand::execute
                        )
                    )
                }
                // Start-up failure when no terminal is found; the only way out is Cancel.
                PrintShiftFullReportViewModel.State.INITIAL_DEVICE_NOT_FOUND_ERROR -> {
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_terminal_not_found),
                        MutableLiveData(
                            Throwable(getString(R.string.print_shift_full_report_terminal_not_found_details))
                        ),
                        getString(R.string.print_shift_full_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        )
                    )
                }
                // Start-up failure when the found device cannot make the report; as with the
                // not-found case, only Cancel is offered.
                PrintShiftFullReportViewModel.State.INITIAL_DEVICE_DOESNT_SUPPORT_MAKING_REPORT -> {
                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater,
                        _binding.sceneConstraintLayout,
                        viewLifecycleOwner,
                        getString(R.string.print_shift_full_report_printing_is_not_supported),
                        MutableLiveData(
                            Throwable(getString(R.string.print_shift_full_report_printing_is_not_supported_details))
                        ),
                        getString(R.string.print_shift_full_report_cancel),
                        ButtonInputModel(
                            R.id.printShiftFullReportCancelButton,
                            getString(R.string.print_shift_full_report_cancel_button),
                            viewModel.cancelCommand::execute
                        )
                    )
                }
            }
            // Replaces the children of sceneConstraintLayout with the new view on each state
            // change, so one screen is shown at a time; the set passed here is used in place of
            // TransitionManager's default transition.
            TransitionManager.go(
                Scene(_binding.sceneConstraintLayout, viewToChange),
                TransitionSet().also {
                    // ORDERING_TOGETHER makes any child transitions of the set start at the same
                    // time instead of one after another.
                    it.ordering = TransitionSet.ORDERING_TOGETHER
                }
            )
        })

        // The root is returned, not the scene view; state screens are swapped inside it later
        // without replacing the fragment's view.
        return _binding.root
    }

    /**
     * Factory kept in the companion so callers do not construct the fragment directly.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment
         *
         *
         * @return A new instance of fragment PrintShiftFullReportFragment.
         */
        fun create(): PrintShiftFullReportFragment {
            // No arguments bundle is set; the fragment gets everything it needs from injection and
            // the view model.
            val fragment =
                PrintShiftFullReportFragment()
            return fragment
        }
    }
}
