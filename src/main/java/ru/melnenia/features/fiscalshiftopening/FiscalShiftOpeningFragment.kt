/*
 * Shows the fiscal shift opening flow as one screen whose content is swapped for each state the
 * view model emits. The companion's create stores two mode flags in the arguments, and
 * injectDependencies reads them back into the Dagger module that builds the view model factory.
 * Each state is mapped to a scene from PeripheryCommandScreenFactory, and its buttons call the
 * view model's commands. The fragment itself keeps no flow state; the view model's state LiveData
 * drives what is shown. Arguments must be set before injection, and injection must run before
 * viewModel is first read.
 */
package ru.melnenia.features.fiscalshiftopening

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
import ru.melnenia.core.tools.extentions.toReadableStringOrPlaceholder
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel
import ru.melnenia.features.fiscalshiftopening.FiscalShiftOpeningFeature.Coordinator
import ru.melnenia.features.fiscalshiftopening.databinding.FragmentFiscalShiftOpeningBinding

/**
 * The Coordinator type argument lets the base fragment work with the coordinator that
 * provideCoordinator finds on the host.
 */
class FiscalShiftOpeningFragment : MvvmBaseFragment<Coordinator>() {
    companion object {
        /**
         * Builds the fragment through its arguments rather than its constructor, so both flags are
         * stored in the arguments Bundle next to the fragment's other state. A fragment made with
         * a bare constructor has null arguments, and the first read of either flag throws.
         */
        fun create(autoStartModeOn: Boolean, autoFinishModeOn: Boolean): FiscalShiftOpeningFragment {
            return FiscalShiftOpeningFragment().apply {
                // Only these two keys are written, and only the private getters below read them.
                arguments = bundleOf(
                    AUTO_START_MODE_ON_KEY to autoStartModeOn,
                    AUTO_FINISH_MODE_ON_KEY to autoFinishModeOn
                )
            }
        }

        /**
         * The keys are private, so this companion is the only place that can write values the
         * getters will find.
         */
        private const val AUTO_START_MODE_ON_KEY = "auto_start_mode_on_key"
        private const val AUTO_FINISH_MODE_ON_KEY = "auto_finish_mode_on_key"
    }

    /**
     * Stays unset until inject(this) runs in injectDependencies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public override lateinit var viewModelFactory: FiscalShiftOpeningViewModelFactory
    /**
     * The viewModels delegate is lazy and scoped to this fragment, so the factory is read only on
     * first access. That first access must come after injection. Later accesses return the same
     * instance until the fragment is destroyed for good.
     */
    override val viewModel: FiscalShiftOpeningViewModel by viewModels {
        viewModelFactory
    }

    // A nested fragment takes its coordinator from the parent fragment, otherwise from the activity
    override val provideCoordinator: Coordinator
        get() = when {
            // Whichever host is used must implement ICoordinatorProvider, or the cast throws
            // ClassCastException. A provider that returns another type throws it too.
            parentFragment != null -> (parentFragment as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
            else -> (activity as ICoordinatorProvider).getCoordinator(Coordinator::class.java)
        }

    /**
     * Set again on each onCreateViewInternal call, so a recreated view gets a new binding in place
     * of the old one.
     */
    private lateinit var _binding: FragmentFiscalShiftOpeningBinding

    /**
     * Read from the Bundle on every access, not cached. It throws only when arguments is null: a
     * Bundle without the key gives false, because getBoolean returns false for a missing key, and
     * the elvis never fires.
     */
    private val autoStartModeOn: Boolean get() = arguments?.getBoolean(AUTO_START_MODE_ON_KEY) ?: throw IllegalStateException()
    /**
     * Same rule as autoStartModeOn: null arguments throw, while a missing key reads as false.
     */
    private val autoFinishModeOn: Boolean get() = arguments?.getBoolean(AUTO_FINISH_MODE_ON_KEY) ?: throw IllegalStateException()

    /**
     * The flags are passed into the module at this point, so the view model gets them through its
     * factory and not from the fragment. Changing arguments after injection has no effect on a
     * view model that already exists.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        // A new component is built on each call and used only to inject this fragment.
        DaggerFiscalShiftOpeningComponent.factory().create(
            appComponent = appComponent,
            module = FiscalShiftOpeningModule(autoStartModeOn, autoFinishModeOn)
        ).inject(this)
    }

    /**
     * Runs on each view creation, and each run attaches a new state observer to the new view's
     * lifecycle.
     */
    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false: the container only supplies layout params, and the
        // root is handed back to the base fragment.
        _binding = FragmentFiscalShiftOpeningBinding.inflate(inflater, container, false)
        with(_binding) {
            // Gives the binding a lifecycle so LiveData expressions in the layout update, bound to
            // the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        // The observer is removed when the view is destroyed. LiveData sends the current state to
        // a new observer, so after recreation the scene for the latest state is built again
        // without any call to the view model.
        viewModel.state.observe(viewLifecycleOwner) {
            with(_binding) {
                val sceneContainer = sceneConstraintLayout
                // Each emission inflates a new view tree for the scene, and the old one is
                // dropped. The when is an expression over the State enum, so it must stay
                // exhaustive: a new state with no branch here will not compile.
                val scene =
                    Scene(
                        sceneContainer, when (it) {
                            // Progress screen while the registrar is being looked for. Both
                            // buttons are given no click action.
                            FiscalShiftOpeningViewModel.State.INITIAL -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                                inflater = inflater,
                                sceneRoot = sceneContainer,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_opening),
                                iconResId = R.drawable.ic_periphery_command_open_shift,
                                subtitle = getString(R.string.open_shift_search_fiscal_registrar),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningStartButton,
                                    name = getString(R.string.open_shift_open_shift_button)
                                ),
                                secondVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningCancelButton,
                                    name = getString(R.string.open_shift_skip_button)
                                )
                            )

                            // Same layout as INITIAL except for the subtitle, shown while the
                            // shift status is being requested.
                            FiscalShiftOpeningViewModel.State.INITIAL_SHIFT_REQUEST -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                                inflater = inflater,
                                sceneRoot = sceneConstraintLayout,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_opening),
                                iconResId = R.drawable.ic_periphery_command_open_shift,
                                subtitle = getString(R.string.open_shift_request),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningStartButton,
                                    name = getString(R.string.open_shift_open_shift_button)
                                ),
                                secondVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningCancelButton,
                                    name = getString(R.string.open_shift_skip_button)
                                )
                            )

                            // The error LiveData here is built on the spot from a fixed string
                            // resource, not taken from viewModel.error, so the text does not
                            // depend on what the view model stored.
                            FiscalShiftOpeningViewModel.State.INITIAL_REGISTRAR_NOT_FOUND_ERROR ->
                                PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                                    inflater = inflater,
                                    sceneRoot = sceneContainer,
                                    lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                    title = getString(R.string.open_shift_fiscal_registrar_is_not_present),
                                    error = MutableLiveData(Throwable(getString(R.string.open_shift_fiscal_registrar_is_not_present_error))),
                                    suggestion = getString(R.string.open_shift_continue),
                                    mainVerticalButton = ButtonInputModel(
                                        id = R.id.fiscalShiftOpeningCancelButton,
                                        name = getString(R.string.open_shift_continue_button)
                                    ) {
                                        // The only way out of this state is to skip shift opening.
                                        viewModel.skipCommand.execute()
                                    }
                                )

                            // Uses viewModel.error, so the text shown is whatever the view model
                            // put there, and it can change while this screen is up.
                            FiscalShiftOpeningViewModel.State.INITIAL_SHIFT_STATUS_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                                inflater = inflater,
                                sceneRoot = sceneConstraintLayout,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_request_error),
                                error = viewModel.error,
                                suggestion = getString(R.string.open_shift_continue),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningCancelButton,
                                    name = getString(R.string.open_shift_continue_button)
                                ) {
                                    // Continue skips opening the shift.
                                    viewModel.skipCommand.execute()
                                },
                                secondVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningTryAgainButton,
                                    name = getString(R.string.open_shift_try_again_button)
                                ) {
                                    // Try again goes straight to the open command, the same
                                    // command used from the ready state, without repeating the
                                    // status request.
                                    viewModel.openFiscalShiftCommand.execute()
                                },
                            )

                            // Built like the registrar-not-found branch: a fixed error text and a
                            // single skip button.
                            FiscalShiftOpeningViewModel.State.INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR ->
                                PeripheryCommandScreenFactory.createErrorViewWithOneVBtn(
                                    inflater = inflater,
                                    sceneRoot = sceneContainer,
                                    lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                    title = getString(R.string.open_shift_fiscal_shift_not_supported),
                                    error = MutableLiveData(Throwable(getString(R.string.open_shift_fiscal_shift_not_supported_error))),
                                    suggestion = getString(R.string.open_shift_continue),
                                    mainVerticalButton = ButtonInputModel(
                                        id = R.id.fiscalShiftOpeningCancelButton,
                                        name = getString(R.string.open_shift_continue_button)
                                    ) {
                                        // Skipping is the only action offered.
                                        viewModel.skipCommand.execute()
                                    }
                                )

                            // The amount and cashier are read once with .value when the scene is
                            // built. Later changes to money or employee do not show here until
                            // state emits again.
                            FiscalShiftOpeningViewModel.State.SHIFT_IS_READY_TO_BE_OPENED ->
                                PeripheryCommandScreenFactory.createViewWithAmountAndDataWithTwoVBtns(
                                    inflater = inflater,
                                    sceneRoot = sceneContainer,
                                    lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                    title = getString(R.string.open_shift_opening),
                                    iconResId = R.drawable.ic_periphery_command_open_shift,
                                    valueTitle = getString(R.string.open_shift_remaining_cash),
                                    value = viewModel.money.value.toReadableStringOrPlaceholder(),
                                    data = DataInputModel(
                                        firstDataTitle = getString(R.string.open_shift_cashier),
                                        firstDataValue = viewModel.employee.value?.name ?: "-"
                                    ),
                                    mainVerticalButton = ButtonInputModel(
                                        id = R.id.fiscalShiftOpeningStartButton,
                                        name = getString(R.string.open_shift_open_shift_button)
                                    ) {
                                        // Starts the shift opening, after which the view model is
                                        // expected to move to SHIFT_OPENING_REQUEST.
                                        viewModel.openFiscalShiftCommand.execute()
                                    },
                                    secondVerticalButton = ButtonInputModel(
                                        id = R.id.fiscalShiftOpeningCancelButton,
                                        name = getString(R.string.open_shift_skip_button)
                                    ) {
                                        // Skip leaves without opening the shift.
                                        viewModel.skipCommand.execute()
                                    },
                                )

                            // Progress screen while the open request is running. As in the earlier
                            // progress screens, both buttons are given no click action.
                            FiscalShiftOpeningViewModel.State.SHIFT_OPENING_REQUEST -> PeripheryCommandScreenFactory.createProgressViewWithVBtns(
                                inflater = inflater,
                                sceneRoot = sceneConstraintLayout,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_opening),
                                iconResId = R.drawable.ic_periphery_command_open_shift,
                                subtitle = getString(R.string.open_shift_open_shift_progress_subtitle),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningStartButton,
                                    name = getString(R.string.open_shift_open_shift_button)
                                ),
                                secondVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningCancelButton,
                                    name = getString(R.string.open_shift_skip_button)
                                )
                            )

                            // Same structure as the status error branch, with a different title.
                            // Its retry also runs openFiscalShiftCommand.
                            FiscalShiftOpeningViewModel.State.SHIFT_OPEN_ERROR -> PeripheryCommandScreenFactory.createErrorViewWithTwoVBtns(
                                inflater = inflater,
                                sceneRoot = sceneConstraintLayout,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_open_shift_error),
                                error = viewModel.error,
                                suggestion = getString(R.string.open_shift_continue),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningCancelButton,
                                    name = getString(R.string.open_shift_continue_button)
                                ) {
                                    // Continue skips opening the shift, so a failed open does not
                                    // block the flow.
                                    viewModel.skipCommand.execute()
                                },
                                secondVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningTryAgainButton,
                                    name = getString(R.string.open_shift_try_again_button)
                                ) {
                                    // Retries the open request.
                                    viewModel.openFiscalShiftCommand.execute()
                                },
                            )

                            // Success screen after the shift is opened. Its one button ends the
                            // flow through continueCommand, not skipCommand.
                            FiscalShiftOpeningViewModel.State.SHIFT_OPENED -> PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                                inflater = inflater,
                                sceneRoot = sceneConstraintLayout,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_opened),
                                description = getString(R.string.close_shift_continue_short),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningContinueButton,
                                    name = getString(R.string.open_shift_done_button)
                                ) {
                                    // Continue is the exit used after success, unlike skip in the
                                    // error and ready states.
                                    viewModel.continueCommand.execute()
                                },
                            )

                            // Shown when the shift turns out to be open already; it ends the same
                            // way as SHIFT_OPENED.
                            FiscalShiftOpeningViewModel.State.SHIFT_IS_ALREADY_OPENED -> PeripheryCommandScreenFactory.createSuccessViewWithDescriptionWithOneVBtn(
                                inflater = inflater,
                                sceneRoot = sceneConstraintLayout,
                                lifecycleOwner = this@FiscalShiftOpeningFragment.viewLifecycleOwner,
                                title = getString(R.string.open_shift_already_opened),
                                description = getString(R.string.open_shift_already_opened_description),
                                mainVerticalButton = ButtonInputModel(
                                    id = R.id.fiscalShiftOpeningContinueButton,
                                    name = getString(R.string.open_shift_done_button)
                                ) {
                                    // Continues the flow as after a fresh opening.
                                    viewModel.continueCommand.execute()
                                },
                            )
                        }
                    )
                // A new set is created for each state change, with its ordering set so its
                // transitions run together.
                val transitionSet = TransitionSet().apply { ordering = TransitionSet.ORDERING_TOGETHER }
                // A change while the last one waits for its first frame would be dropped (a state the registrar
                // answers at once, e.g. printed): the last one ends first.
                TransitionManager.endTransitions(scene.sceneRoot)
                // Replaces the content of sceneConstraintLayout with this scene's view.
                TransitionManager.go(scene, transitionSet)
            }
        }

        // Returns the root of the binding that was just inflated; scenes are later swapped inside
        // its sceneConstraintLayout, not in the root itself.
        return _binding.root
    }
}
