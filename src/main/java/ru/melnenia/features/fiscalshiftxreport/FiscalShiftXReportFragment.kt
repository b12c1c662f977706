/*
 * Runs the screen flow for printing an X report on a fiscal registrar. The view model's state
 * LiveData decides which screen is shown. For each state, the observer builds a complete screen
 * with PeripheryCommandScreenFactory and swaps it into the binding's scene root using a
 * transition. Button listeners call the view model's cancel, print and continue commands, and the
 * resulting state changes come back through the same observer. The coordinator comes from the
 * parent fragment or else the activity, and Dagger injects the view model factory before the view
 * model is first read.
 */
package ru.melnenia.features.fiscalshiftxreport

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
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.features.fiscalshiftxreport.FiscalShiftXReportViewModel.State
import ru.melnenia.features.fiscalshiftxreport.databinding.FragmentFiscalShiftXReportBinding

class FiscalShiftXReportFragment : MvvmBaseFragment<FiscalShiftXReportFeature.Coordinator>() {

    companion object {
        /**
         * Builds the fragment with no arguments bundle, so nothing about the report is passed in
         * from outside.
         */
        fun create() = FiscalShiftXReportFragment()
    }

    /**
     * Assigned in onCreateViewInternal; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentFiscalShiftXReportBinding

    /**
     * Filled by injectDependencies. It must be set before viewModel is first read, because the
     * viewModels delegate calls this factory on that first access.
     */
    @Inject
    override lateinit var viewModelFactory: FiscalShiftXReportViewModelFactory

    /**
     * Lazily created and scoped to this fragment, so it survives view recreation while the
     * fragment lives.
     */
    override val viewModel: FiscalShiftXReportViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: FiscalShiftXReportFeature.Coordinator
        get() {
            // A parent fragment takes precedence over the activity. Either cast throws if the host
            // does not implement ICoordinatorProvider. With no parent and no attached activity,
            // the null activity also fails the cast.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(FiscalShiftXReportFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(FiscalShiftXReportFeature.Coordinator::class.java)
            }
            // Throws ClassCastException if the provider hands back a coordinator of another type.
            return coordinator as FiscalShiftXReportFeature.Coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the generated component on top of the core app component and injects this
        // fragment's @Inject fields, here viewModelFactory.
        DaggerFiscalShiftXReportComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the root is returned to the fragment machinery, which
        // attaches it itself.
        _binding = FragmentFiscalShiftXReportBinding.inflate(inflater, container, false)
        // Lets data binding expressions in the layout observe LiveData for as long as the view
        // lives.
        _binding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Without this, a recreated view would stack a second observer. Each emission rebuilds the
        // whole screen rather than updating the current one.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            val sceneRoot = _binding.sceneConstraintLayout

            // Used as an expression, this when must be exhaustive over State, so adding a new
            // state requires a branch here before the code compiles.
            val view = when (state) {
                // Neither button is given a clickListener here, unlike in the ready and error
                // states.
                State.INITIAL -> {

                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_print_x_report),
                        iconResId = R.drawable.ic_periphery_command_print,
                        subtitle = getString(R.string.fiscal_shift_x_report_search_fiscal_registrar),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportStartButton,
                            name = getString(R.string.fiscal_shift_x_report_print_button)
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportCancelButton,
                            name = getString(R.string.fiscal_shift_x_report_cancel_button)
                        )
                    )

                }
                // The factory takes the error as LiveData. A fixed message is therefore wrapped in
                // a new MutableLiveData holding a Throwable built from a string resource. Its only
                // button runs cancelCommand.
                State.INITIAL_REGISTRAR_NOT_FOUND_ERROR -> {

                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_fiscal_registrar_is_not_present),
                        error = MutableLiveData(
                            Throwable(getString(R.string.fiscal_shift_x_report_fiscal_registrar_is_not_present_error))
                        ),
                        suggestion = getString(R.string.fiscal_shift_x_report_cancel),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportCancelButton,
                            name = getString(R.string.fiscal_shift_x_report_cancel_button),
                            clickListener = viewModel.cancelCommand::execute
                        )
                    )

                }
                // Same layout and cancel-only button as the registrar-missing case, with different
                // title and error text.
                State.INITIAL_INTERIM_SHIFT_IS_NOT_SUPPORTED_ERROR -> {

                    PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_fiscal_shift_not_supported),
                        error = MutableLiveData(
                            Throwable(getString(R.string.fiscal_shift_x_report_fiscal_shift_not_supported_error))
                        ),
                        suggestion = getString(R.string.fiscal_shift_x_report_cancel),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportCancelButton,
                            name = getString(R.string.fiscal_shift_x_report_cancel_button),
                            clickListener = viewModel.cancelCommand::execute
                        )
                    )

                }
                // The cashier name is read once through employee.value when the screen is built. A
                // null employee or name shows "-", and later changes to employee are not reflected
                // until the next state emission rebuilds the screen.
                State.X_REPORT_IS_READY_TO_BE_PRINTED -> {

                    PeripheryCommandScreenFactory.createViewWithEmployeeAndDescriptionWithTwoVBtns(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_print_x_report),
                        iconResId = R.drawable.ic_periphery_command_print,
                        valueTitle = getString(R.string.fiscal_shift_x_report_cashier),
                        value = viewModel.employee.value?.name ?: "-",
                        description = getString(R.string.fiscal_shift_x_report_print_fiscal_shift_x_report),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportStartButton,
                            name = getString(R.string.fiscal_shift_x_report_print_button),
                            clickListener = viewModel.printCommand::execute

                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportCancelButton,
                            name = getString(R.string.fiscal_shift_x_report_cancel_button),
                            clickListener = viewModel.cancelCommand::execute
                        )
                    )
                }
                // Same factory and buttons as INITIAL. Only the subtitle differs, and again no
                // listeners are attached.
                State.X_REPORT_PRINTING_REQUEST -> {

                    PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_print_x_report),
                        iconResId = R.drawable.ic_periphery_command_print,
                        subtitle = getString(R.string.fiscal_shift_x_report_print_shift_x_report_progress_button),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportStartButton,
                            name = getString(R.string.fiscal_shift_x_report_print_button)
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportCancelButton,
                            name = getString(R.string.fiscal_shift_x_report_cancel_button)
                        )
                    )

                }
                // Passes the view model's error LiveData directly instead of a fixed message. The
                // second button reuses printCommand, so "try again" repeats the same print
                // request.
                State.X_REPORT_PRINT_ERROR -> {

                    PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_print_shift_x_report_error),
                        error = viewModel.error,
                        suggestion = getString(R.string.fiscal_shift_x_report_cancel),
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportCancelButton,
                            name = getString(R.string.fiscal_shift_x_report_cancel_button),
                            clickListener = viewModel.cancelCommand::execute
                        ),
                        secondVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportTryAgainButton,
                            name = getString(R.string.fiscal_shift_x_report_try_again_button),
                            clickListener = viewModel.printCommand::execute
                        )
                    )

                }
                // The single button runs continueCommand; like the ready screen, the cashier falls
                // back to "-" when no name is available.
                State.X_REPORT_PRINTED -> {

                    PeripheryCommandScreenFactory.createSuccessViewWithEmployeeWithOneVBtn(
                        inflater = inflater,
                        sceneRoot = sceneRoot,
                        lifecycleOwner = viewLifecycleOwner,
                        title = getString(R.string.fiscal_shift_x_report_printed_description),
                        valueTitle = getString(R.string.fiscal_shift_x_report_cashier),
                        value = viewModel.employee.value?.name ?: "-",
                        mainVerticalButton = ButtonInputModel(
                            id = R.id.fiscalShiftXReportContinueButton,
                            name = getString(R.string.fiscal_shift_x_report_continue_button),
                            clickListener = viewModel.continueCommand::execute
                        )
                    )

                }
            }

            // A change while the last one waits for its first frame would be dropped (a state the registrar
            // answers at once, e.g. printed): the last one ends first.
            TransitionManager.endTransitions(sceneRoot)
            // Entering the Scene replaces the current children of sceneRoot with the new view.
            // ORDERING_TOGETHER starts any child transitions of the set at once instead of one
            // after another.
            TransitionManager.go(
                Scene(sceneRoot, view),
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                }
            )
        })

        // The returned root contains sceneConstraintLayout, which the observer above refills on
        // every state.
        return _binding.root
    }

}
