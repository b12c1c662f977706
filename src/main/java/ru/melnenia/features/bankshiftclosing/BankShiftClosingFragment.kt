/*
 * Drives the bank shift closing screen by mapping view model states to full-screen scenes. Two
 * flags, autoStart and autoFinish, come from the fragment arguments and go into the Dagger module
 * that builds the injected view model factory. In the created view, the view model's state is
 * observed: each state value is turned into a Scene built by PeripheryCommandScreenFactory inside
 * the binding's scene constraint layout, and TransitionManager switches to it. Buttons given a
 * click listener call the view model's close, cancel or continue commands, so user actions flow
 * back into the view model. The flag getters throw when arguments are null, so instances should
 * come from create.
 */
package ru.melnenia.features.bankshiftclosing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import ru.melnenia.features.bankshiftclosing.databinding.FragmentBankShiftClosingBinding

class BankShiftClosingFragment : MvvmBaseFragment<BankShiftClosingFeature.Coordinator>() {

    /**
     * Reads the arguments on every access. It throws only when the arguments bundle is null; a
     * bundle without the key yields false, since Bundle.getBoolean defaults to false. It picks the
     * text variants in several scenes and is passed into the Dagger module.
     */
    private val autoStart: Boolean
        get() = arguments?.getBoolean(AUTO_START_KEY) ?: throw IllegalStateException()

    /**
     * Same lookup rules as autoStart; in this class it is used only to build
     * BankShiftClosingModule.
     */
    private val autoFinish: Boolean
        get() = arguments?.getBoolean(AUTO_FINISH_KEY) ?: throw IllegalStateException()

    companion object {

        private const val AUTO_START_KEY = "auto_start_key"
        private const val AUTO_FINISH_KEY = "auto_finish_key"

        // Stores both flags in the arguments bundle rather than in fields, because the framework
        // restores arguments when it recreates the fragment through its no-arg constructor, and
        // the getters above then still find them.
        fun create(
            autoStart: Boolean,
            autoFinish: Boolean,
        ) = BankShiftClosingFragment().apply {
            arguments = bundleOf(
                AUTO_START_KEY to autoStart,
                AUTO_FINISH_KEY to autoFinish
            )
        }
    }

    /**
     * Assigned in onCreateViewInternal; the state observer and the return value depend on it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentBankShiftClosingBinding

    /**
     * Filled by injectDependencies. It must be set before viewModel is first read, because the
     * viewModels delegate calls this factory lazily on first access.
     */
    @Inject
    override lateinit var viewModelFactory: BankShiftClosingViewModelFactory
    override val viewModel: BankShiftClosingViewModel by viewModels { viewModelFactory }

    /**
     * Computed on each read rather than cached. A nested fragment asks its parent fragment for the
     * coordinator, a top-level one asks its activity. The casts throw if that host is not an
     * ICoordinatorProvider or if it returns a coordinator of another type.
     */
    override val provideCoordinator: BankShiftClosingFeature.Coordinator get() {
        val coordinator: ICoordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider)
                .getCoordinator(BankShiftClosingFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider)
                .getCoordinator(BankShiftClosingFeature.Coordinator::class.java)
        }
        return coordinator as BankShiftClosingFeature.Coordinator
    }

    /**
     * Reads autoStart and autoFinish, so it throws if the arguments bundle is null at injection
     * time; the module receives the flags as plain values at this moment.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerBankShiftClosingComponent.factory()
            .create(
                appComponent,
                BankShiftClosingModule(autoStart, autoFinish)
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework, not here.
        _binding = FragmentBankShiftClosingBinding.inflate(inflater, container, false)

        // Gives data-binding expressions in the layout a view-scoped lifecycle, so any LiveData
        // they bind stops updating once the view is destroyed.
        _binding.lifecycleOwner = viewLifecycleOwner

        // Observing with the view lifecycle removes this observer when the view is destroyed, so a
        // recreated view does not stack observers; on re-observation LiveData delivers the latest
        // state, which rebuilds the current scene for the new view.
        viewModel.state.observe(viewLifecycleOwner) {

            val constraintLayout = _binding.sceneConstraintLayout
            // The when is used as an expression over the State enum, so it must be exhaustive:
            // adding a State constant fails compilation until a branch producing a Scene is added
            // here.
            val scene = when (it) {
                // Progress scene shown while the terminal is searched for. Both buttons get ids
                // and names but no click listener is passed, so the view model receives nothing
                // from them in this state.
                BankShiftClosingViewModel.State.INITIAL -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = getString(R.string.bank_shift_closing_title),
                            iconResId = R.drawable.ic_periphery_command_check_list,
                            subtitle = getString(R.string.bank_shift_closing_search_terminal),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingStartButton,
                                name = getString(R.string.bank_shift_closing_close_shift_button),
                            ),
                            secondVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingCancelButton,
                                name = getString(R.string.bank_shift_closing_cancel_button),
                            ),
                        )
                    )
                }
                // Same title and icon as the initial scene, now with a description. The main
                // button starts closing through closeBankShiftCommand and the second one cancels
                // through cancelCommand.
                BankShiftClosingViewModel.State.BANK_SHIFT_IS_READY_TO_BE_CLOSED -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createViewWithDescriptionWithTwoVBtns(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = getString(R.string.bank_shift_closing_title),
                            iconResId = R.drawable.ic_periphery_command_check_list,
                            description = getString(R.string.bank_shift_closing_full_report_info),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingStartButton,
                                name = getString(R.string.bank_shift_closing_close_shift_button),
                                clickListener = viewModel.closeBankShiftCommand::execute,
                            ),
                            secondVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingCancelButton,
                                name = getString(R.string.bank_shift_closing_cancel_button),
                                clickListener = viewModel.cancelCommand::execute,
                            ),
                        )
                    )
                }
                // Error scene with a single cancel button. The message is wrapped in a Throwable
                // inside a new MutableLiveData because the factory takes the error as observable
                // data; for example, with autoStart true the details text is the one whose
                // resource name ends in auto, otherwise the plain details text.
                BankShiftClosingViewModel.State.INITIAL_DEVICE_NOT_FOUND_ERROR -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = getString(R.string.bank_shift_closing_terminal_not_found),
                            error = MutableLiveData(
                                Throwable(
                                    if (autoStart)
                                        getString(R.string.bank_shift_closing_terminal_not_found_details_auto)
                                    else
                                        getString(R.string.bank_shift_closing_terminal_not_found_details)
                                )
                            ),
                            suggestion = getString(R.string.bank_shift_closing_cancel),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingCancelButton,
                                name = getString(R.string.bank_shift_closing_cancel_button),
                                clickListener = viewModel.cancelCommand::execute
                            ),
                        )
                    )
                }
                // Built like the terminal-not-found scene: one cancel button, and the details text
                // chosen by autoStart in the same way.
                BankShiftClosingViewModel.State.INITIAL_DEVICE_DOESNT_SUPPORT_BANK_SHIFT_CLOSING -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = getString(R.string.bank_shift_closing_printing_is_not_supported),
                            error = MutableLiveData(
                                Throwable(
                                    if (autoStart)
                                        getString(R.string.bank_shift_closing_shift_closing_is_not_supported_details_auto)
                                    else
                                        getString(R.string.bank_shift_closing_shift_closing_is_not_supported_details)
                                )
                            ),
                            suggestion = getString(R.string.bank_shift_closing_cancel),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingCancelButton,
                                name = getString(R.string.bank_shift_closing_cancel_button),
                                clickListener = viewModel.cancelCommand::execute
                            ),
                        )
                    )
                }
                // Progress scene shown while the closing request runs. As in the initial scene,
                // both buttons are passed without click listeners.
                BankShiftClosingViewModel.State.BANK_SHIFT_CLOSING_REQUEST -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = getString(R.string.bank_shift_closing_title),
                            iconResId = R.drawable.ic_periphery_command_check_list,
                            subtitle = if (autoStart)
                                getString(R.string.bank_shift_closing_close_shift_in_progress)
                            else
                                getString(R.string.bank_shift_closing_close_shift_in_progress),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingStartButton,
                                name = getString(R.string.bank_shift_closing_close_shift_button),
                            ),
                            secondVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingCancelButton,
                                name = getString(R.string.bank_shift_closing_cancel_button),
                            )
                        )
                    )
                }
                // The error comes straight from viewModel.error instead of a new MutableLiveData,
                // so its content is whatever the view model holds. The second button reuses
                // closeBankShiftCommand, which makes try again repeat the same close call as the
                // ready scene, while the main button cancels.
                BankShiftClosingViewModel.State.BANK_SHIFT_CLOSING_ERROR -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = if (autoStart)
                                getString(R.string.bank_shift_closing_shift_closing_error_auto)
                            else
                                getString(R.string.bank_shift_closing_shift_closing_error),
                            error = viewModel.error,
                            suggestion = getString(R.string.bank_shift_closing_cancel),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingCancelButton,
                                name = getString(R.string.bank_shift_closing_cancel_button),
                                clickListener = viewModel.cancelCommand::execute
                            ),
                            secondVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingTryAgainButton,
                                name = getString(R.string.bank_shift_closing_try_again_button),
                                clickListener = viewModel.closeBankShiftCommand::execute
                            ),
                        )
                    )
                }
                // Success scene whose title depends on autoStart; its only button calls
                // continueCommand.
                BankShiftClosingViewModel.State.BANK_SHIFT_CLOSED -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = if (autoStart)
                                getString(R.string.bank_shift_closing_shift_closed_successfully_auto)
                            else
                                getString(R.string.bank_shift_closing_shift_closed_successfully),
                            description = "",
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingContinueButton,
                                name = getString(R.string.bank_shift_closing_continue_button),
                                clickListener = viewModel.continueCommand::execute
                            )
                        ),
                    )
                }
                // This and the next three branches reuse the success scene with the same
                // autoStart-dependent title and continue button, and differ only in the
                // description text. Here the description reports that the summary shift report was
                // null.
                BankShiftClosingViewModel.State.SUMMARY_SHIFT_REPORT_IS_NULL_ERROR -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = if (autoStart)
                                getString(R.string.bank_shift_closing_shift_closed_successfully_auto)
                            else
                                getString(R.string.bank_shift_closing_shift_closed_successfully),
                            description = getString(R.string.bank_shift_closing_shift_summary_shift_report_is_null_error),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingContinueButton,
                                name = getString(R.string.bank_shift_closing_continue_button),
                                clickListener = viewModel.continueCommand::execute
                            )
                        ),
                    )
                }
                // Same success scene, with the description reporting that the summary report's
                // print view was empty.
                BankShiftClosingViewModel.State.SUMMARY_SHIFT_REPORT_PRINT_VIEW_IS_EMPTY_ERROR -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = if (autoStart)
                                getString(R.string.bank_shift_closing_shift_closed_successfully_auto)
                            else
                                getString(R.string.bank_shift_closing_shift_closed_successfully),
                            description = getString(R.string.bank_shift_closing_shift_summary_shift_report_print_view_is_empty_error),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingContinueButton,
                                name = getString(R.string.bank_shift_closing_continue_button),
                                clickListener = viewModel.continueCommand::execute
                            )
                        ),
                    )
                }
                // Same success scene, with the description reporting that the printer supports
                // simple text printing only.
                BankShiftClosingViewModel.State.PRINTER_IS_NOT_IMPLEMENTED_I_SUPPORTS_SIMPLE_TEXT_PRINTING_ERROR -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = if (autoStart)
                                getString(R.string.bank_shift_closing_shift_closed_successfully_auto)
                            else
                                getString(R.string.bank_shift_closing_shift_closed_successfully),
                            description = getString(R.string.bank_shift_closing_printer_is_not_implemented_i_supports_simple_text_printing_error),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingContinueButton,
                                name = getString(R.string.bank_shift_closing_continue_button),
                                clickListener = viewModel.continueCommand::execute
                            )
                        ),
                    )
                }
                // Same success scene, with the description reporting an error while printing the
                // print view.
                BankShiftClosingViewModel.State.ERROR_DURING_PRINTVIEW_PRINTING -> {
                    Scene(
                        constraintLayout,
                        PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                            inflater = inflater,
                            sceneRoot = constraintLayout,
                            lifecycleOwner = viewLifecycleOwner,
                            title = if (autoStart)
                                getString(R.string.bank_shift_closing_shift_closed_successfully_auto)
                            else
                                getString(R.string.bank_shift_closing_shift_closed_successfully),
                            description = getString(R.string.bank_shift_closing_error_during_printview_printing),
                            mainVerticalButton = ButtonInputModel(
                                id = R.id.bankShiftClosingContinueButton,
                                name = getString(R.string.bank_shift_closing_continue_button),
                                clickListener = viewModel.continueCommand::execute
                            )
                        ),
                    )
                }
            }

            // Runs on every state emission, including a repeat of the same state, so the views are
            // rebuilt each time and replace whatever the scene root showed before.
            // ORDERING_TOGETHER makes any child transitions of the set start at once rather than
            // one after another.
            TransitionManager.go(
                scene,
                TransitionSet().apply { ordering = TransitionSet.ORDERING_TOGETHER }
            )
        }

        // Returns the inflated root; the scenes are placed inside its scene constraint layout, not
        // in place of it.
        return _binding.root
    }
}
